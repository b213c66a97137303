/*
 * Connects an AssessDetailsActivity to its layout through ButterKnife. The constructor first lets
 * the parent binding attach the shared base views. It then looks up the scroll view, the anonymity
 * switch, the submit text and the left and right image views, and stores each one in the
 * activity's fields. Clicks on the three clickable views all go to the activity's single
 * onViewClicked handler, which must tell them apart by the view it receives. unbind reverses this
 * work and may run only once per binding.
 */
package com.ql.college.ui.offline.assess;

import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ql.college.R;
import com.ql.college.base.FxActivity_ViewBinding;

public class AssessDetailsActivity_ViewBinding extends FxActivity_ViewBinding {
  /**
   * Set to null by unbind; a null value marks the binding as already released.
   */
  private AssessDetailsActivity target;

  /**
   * The clickable views are kept here, apart from the activity fields, so unbind can still detach
   * their listeners after it has nulled the activity's own references.
   */
  private View tvSubmitView;

  private View imgLeftView;

  private View imgRightView;

  @UiThread
  public AssessDetailsActivity_ViewBinding(AssessDetailsActivity target) {
    // Uses the window's decor view as the search root, so every bound id must exist somewhere in
    // the activity's inflated content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssessDetailsActivity_ViewBinding(final AssessDetailsActivity target, View source) {
    super(target, source);

    this.target = target;

    target.nsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nsv'", NestedScrollView.class);
    target.switchAnonymity = Utils.findRequiredViewAsType(source, R.id.switch_anonymity, "field 'switchAnonymity'", Switch.class);
    View view;
    // A missing id makes findRequiredView throw, and the quoted description names both the field
    // and the click method in the error message.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    // DebouncingOnClickListener filters rapid repeated clicks, so a quick double tap on submit
    // does not reach onViewClicked twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_left, "field 'imgLeft' and method 'onViewClicked'");
    target.imgLeft = Utils.castView(view, R.id.img_left, "field 'imgLeft'", ImageView.class);
    imgLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_right, "field 'imgRight' and method 'onViewClicked'");
    target.imgRight = Utils.castView(view, R.id.img_right, "field 'imgRight'", ImageView.class);
    imgRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AssessDetailsActivity target = this.target;
    // A second unbind throws here rather than touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nsv = null;
    target.switchAnonymity = null;
    target.tvSubmit = null;
    target.imgLeft = null;
    target.imgRight = null;

    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    imgLeftView.setOnClickListener(null);
    imgLeftView = null;
    imgRightView.setOnClickListener(null);
    imgRightView = null;

    // The parent binding is released last, which reverses the order used in the constructor.
    super.unbind();
  }
}
