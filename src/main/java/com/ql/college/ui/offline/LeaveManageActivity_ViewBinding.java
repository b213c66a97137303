/*
 * Binds a LeaveManageActivity's two time labels, its cause text field and its list view by
 * resource id. Taps on both time labels and on the commit view all go to the activity's single
 * onClick, which must tell them apart by view id. The two-argument constructor does all lookups
 * and wiring. unbind undoes them once, in reverse, and then lets the base binding clear its own
 * views.
 */
package com.ql.college.ui.offline;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ql.college.R;
import com.ql.college.base.FxActivity_ViewBinding;
import com.ql.college.refresh.EmptyRecyclerView;

public class LeaveManageActivity_ViewBinding extends FxActivity_ViewBinding {
  private LeaveManageActivity target;
  private View view1;
  private View view2;
  private View view3;

  @UiThread
  public LeaveManageActivity_ViewBinding(LeaveManageActivity target) {
    // With no root given, the window's decor view is used, so ids are searched across the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LeaveManageActivity_ViewBinding(LeaveManageActivity target, View view) {
    super(target, view);
    this.target = target;

    // findRequiredView throws when the id is absent; the quoted text only names the field and
    // method in that error.
    View clickView = Utils.findRequiredView(view, R.id.tv_trainStartTime, "field 'tvTrainStartTime' and method 'onClick'");
    target.tvTrainStartTime = Utils.castView(clickView, R.id.tv_trainStartTime, "field 'tvTrainStartTime'", TextView.class);
    // Kept so unbind can detach the listener from this exact view.
    view1 = clickView;
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    clickView = Utils.findRequiredView(view, R.id.tv_trainEndTime, "field 'tvTrainEndTime' and method 'onClick'");
    target.tvTrainEndTime = Utils.castView(clickView, R.id.tv_trainEndTime, "field 'tvTrainEndTime'", TextView.class);
    view2 = clickView;
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edLeaveCause = Utils.findRequiredViewAsType(view, R.id.ed_leaveCause, "field 'edLeaveCause'", EditText.class);
    target.recycler = Utils.findRequiredViewAsType(view, R.id.recycler, "field 'recycler'", EmptyRecyclerView.class);
    clickView = Utils.findRequiredView(view, R.id.tv_commit, "method 'onClick'");
    view3 = clickView;
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LeaveManageActivity target = this.target;
    // A second unbind throws instead of dereferencing views already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTrainStartTime = null;
    target.tvTrainEndTime = null;
    target.edLeaveCause = null;
    target.recycler = null;

    // Detaching the listeners stops the views from calling back into a released activity.
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;

    super.unbind();
  }
}
