/*
 * Wires VoteActivity's thirteen view fields to their layout ids after the base binding, and routes
 * clicks on the submit button and both arrows to onViewClicked. unbind clears the fields, then the
 * three listeners, then the base bindings, and may run only once.
 */
package com.ql.college.ui.vote;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ql.college.R;
import com.ql.college.base.FxActivity_ViewBinding;

public class VoteActivity_ViewBinding extends FxActivity_ViewBinding {

    /**
     * Set in the constructor and nulled by unbind, which uses it to detect a second call.
     */
    private VoteActivity target;

    /**
     * Kept only so unbind can remove the click listener; imgLeftView and imgRightView serve the
     * same purpose.
     */
    private View tvSubmitView;

    private View imgLeftView;

    private View imgRightView;

    @UiThread
    public VoteActivity_ViewBinding(VoteActivity target) {
        // The decor view roots the lookups, so every id must be in the activity's window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VoteActivity_ViewBinding(final VoteActivity target,
                                    View source) {
        super(target, source);
        this.target = target;

        // Reused for each clickable view, which needs both the field and a listener.
        View view;
        // findRequiredViewAsType throws when the id is missing or of another type, naming the
        // field in the message.
        target.tvTitle = Utils.findRequiredViewAsType(source,
                R.id.tv_title,
                "field 'tvTitle'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source,
                R.id.tv_name,
                "field 'tvName'", TextView.class);
        target.tvPoll = Utils.findRequiredViewAsType(source,
                R.id.tv_poll,
                "field 'tvPoll'", TextView.class);
        target.tvNum = Utils.findRequiredViewAsType(source,
                R.id.tv_num,
                "field 'tvNum'", TextView.class);
        target.tvCompany = Utils.findRequiredViewAsType(source,
                R.id.tv_company,
                "field 'tvCompany'", TextView.class);
        target.tvIndex = Utils.findRequiredViewAsType(source,
                R.id.tv_index,
                "field 'tvIndex'", TextView.class);
        // findRequiredView then castView split the lookup so the raw view can also take a
        // listener.
        view = Utils.findRequiredView(source, R.id.tv_submit,
                "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(view,
                R.id.tv_submit,
                "field 'tvSubmit'",TextView.class);
        tvSubmitView = view;
        // The debouncing listener drops clicks that arrive before its posted reset runs, so a fast
        // double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // target is final so the anonymous listener can capture it.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_left,
                "field 'imgLeft' and method 'onViewClicked'");
        target.imgLeft = Utils.castView(view,
                R.id.img_left,
                "field 'imgLeft'",ImageView.class);
        imgLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_right,
                "field 'imgRight' and method 'onViewClicked'");
        target.imgRight = Utils.castView(view,
                R.id.img_right,
                "field 'imgRight'",ImageView.class);
        imgRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llVessel = Utils.findRequiredViewAsType(source,
                R.id.ll_vessel,
                "field 'llVessel'", LinearLayout.class);
        target.rlVideo1 = Utils.findRequiredViewAsType(source,
                R.id.rl_video1,
                "field 'rlVideo1'", RelativeLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source,
                R.id.scrollView,
                "field 'scrollView'", ScrollView.class);
        target.rl_bottom = Utils.findRequiredViewAsType(source,
                R.id.rl_bottom,
                "field 'rl_bottom'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        VoteActivity target = this.target;
        // The target is read into a local and the field cleared, so a repeated call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls the fields so the activity holds no views after unbinding.
        target.tvTitle = null;
        target.tvName = null;
        target.tvPoll = null;
        target.tvNum = null;
        target.tvCompany = null;
        target.tvIndex = null;
        target.tvSubmit = null;
        target.imgLeft = null;
        target.imgRight = null;
        target.llVessel = null;
        target.rlVideo1 = null;
        target.scrollView = null;
        target.rl_bottom = null;

        // Removing the listeners drops the anonymous classes that reference the activity.
        tvSubmitView.setOnClickListener(null);
        tvSubmitView = null;
        imgLeftView.setOnClickListener(null);
        imgLeftView = null;
        imgRightView.setOnClickListener(null);
        imgRightView = null;

        // The base bindings are released last.
        super.unbind();
    }

}
