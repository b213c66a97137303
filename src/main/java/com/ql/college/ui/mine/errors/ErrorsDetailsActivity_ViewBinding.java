/*
 * Connects ErrorsDetailsActivity's pager, submit button and three image controls to the layout.
 * Clicks on the four controls go to onViewClicked along with the clicked view. Each clickable view
 * is cast into its field and also kept here, so that unbind can remove its listener and clear the
 * field. unbind may run only once, because a second call throws.
 */
package com.ql.college.ui.mine.errors;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ql.college.R;
import com.ql.college.base.FxActivity_ViewBinding;

public class ErrorsDetailsActivity_ViewBinding extends FxActivity_ViewBinding {
    private ErrorsDetailsActivity target;

    private View tvSubmitView;
    private View imgLeftView;
    private View imgRightView;
    private View imgAnswerView;

    @UiThread
    public ErrorsDetailsActivity_ViewBinding(ErrorsDetailsActivity target) {
        // Searches from the window's decor view, which covers the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ErrorsDetailsActivity_ViewBinding(final ErrorsDetailsActivity target, View source) {
        // The parent binding runs first, and this class then binds only ErrorsDetailsActivity's
        // own fields.
        super(target, source);

        this.target = target;

        // Throws at bind time if the layout lacks the viewPager id.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        // castView checks that the view found for tv_submit is a TextView and throws otherwise,
        // naming the field in the message.
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        tvSubmitView = view;
        // The debouncing listener filters out taps that arrive in quick succession before it calls
        // onViewClicked.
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
        view = Utils.findRequiredView(source, R.id.img_answer, "field 'imgAnswer' and method 'onViewClicked'");
        target.imgAnswer = Utils.castView(view, R.id.img_answer, "field 'imgAnswer'", ImageView.class);
        imgAnswerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ErrorsDetailsActivity target = this.target;
        // A null target means the bindings were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
        target.tvSubmit = null;
        target.imgLeft = null;
        target.imgRight = null;
        target.imgAnswer = null;

        // Listeners come off before the stored views are released, so the views stop calling into
        // the activity.
        tvSubmitView.setOnClickListener(null);
        tvSubmitView = null;
        imgLeftView.setOnClickListener(null);
        imgLeftView = null;
        imgRightView.setOnClickListener(null);
        imgRightView = null;
        imgAnswerView.setOnClickListener(null);
        imgAnswerView = null;

        // The parent clears the bindings it made last.
        super.unbind();
    }
}
