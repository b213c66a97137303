/*
 * Connects StudyFileActivity's recycler list and month-filter text view to the layout, and routes
 * taps on the month text and the toolbar right icon to onViewClicked. unbind later clears the same
 * references and listeners.
 */
package com.ql.college.ui.mine.file;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ql.college.R;
import com.ql.college.base.FxActivity_ViewBinding;
import com.ql.college.refresh.EmptyRecyclerView;

public class StudyFileActivity_ViewBinding extends FxActivity_ViewBinding {

    private StudyFileActivity target;
    private View tvScreenView;
    private View toolRightView;

    @UiThread
    public StudyFileActivity_ViewBinding(StudyFileActivity target) {
        // With no root given, views are looked up in the activity window's decor view.
        this(target,target.getWindow().getDecorView());
    }

    @UiThread
    public StudyFileActivity_ViewBinding(final StudyFileActivity target, View sources) {
        super(target, sources);
        this.target=target;
        target.recycler=Utils.findRequiredViewAsType(sources,R.id.recycler,
                "field 'recycler'",EmptyRecyclerView.class);
        View view;
        view=Utils.findRequiredView(sources,R.id.tv_screen,"field 'tvScreen' and method 'onViewClicked'");
        target.tvScreen=Utils.castView(view,R.id.tv_screen,"field 'tvScreen'",TextView.class);
        tvScreenView=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The tool_right view only gets a click listener here; it is not assigned to a field.
        view=Utils.findRequiredView(sources,R.id.tool_right,"method 'onViewClicked'");
        toolRightView=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        StudyFileActivity target = this.target;
        // A second unbind fails here, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.recycler=null;
        target.tvScreen=null;

        tvScreenView.setOnClickListener(null);
        tvScreenView=null;
        toolRightView.setOnClickListener(null);
        toolRightView=null;
        // The parent's unbinding runs after this class has released its own fields and listeners.
        super.unbind();
    }

}
