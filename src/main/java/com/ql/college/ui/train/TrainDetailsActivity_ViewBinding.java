/*
 * Binds the training-details activity's views into its fields and sends clicks from three views
 * (the cancel text, the rl layout and the apply text) to the activity's one onViewClicked handler.
 * The constructor first lets the base binding do its work, then looks up each view by id under the
 * given root. unbind undoes the same steps in reverse order: it nulls this class's fields, removes
 * the listeners, and calls the base unbind last. After unbind, the binding cannot be used again.
 */
package com.ql.college.ui.train;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ql.college.R;
import com.ql.college.base.FxActivity_ViewBinding;

public class TrainDetailsActivity_ViewBinding extends FxActivity_ViewBinding {
  /**
   * Holds the bound activity so unbind can clear its fields; a null value here means the bindings
   * were already cleared.
   */
  private TrainDetailsActivity target;

  /**
   * These views are kept only so unbind can remove the click listeners set on them.
   */
  private View tvCancelView;
  private View rlView;
  private View tvApplyView;

  @UiThread
  public TrainDetailsActivity_ViewBinding(TrainDetailsActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrainDetailsActivity_ViewBinding(final TrainDetailsActivity target, View source) {
    // The base binding runs first, so the inherited fields are already set before this class binds
    // its own.
    super(target, source);

    this.target = target;

    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    View view;
    // The description string appears in the error Butter Knife raises when the id is not found
    // under source.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    // Butter Knife's debouncing listener ignores a click that comes right after another one. All
    // three listeners call the same handler, so onViewClicked must tell the views apart by their
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_projectName, "field 'tvProjectName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.llCourseArrangement = Utils.findRequiredViewAsType(source, R.id.ll_courseArrangement, "field 'llCourseArrangement'", LinearLayout.class);
    target.tvSponsor = Utils.findRequiredViewAsType(source, R.id.tv_sponsor, "field 'tvSponsor'", TextView.class);
    target.tvContactPhone = Utils.findRequiredViewAsType(source, R.id.tv_contactPhone, "field 'tvContactPhone'", TextView.class);
    target.tvReceiverName = Utils.findRequiredViewAsType(source, R.id.tv_receiverName, "field 'tvReceiverName'", TextView.class);
    target.tvReceiverPhone = Utils.findRequiredViewAsType(source, R.id.tv_receiverPhone, "field 'tvReceiverPhone'", TextView.class);
    target.tvReceiverEmail = Utils.findRequiredViewAsType(source, R.id.tv_receiverEmail, "field 'tvReceiverEmail'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvTrainAddress = Utils.findRequiredViewAsType(source, R.id.tv_trainAddress, "field 'tvTrainAddress'", TextView.class);
    target.tvWebUrl = Utils.findRequiredViewAsType(source, R.id.tv_webUrl, "field 'tvWebUrl'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_startTime, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_endTime, "field 'tvEndTime'", TextView.class);
    target.tvJoinEndTime = Utils.findRequiredViewAsType(source, R.id.tv_joinEndTime, "field 'tvJoinEndTime'", TextView.class);
    target.tvReleaseUnit = Utils.findRequiredViewAsType(source, R.id.tv_releaseUnit, "field 'tvReleaseUnit'", TextView.class);
    target.tvReceiverTimer = Utils.findRequiredViewAsType(source, R.id.tv_receiverTimer, "field 'tvReceiverTimer'", TextView.class);
    target.tvOrganizer = Utils.findRequiredViewAsType(source, R.id.tv_organizer, "field 'tvOrganizer'", TextView.class);
    target.llOperation = Utils.findRequiredViewAsType(source, R.id.ll_operation, "field 'llOperation'", LinearLayout.class);
    target.ll_3 = Utils.findRequiredViewAsType(source, R.id.ll_3, "field 'll_3'", LinearLayout.class);
    target.ll_5 = Utils.findRequiredViewAsType(source, R.id.ll_5, "field 'll_5'", LinearLayout.class);
    target.iv_more = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'iv_more'", ImageView.class);
    // The rl layout is bound both as a field and as a click source, the same as tv_cancel.
    view = Utils.findRequiredView(source, R.id.rl, "field 'rl' and method 'onViewClicked'");
    target.rl = Utils.castView(view, R.id.rl, "field 'rl'", RelativeLayout.class);
    rlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_apply only gets a click handler; no field on the activity holds it.
    view = Utils.findRequiredView(source, R.id.tv_apply, "method 'onViewClicked'");
    tvApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TrainDetailsActivity target = this.target;
    // Calling unbind a second time throws instead of clearing an already-cleared activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvType = null;
    target.tvCancel = null;
    target.tvProjectName = null;
    target.tvContent = null;
    target.llCourseArrangement = null;
    target.tvSponsor = null;
    target.tvContactPhone = null;
    target.tvReceiverName = null;
    target.tvReceiverPhone = null;
    target.tvReceiverEmail = null;
    target.tvAddress = null;
    target.tvTrainAddress = null;
    target.tvWebUrl = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvJoinEndTime = null;
    target.tvReleaseUnit = null;
    target.tvReceiverTimer = null;
    target.tvOrganizer = null;
    target.llOperation = null;
    target.ll_3 = null;
    target.ll_5 = null;
    target.iv_more = null;
    target.rl = null;

    // Removing the listeners stops the views from keeping the anonymous listeners alive, since
    // those listeners capture target.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    rlView.setOnClickListener(null);
    rlView = null;
    tvApplyView.setOnClickListener(null);
    tvApplyView = null;

    // The base bindings are released last, which is the reverse of the constructor's order.
    super.unbind();
  }
}
