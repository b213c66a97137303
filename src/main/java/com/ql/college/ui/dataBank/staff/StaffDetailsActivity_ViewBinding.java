/*
 * Binds the five views that StaffDetailsActivity uses to its fields by id, and unbind clears them
 * again. findRequiredViewAsType looks up each id under the source view and casts the view to the
 * field's type. ButterKnife throws if a required view is absent. unbind may run once only, because
 * the target reference is nulled on the first call.
 */
package com.ql.college.ui.dataBank.staff;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ql.college.R;
import com.ql.college.base.FxActivity_ViewBinding;

public class StaffDetailsActivity_ViewBinding extends FxActivity_ViewBinding {
  private StaffDetailsActivity target;

  @UiThread
  public StaffDetailsActivity_ViewBinding(StaffDetailsActivity target) {
    // With no explicit source, the activity window's decor view is used as the root for every id
    // lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StaffDetailsActivity_ViewBinding(StaffDetailsActivity target, View source) {
    super(target, source);

    this.target = target;

    target.imgPic = Utils.findRequiredViewAsType(source, R.id.img_pic, "field 'imgPic'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
    target.llVessel = Utils.findRequiredViewAsType(source, R.id.ll_vessel, "field 'llVessel'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StaffDetailsActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgPic = null;
    target.tvName = null;
    target.tvCompany = null;
    target.tvTitleName = null;
    target.llVessel = null;

    // The subclass fields are cleared before the superclass releases its own bindings.
    super.unbind();
  }
}
