/*
 * Connects DurationStatisticsActivity to its layout. Each of the four tabs, ctv1 to ctv4, is
 * looked up as a required view, failing if absent, and given a click listener that casts it to
 * CheckedTextView and calls onViewClicked. The same four views are collected into ctvList in id
 * order. unbind clears ctvList and detaches each listener; it may run only once, because the first
 * call nulls the target.
 */
package com.ql.college.ui.mine.duration;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckedTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ql.college.R;
import com.ql.college.base.FxActivity_ViewBinding;

public class DurationStatisticsActivity_ViewBinding extends FxActivity_ViewBinding {
  /**
   * Cleared by unbind; a null value marks the binding as released.
   */
  private DurationStatisticsActivity target;

  /**
   * Held so unbind can remove their listeners.
   */
  private View ctv1View;
  private View ctv2View;
  private View ctv3View;
  private View ctv4View;

  @UiThread
  public DurationStatisticsActivity_ViewBinding(DurationStatisticsActivity target) {
    // Binding against the decor view searches the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DurationStatisticsActivity_ViewBinding(final DurationStatisticsActivity target, View source) {
    // The base binding handles its own part first.
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ctv1, "method 'onViewClicked'");
    ctv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam fails if the clicked view is not a CheckedTextView, naming doClick and
        // onViewClicked in its message.
        target.onViewClicked(Utils.castParam(p0, "doClick", 0, "onViewClicked", 0, CheckedTextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv2, "method 'onViewClicked'");
    ctv2View = view;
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
    // The order ctv1 to ctv4 matches the @BindViews list in the activity.
    target.ctvList = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.ctv1, "field 'ctvList'", CheckedTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.ctv2, "field 'ctvList'", CheckedTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.ctv3, "field 'ctvList'", CheckedTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.ctv4, "field 'ctvList'", CheckedTextView.class));
  }

  @Override
  public void unbind() {
    DurationStatisticsActivity target = this.target;
    // A second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ctvList = null;

    ctv1View.setOnClickListener(null);
    ctv1View = null;
    ctv2View.setOnClickListener(null);
    ctv2View = null;
    ctv3View.setOnClickListener(null);
    ctv3View = null;
    ctv4View.setOnClickListener(null);
    ctv4View = null;

    // The base binding is released last, after this class's own references.
    super.unbind();
  }
}
