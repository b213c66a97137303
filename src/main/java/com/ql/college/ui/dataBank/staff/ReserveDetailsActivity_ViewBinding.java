/*
 * Binds the ten detail views of ReserveDetailsActivity to its fields with ButterKnife and clears
 * them again on unbind. There are no click bindings, so unbind only nulls the fields before
 * handing over to the parent binding.
 */
package com.ql.college.ui.dataBank.staff;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ql.college.R;
import com.ql.college.base.FxActivity_ViewBinding;

public class ReserveDetailsActivity_ViewBinding extends FxActivity_ViewBinding {
    private ReserveDetailsActivity target;

    @UiThread
    public ReserveDetailsActivity_ViewBinding(ReserveDetailsActivity target) {
        // Looks the views up from the window's decor view, which covers the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReserveDetailsActivity_ViewBinding(ReserveDetailsActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup fails with an error naming the field if the id is missing or holds another
        // view type. A layout mismatch therefore shows up as soon as the page opens.
        target.imgPic = Utils.findRequiredViewAsType(source, R.id.img_pic, "field 'imgPic'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvOldStationName = Utils.findRequiredViewAsType(source, R.id.tv_oldStationName, "field 'tvOldStationName'", TextView.class);
        target.tvAdvanceName = Utils.findRequiredViewAsType(source, R.id.tv_advanceName, "field 'tvAdvanceName'", TextView.class);
        target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
        target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
        target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_companyName, "field 'tvCompanyName'", TextView.class);
        target.tvDeptName = Utils.findRequiredViewAsType(source, R.id.tv_deptName, "field 'tvDeptName'", TextView.class);
    }

    @Override
    public void unbind() {
        ReserveDetailsActivity target = this.target;
        // Calling unbind twice throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgPic = null;
        target.tvName = null;
        target.tvOldStationName = null;
        target.tvAdvanceName = null;
        target.tvIntegral = null;
        target.tvSex = null;
        target.tvPhone = null;
        target.tvEmail = null;
        target.tvCompanyName = null;
        target.tvDeptName = null;

        // The parent binding is cleared last, after this class's own fields.
        super.unbind();
    }
}
