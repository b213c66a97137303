/*
 * Binds the tab bar and pager fields of ExternalTrainActivity and routes clicks on the right
 * toolbar button to onViewClicked, then clears both again in unbind.
 */
package com.ql.college.ui.offline;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ql.college.R;
import com.ql.college.base.FxActivity_ViewBinding;

public class ExternalTrainActivity_ViewBinding extends FxActivity_ViewBinding {
    private ExternalTrainActivity target;

    private View view2131296788;

    @UiThread
    public ExternalTrainActivity_ViewBinding(ExternalTrainActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExternalTrainActivity_ViewBinding(final ExternalTrainActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // Each lookup fails if the id is missing or the view is not of the requested class, so the
        // fields are never null after binding.
        target.scrollTitleBar = Utils.findRequiredViewAsType(source, R.id.scrollTitleBar, "field 'scrollTitleBar'", TabLayout.class);
        target.contentPager = Utils.findRequiredViewAsType(source, R.id.content_pager, "field 'contentPager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.tool_right, "method 'onViewClicked'");
        view2131296788 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied to a local variable so the field can be cleared right after the
        // guard while its view fields are still reset below.
        ExternalTrainActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.scrollTitleBar = null;
        target.contentPager = null;

        // Removing the listener drops the anonymous object that holds the activity.
        view2131296788.setOnClickListener(null);
        view2131296788 = null;

        super.unbind();
    }
}
