/*
 * Connects DownListActivity to its layout. The constructor looks up each required view, failing if
 * one is absent, fills recycler and ctvList, and attaches click listeners that call the activity's
 * two onViewClicked overloads. The three tab views are cast to CheckedTextView, which selects the
 * tab overload; the toolbar button passes a plain View, which selects the other one. unbind
 * reverses all of this and may run only once, because the first call clears the target reference.
 */
package com.ql.college.ui.mine.down;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckedTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ql.college.R;
import com.ql.college.base.FxActivity_ViewBinding;
import com.ql.college.refresh.EmptyRecyclerView;

public class DownListActivity_ViewBinding extends FxActivity_ViewBinding {
  private DownListActivity target;

  /**
   * The clicked views are kept only so unbind can detach their listeners.
   */
  private View ctv2View;
  private View ctv3View;
  private View ctv4View;
  private View toolRightView;

  @UiThread
  public DownListActivity_ViewBinding(DownListActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DownListActivity_ViewBinding(final DownListActivity target, View source) {
    // The base binding handles its own part before this class binds its fields.
    super(target, source);

    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", EmptyRecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ctv2, "method 'onViewClicked'");
    ctv2View = view;
    // DebouncingOnClickListener drops a click that arrives before the previous click's handling
    // has reset, which guards against double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(Utils.castParam(p0, "doClick", 0, "onViewClicked", 0, CheckedTextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv3, "method 'onViewClicked'");
    ctv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(Utils.castParam(p0, "doClick", 0, "onViewClicked", 0, CheckedTextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv4, "method 'onViewClicked'");
    ctv4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(Utils.castParam(p0, "doClick", 0, "onViewClicked", 0, CheckedTextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.tool_right, "method 'onViewClicked'");
    toolRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list order is ctv2, ctv3, ctv4; these are the same views that got click listeners above,
    // looked up again by type.
    target.ctvList = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.ctv2, "field 'ctvList'", CheckedTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.ctv3, "field 'ctvList'", CheckedTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.ctv4, "field 'ctvList'", CheckedTextView.class));
  }

  @Override
  public void unbind() {
    DownListActivity target = this.target;
    // A second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.ctvList = null;

    // Detaching the listeners drops the views' references back to the activity.
    ctv2View.setOnClickListener(null);
    ctv2View = null;
    ctv3View.setOnClickListener(null);
    ctv3View = null;
    ctv4View.setOnClickListener(null);
    ctv4View = null;
    toolRightView.setOnClickListener(null);
    toolRightView = null;

    super.unbind();
  }
}
