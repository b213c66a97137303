/*
 * Connects LeaveActivity to its layout. The constructor looks up every required view by id, casts
 * it and stores it in the activity's fields. It attaches a debounced click listener to four of
 * them, all forwarding to LeaveActivity.onClick. unbind reverses this: it nulls the fields,
 * detaches the listeners and then lets the superclass clear its own bindings.
 */
package com.ql.college.ui.audit;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ql.college.R;
import com.ql.college.base.FxActivity_ViewBinding;

public class LeaveActivity_ViewBinding extends FxActivity_ViewBinding {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private LeaveActivity target;

  /**
   * Views whose click listeners were set here, kept so unbind can remove them.
   */
  private View tvCommitView;
  private View tvTrainStartTimeView;
  private View tvTrainEndTimeView;
  private View imgAddPicView;

  /**
   * Uses the window's decor view as the root for the id lookups.
   */
  @UiThread
  public LeaveActivity_ViewBinding(LeaveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Must run on the UI thread because it touches views; a missing id or a wrong view type fails
   * here rather than later in the activity.
   */
  @UiThread
  public LeaveActivity_ViewBinding(final LeaveActivity target, View source) {
    // The superclass binds its own fields first, before the leave-specific ones.
    super(target, source);

    this.target = target;

    View view;
    target.llCourse = Utils.findRequiredViewAsType(source, R.id.ll_course, "field 'llCourse'", LinearLayout.class);
    target.newsTitle = Utils.findRequiredViewAsType(source, R.id.new_title, "field 'newsTitle'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTrainTime = Utils.findRequiredViewAsType(source, R.id.tv_trainTime, "field 'tvTrainTime'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.tvTeacherNames = Utils.findRequiredViewAsType(source, R.id.tvTeacherNames, "field 'tvTeacherNames'", TextView.class);
    target.tvAbortDay = Utils.findRequiredViewAsType(source, R.id.tv_abortDay, "field 'tvAbortDay'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_companyName, "field 'tvCompanyName'", TextView.class);
    target.tvJoinEndTime = Utils.findRequiredViewAsType(source, R.id.tv_joinEndTime, "field 'tvJoinEndTime'", TextView.class);
    // The clickable views are found as plain views first, then cast into the field, so the same
    // reference can get a listener.
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onClick'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    // The debounced listener drops rapid repeat taps before forwarding to onClick, which limits
    // duplicate submits or picker opens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edLeaveCause = Utils.findRequiredViewAsType(source, R.id.ed_leaveCause, "field 'edLeaveCause'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_trainStartTime, "field 'tvTrainStartTime' and method 'onClick'");
    target.tvTrainStartTime = Utils.castView(view, R.id.tv_trainStartTime, "field 'tvTrainStartTime'", TextView.class);
    tvTrainStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_trainEndTime, "field 'tvTrainEndTime' and method 'onClick'");
    target.tvTrainEndTime = Utils.castView(view, R.id.tv_trainEndTime, "field 'tvTrainEndTime'", TextView.class);
    tvTrainEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_addPic, "field 'imgAddPic' and method 'onClick'");
    target.imgAddPic = Utils.castView(view, R.id.img_addPic, "field 'imgAddPic'", ImageView.class);
    imgAddPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The approval fields are bound even in mode 1, where the activity leaves them unused.
    target.llResult = Utils.findRequiredViewAsType(source, R.id.ll_result, "field 'llResult'", LinearLayout.class);
    target.tvManagerName = Utils.findRequiredViewAsType(source, R.id.tv_managerName, "field 'tvManagerName'", TextView.class);
    target.tvResule = Utils.findRequiredViewAsType(source, R.id.tv_resule, "field 'tvResule'", TextView.class);
    target.tvPassTime = Utils.findRequiredViewAsType(source, R.id.tv_passTime, "field 'tvPassTime'", TextView.class);
    target.edOpinion = Utils.findRequiredViewAsType(source, R.id.ed_opinion, "field 'edOpinion'", EditText.class);
    target.tvCourseArrangement = Utils.findRequiredViewAsType(source, R.id.tv_courseArrangement, "field 'tvCourseArrangement'", TextView.class);
  }

  /**
   * May be called only once; a second call throws IllegalStateException.
   */
  @Override
  public void unbind() {
    LeaveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a repeated call hits the check above.
    this.target = null;

    target.llCourse = null;
    target.newsTitle = null;
    target.tvTitle = null;
    target.tvTrainTime = null;
    target.tvAddress = null;
    target.tvContent = null;
    target.tvTeacherNames = null;
    target.tvAbortDay = null;
    target.tvCompanyName = null;
    target.tvJoinEndTime = null;
    target.tvCommit = null;
    target.edLeaveCause = null;
    target.tvTrainStartTime = null;
    target.tvTrainEndTime = null;
    target.imgAddPic = null;
    target.llResult = null;
    target.tvManagerName = null;
    target.tvResule = null;
    target.tvPassTime = null;
    target.edOpinion = null;
    target.tvCourseArrangement = null;

    // Removing the listeners drops their references to the activity, so the views no longer keep
    // it alive.
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
    tvTrainStartTimeView.setOnClickListener(null);
    tvTrainStartTimeView = null;
    tvTrainEndTimeView.setOnClickListener(null);
    tvTrainEndTimeView = null;
    imgAddPicView.setOnClickListener(null);
    imgAddPicView = null;

    // The superclass clears its bindings last, mirroring the constructor order.
    super.unbind();
  }
}
