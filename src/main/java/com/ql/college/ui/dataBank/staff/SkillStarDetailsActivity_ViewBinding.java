/*
 * Connects SkillStarDetailsActivity to its layout: it finds five required views under a root view,
 * stores them in the activity's fields, and clears them in unbind.
 */
package com.ql.college.ui.dataBank.staff;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ql.college.R;
import com.ql.college.base.FxActivity_ViewBinding;

public class SkillStarDetailsActivity_ViewBinding extends FxActivity_ViewBinding {
    /**
     * Set to null by unbind; a second unbind then throws.
     */
    private SkillStarDetailsActivity target;

    @UiThread
    public SkillStarDetailsActivity_ViewBinding(SkillStarDetailsActivity target) {
        // Uses the window's decor view as the lookup root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SkillStarDetailsActivity_ViewBinding(SkillStarDetailsActivity target, View view) {
        super(target, view);
        this.target = target;

        // Each lookup throws if the id is missing or the view is not the expected type, so layout
        // changes fail when the screen opens.
        target.imgPic = Utils.findRequiredViewAsType(view, R.id.img_pic, "field 'imgPic'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvCompany = Utils.findRequiredViewAsType(view, R.id.tv_company, "field 'tvCompany'", TextView.class);
        target.tvIntro = Utils.findRequiredViewAsType(view, R.id.tv_intro, "field 'tvIntro'", TextView.class);
        target.tvTitleName = Utils.findRequiredViewAsType(view, R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
    }

    @Override
    public void unbind() {
        SkillStarDetailsActivity target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears the activity's view fields so they no longer point at views.
        target.imgPic = null;
        target.tvName = null;
        target.tvCompany = null;
        target.tvIntro = null;
        target.tvTitleName = null;

        // Base bindings are cleared last.
        super.unbind();
    }
}
