/*
 * Binds the seven views that TeacherDetailsActivity reads or fills to its fields by id, and unbind
 * nulls them again. Each lookup casts to the field's declared type, and ButterKnife throws if a
 * required id is missing under the source view. The single-argument constructor searches the
 * window's decor view. Calling unbind a second time throws, because target is nulled on the first
 * call.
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

public class TeacherDetailsActivity_ViewBinding extends FxActivity_ViewBinding {
  private TeacherDetailsActivity target;

  @UiThread
  public TeacherDetailsActivity_ViewBinding(TeacherDetailsActivity target) {
    // Uses the whole window's decor view as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherDetailsActivity_ViewBinding(TeacherDetailsActivity target, View source) {
    super(target, source);

    this.target = target;

    target.imgPic = Utils.findRequiredViewAsType(source, R.id.img_pic, "field 'imgPic'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_companyName, "field 'tvCompanyName'", TextView.class);
    target.tvLevelName = Utils.findRequiredViewAsType(source, R.id.tv_levelName, "field 'tvLevelName'", TextView.class);
    target.ll_intro = Utils.findRequiredViewAsType(source, R.id.ll_intro, "field 'll_intro'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TeacherDetailsActivity target = this.target;
    // Guards against a repeated unbind after the target reference has been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgPic = null;
    target.tvName = null;
    target.tvCompany = null;
    target.tvTitleName = null;
    target.tvCompanyName = null;
    target.tvLevelName = null;
    target.ll_intro = null;

    // The superclass clears its own bindings only after this class's fields are released.
    super.unbind();
  }
}
