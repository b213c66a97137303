/*
 * Attaches BatchDownActivity's click handler to three views of its layout and removes it again on
 * unbind. tool_right, tv_down and tv_lookDown are each looked up as a required view and kept in a
 * field so unbind can reach it. Each gets a debouncing listener that passes the tapped view to
 * onViewClicked, whose switch on the view id picks the action.
 */
package com.ql.college.ui.down;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ql.college.R;
import com.ql.college.base.FxActivity_ViewBinding;

public class BatchDownActivity_ViewBinding extends FxActivity_ViewBinding {
  private BatchDownActivity target;

  private View view2131296788;

  private View view2131296871;

  private View view2131296922;

  @UiThread
  public BatchDownActivity_ViewBinding(BatchDownActivity target) {
    // With no source view given, the views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BatchDownActivity_ViewBinding(final BatchDownActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tool_right, "method 'onViewClicked'");
    view2131296788 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_down, "method 'onViewClicked'");
    view2131296871 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lookDown, "method 'onViewClicked'");
    view2131296922 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws; the target is cleared first, then each listener and each held view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131296788.setOnClickListener(null);
    view2131296788 = null;
    view2131296871.setOnClickListener(null);
    view2131296871 = null;
    view2131296922.setOnClickListener(null);
    view2131296922 = null;

    super.unbind();
  }
}
