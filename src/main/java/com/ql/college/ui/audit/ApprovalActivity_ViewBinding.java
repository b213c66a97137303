/*
 * Wires ApprovalActivity: it binds the two badge TextViews and puts a debouncing click listener on
 * each of rl1 to rl4 that forwards to onViewClicked. The four row views are kept in private fields
 * so unbind can detach their listeners. unbind first nulls the activity's fields, then removes the
 * listeners and calls the parent unbind last. Calling unbind a second time throws
 * IllegalStateException.
 */
package com.ql.college.ui.audit;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ql.college.R;
import com.ql.college.base.FxActivity_ViewBinding;

public class ApprovalActivity_ViewBinding extends FxActivity_ViewBinding {
  private ApprovalActivity target;

  /**
   * Holds the rl1 row so unbind can clear its listener; the next three fields do the same for rl2,
   * rl3 and rl4.
   */
  private View view2131296681;

  private View view2131296682;

  private View view2131296683;

  private View view2131296684;

  @UiThread
  public ApprovalActivity_ViewBinding(ApprovalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApprovalActivity_ViewBinding(final ApprovalActivity target, View source) {
    super(target, source);

    this.target = target;

    // Reused for each row lookup in turn, and its current value is copied into that row's field
    // before the next lookup.
    View view;
    target.tvNum1 = Utils.findRequiredViewAsType(source, R.id.tv_num1, "field 'tvNum1'", TextView.class);
    target.tvNum3 = Utils.findRequiredViewAsType(source, R.id.tv_num3, "field 'tvNum3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl1, "method 'onViewClicked'");
    view2131296681 = view;
    // The debouncing listener drops a rapid repeat click, so a double tap does not open the same
    // list twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl2, "method 'onViewClicked'");
    view2131296682 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl3, "method 'onViewClicked'");
    view2131296683 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl4, "method 'onViewClicked'");
    view2131296684 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is read into a local and cleared before anything is released, so a repeated call
    // hits the null check and throws.
    ApprovalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNum1 = null;
    target.tvNum3 = null;

    // Removing the listeners stops the row views from keeping the anonymous listeners, and through
    // them the activity, alive.
    view2131296681.setOnClickListener(null);
    view2131296681 = null;
    view2131296682.setOnClickListener(null);
    view2131296682 = null;
    view2131296683.setOnClickListener(null);
    view2131296683 = null;
    view2131296684.setOnClickListener(null);
    view2131296684 = null;

    super.unbind();
  }
}
