/*
 * Binds the search screen's recycler, flow layout and four tab views to the activity, on top of
 * the fields that FxActivity_ViewBinding binds, and sends each tab's click to
 * onCheckedTextViewClicked. Each tab is looked up by id twice, once to attach its click listener
 * and once to fill the checkedTextViews list. The four listener views are kept so that unbind can
 * detach them. Unbind clears this class's fields and listeners first and then lets the base class
 * clear its own.
 */
package com.ql.college.ui.seek;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckedTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ql.college.R;
import com.ql.college.base.FxActivity_ViewBinding;
import com.ql.college.customView.MyFlowLayout;
import com.ql.college.refresh.EmptyRecyclerView;

public class SeekActivity_ViewBinding extends FxActivity_ViewBinding {
  private SeekActivity target;

  private View ctvView;
  private View ctv1View;
  private View ctv2View;
  private View ctv3View;

  @UiThread
  public SeekActivity_ViewBinding(SeekActivity target) {
    // Binding against the window's decor view means the activity's content must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeekActivity_ViewBinding(final SeekActivity target, View source) {
    // The base binding runs first, so the base class's fields are filled before the tab views are
    // looked up.
    super(target, source);

    this.target = target;

    target.flowL = Utils.findRequiredViewAsType(source, R.id.flowL, "field 'flowL'", MyFlowLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", EmptyRecyclerView.class);
    View view = Utils.findRequiredView(source, R.id.ctv, "method 'onCheckedTextViewClicked'");
    ctvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam passes the clicked view on as a CheckedTextView and throws, naming both
        // methods, if the view is of another type.
        target.onCheckedTextViewClicked(Utils.castParam(p0, "doClick", 0, "onCheckedTextViewClicked", 0, CheckedTextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv1, "method 'onCheckedTextViewClicked'");
    ctv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckedTextViewClicked(Utils.castParam(p0, "doClick", 0, "onCheckedTextViewClicked", 0, CheckedTextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv2, "method 'onCheckedTextViewClicked'");
    ctv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckedTextViewClicked(Utils.castParam(p0, "doClick", 0, "onCheckedTextViewClicked", 0, CheckedTextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv3, "method 'onCheckedTextViewClicked'");
    ctv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckedTextViewClicked(Utils.castParam(p0, "doClick", 0, "onCheckedTextViewClicked", 0, CheckedTextView.class));
      }
    });

    // The list order follows the annotation, ctv to ctv3, and the activity loops over the tabs in
    // this order when it unchecks them.
    target.checkedTextViews = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.ctv, "field 'checkedTextViews'", CheckedTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.ctv1, "field 'checkedTextViews'", CheckedTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.ctv2, "field 'checkedTextViews'", CheckedTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.ctv3, "field 'checkedTextViews'", CheckedTextView.class));
  }

  @Override
  public void unbind() {
    SeekActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flowL = null;
    target.recycler = null;
    target.checkedTextViews = null;

    ctvView.setOnClickListener(null);
    ctvView = null;
    ctv1View.setOnClickListener(null);
    ctv1View = null;
    ctv2View.setOnClickListener(null);
    ctv2View = null;
    ctv3View.setOnClickListener(null);
    ctv3View = null;

    // Runs last, so the base binding clears its own fields after this subclass is done with the
    // target.
    super.unbind();
  }
}
