/*
 * Looks up the two EmptyRecyclerView grids of FeedbackTargetsActivity and wires tv_submit to its
 * no-argument onClick. The clicked view p0 is not passed on, since that onClick takes none. unbind
 * clears both fields and the listener, and refuses to run twice.
 */
package com.ql.college.ui.setting;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ql.college.R;
import com.ql.college.base.FxActivity_ViewBinding;
import com.ql.college.refresh.EmptyRecyclerView;

public class FeedbackTargetsActivity_ViewBinding extends FxActivity_ViewBinding {
    private FeedbackTargetsActivity target;
    private View tvSubmitView;

    @UiThread
    public FeedbackTargetsActivity_ViewBinding(FeedbackTargetsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FeedbackTargetsActivity_ViewBinding(final FeedbackTargetsActivity target, View source) {
        super(target, source);
        this.target = target;
        View view;
        // findRequiredViewAsType fails with the quoted field name if the id is missing or the view
        // is not an EmptyRecyclerView, so a layout change shows up as soon as the activity binds.
        target.recycler1 = Utils.findRequiredViewAsType(source, R.id.recycler1, "field 'recycler1'", EmptyRecyclerView.class);
        target.recycler2 = Utils.findRequiredViewAsType(source, R.id.recycler2, "field 'recycler2'", EmptyRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
        tvSubmitView  = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        FeedbackTargetsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // After unbind, code in the activity that touches recycler1 or recycler2 meets null.
        target.recycler1 = null;
        target.recycler2 = null;
        tvSubmitView.setOnClickListener(null);
        tvSubmitView = null;
        super.unbind();
    }
}
