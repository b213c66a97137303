/*
 * Binds ApprovalDetailsActivity's text views, comment box and image. It also hooks tv_consent,
 * tv_disagree and tv_commit both as fields and as click sources, each routed through a debouncing
 * listener to onClick. Those three views are also kept in private fields, so unbind can detach
 * their listeners after nulling every activity field. The parent binding runs first in the
 * constructor and last in unbind. A view that is missing or of the wrong type makes the Utils
 * lookup throw at bind time.
 */
package com.ql.college.ui.audit;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ql.college.R;
import com.ql.college.base.FxActivity_ViewBinding;

public class ApprovalDetailsActivity_ViewBinding extends FxActivity_ViewBinding {
  private ApprovalDetailsActivity target;

  /**
   * Holds tv_consent for unbind; the next two fields hold tv_disagree and tv_commit.
   */
  private View view2131296858;

  private View view2131296869;

  private View view2131296852;

  @UiThread
  public ApprovalDetailsActivity_ViewBinding(ApprovalDetailsActivity target) {
    // Using the decor view as root lets the lookups search the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApprovalDetailsActivity_ViewBinding(final ApprovalDetailsActivity target, View source) {
    super(target, source);

    this.target = target;

    // Reused for each of the three click views in turn.
    View view;
    target.newTitle = Utils.findRequiredViewAsType(source, R.id.new_title, "field 'newTitle'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTimer = Utils.findRequiredViewAsType(source, R.id.tvTimer, "field 'tvTimer'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvTime1 = Utils.findRequiredViewAsType(source, R.id.tv_time1, "field 'tvTime1'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_startTime, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_endTime, "field 'tvEndTime'", TextView.class);
    target.tvCause = Utils.findRequiredViewAsType(source, R.id.tv_cause, "field 'tvCause'", TextView.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    // A view that is both a field and a click target is looked up once. The same instance is cast
    // to TextView for the field and then given the listener, and the description string names both
    // uses for error messages.
    view = Utils.findRequiredView(source, R.id.tv_consent, "field 'tvConsent' and method 'onClick'");
    target.tvConsent = Utils.castView(view, R.id.tv_consent, "field 'tvConsent'", TextView.class);
    view2131296858 = view;
    // The clicked view itself is forwarded, so onClick can tell the three views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_disagree, "field 'tvDisagree' and method 'onClick'");
    target.tvDisagree = Utils.castView(view, R.id.tv_disagree, "field 'tvDisagree'", TextView.class);
    view2131296869 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onClick'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    view2131296852 = view;
    // Debouncing keeps a quick double tap on commit from sending the submission twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgPic = Utils.findRequiredViewAsType(source, R.id.img_pic, "field 'imgPic'", ImageView.class);
  }

  @Override
  public void unbind() {
    ApprovalDetailsActivity target = this.target;
    // Reading into a local and nulling the field first makes a second unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newTitle = null;
    target.tvState = null;
    target.tvName = null;
    target.tvTimer = null;
    target.tvAddress = null;
    target.tvTime1 = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvCause = null;
    target.et_content = null;
    target.tvConsent = null;
    target.tvDisagree = null;
    target.tvCommit = null;
    target.imgPic = null;

    // Detaching the listeners releases the anonymous listeners that hold the activity.
    view2131296858.setOnClickListener(null);
    view2131296858 = null;
    view2131296869.setOnClickListener(null);
    view2131296869 = null;
    view2131296852.setOnClickListener(null);
    view2131296852 = null;

    // The parent is released last, mirroring the constructor, where it bound first.
    super.unbind();
  }
}
