/*
 * Connects TrainSummaryActivity to its layout after the base activity binding has run. Ten form
 * views are assigned to the activity's fields. Six of the ids get a debounced listener that passes
 * the clicked view to target.onViewClicked. Five views are both a field and a click target,
 * tv_commit is only a click target, and the other five are plain fields. unbind reverses all of
 * this once and throws on a second call.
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

/**
 * Binds TrainSummaryActivity's form fields and routes its pickers and submit to
 * target.onViewClicked. unbind undoes both.
 */
public class TrainSummaryActivity_ViewBinding extends FxActivity_ViewBinding {
  /**
   * Set by the constructor and nulled by unbind; null marks a binding that was already cleared.
   */
  private TrainSummaryActivity target;

  /**
   * Kept only so unbind can remove the click listeners.
   */
  private View tvTypeView;
  private View tvStartTimeView;
  private View tvEndTimeView;
  private View tvSchedulingView;
  private View tvLevelView;
  private View tvCommitView;

  @UiThread
  public TrainSummaryActivity_ViewBinding(final TrainSummaryActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // A view that is both a field and a click target is looked up once. The description names both
    // uses so that a missing id is reported for each.
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onViewClicked'");
    // castView throws IllegalStateException if the view is not a TextView, naming the field in the
    // message.
    target.tvType = Utils.castView(view, R.id.tv_type, "field 'tvType'", TextView.class);
    // Kept in this binding only so unbind can reach the view again to detach its listener.
    tvTypeView = view;
    // Every click goes to onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the captured parameter, not this.target, so the listener keeps working on the
        // activity until unbind detaches it.
        target.onViewClicked(p0);
      }
    });
    // EditTexts get no listener; they are only read by the activity when it submits.
    target.etProjectName = Utils.findRequiredViewAsType(source, R.id.et_projectName, "field 'etProjectName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_startTime, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tv_startTime, "field 'tvStartTime'", TextView.class);
    tvStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_endTime, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tv_endTime, "field 'tvEndTime'", TextView.class);
    tvEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_scheduling, "field 'tvScheduling' and method 'onViewClicked'");
    target.tvScheduling = Utils.castView(view, R.id.tv_scheduling, "field 'tvScheduling'", TextView.class);
    tvSchedulingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etTeacherNames = Utils.findRequiredViewAsType(source, R.id.et_teacherNames, "field 'etTeacherNames'", EditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_level, "field 'tvLevel' and method 'onViewClicked'");
    target.tvLevel = Utils.castView(view, R.id.tv_level, "field 'tvLevel'", TextView.class);
    tvLevelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.etScore = Utils.findRequiredViewAsType(source, R.id.et_score, "field 'etScore'", EditText.class);
    // The submit view has no field on the activity; this binding holds the only reference used to
    // detach its listener.
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TrainSummaryActivity target = this.target;
    // A second unbind fails here instead of dereferencing listener fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that every later unbind call hits the guard above.
    this.target = null;

    // From here on the activity's view fields are null, so code in the activity must not touch
    // them after unbind.
    target.tvType = null;
    target.etProjectName = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvScheduling = null;
    target.etTeacherNames = null;
    target.etAddress = null;
    target.tvLevel = null;
    target.etContent = null;
    target.etScore = null;

    // Each listener is detached before its field is nulled, since the field is the only path back
    // to that view.
    tvTypeView.setOnClickListener(null);
    tvTypeView = null;
    tvStartTimeView.setOnClickListener(null);
    tvStartTimeView = null;
    tvEndTimeView.setOnClickListener(null);
    tvEndTimeView = null;
    tvSchedulingView.setOnClickListener(null);
    tvSchedulingView = null;
    tvLevelView.setOnClickListener(null);
    tvLevelView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;

    // The base binding is released last, the reverse of the constructor's order.
    super.unbind();
  }
}
