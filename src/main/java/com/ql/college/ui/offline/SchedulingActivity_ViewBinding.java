/*
 * Binds SchedulingActivity's schedule text field and routes taps on the toolbar's right view to
 * onViewClicked. unbind clears the field and the listener once, and then the base binding clears
 * its own.
 */
package com.ql.college.ui.offline;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ql.college.R;
import com.ql.college.base.FxActivity_ViewBinding;

public class SchedulingActivity_ViewBinding extends FxActivity_ViewBinding {
  private SchedulingActivity target;
  private View view1;

  @UiThread
  public SchedulingActivity_ViewBinding(SchedulingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SchedulingActivity_ViewBinding(SchedulingActivity target, View view) {
    super(target, view);
    this.target = target;

    target.etSchduleContent = Utils.findRequiredViewAsType(view, R.id.et_scheduleContent, "field 'etSchduleContent'", EditText.class);
    // The root parameter is reused for the button, so any lookup after this line would search the
    // button.
    view = Utils.findRequiredView(view, R.id.tool_right, "method 'onViewClicked'");
    view1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SchedulingActivity target = this.target;
    // A second unbind throws rather than running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSchduleContent = null;

    view1.setOnClickListener(null);
    view1 = null;

    super.unbind();
  }
}
