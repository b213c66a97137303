/*
 * Binds CommonalityCourseActivity's view fields and its search-toggle click, and releases them
 * again on unbind.
 */
package com.ql.college.ui.classroom.commonality;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ql.college.R;
import com.ql.college.base.FxActivity_ViewBinding;
import com.ql.college.refresh.EmptyRecyclerView;

public class CommonalityCourseActivity_ViewBinding extends FxActivity_ViewBinding {
    private CommonalityCourseActivity target;

    private View viewToolRight;

    @UiThread
    public CommonalityCourseActivity_ViewBinding(CommonalityCourseActivity target) {
        // Uses the window's decor view as the root in which the ids are looked up.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CommonalityCourseActivity_ViewBinding(CommonalityCourseActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each required lookup throws if its id is missing, so the layout must contain ll_tab,
        // rcv_left, recycler and tool_right.
        target.llTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'llTab'", LinearLayout.class);
        target.rcvLeft = Utils.findRequiredViewAsType(source, R.id.rcv_left, "field 'rcvLeft'", RecyclerView.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", EmptyRecyclerView.class);

        viewToolRight = Utils.findRequiredView(source, R.id.tool_right, "method 'onSeekViewClicked'");
        // The debouncing listener ignores a click that comes too soon after another one, and the
        // view is cast to TextView before onSeekViewClicked runs.
        viewToolRight.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSeekViewClicked(Utils.castParam(p0, "doClick", 0, "onSeekViewClicked", 0, TextView.class));
            }
        });
    }

    @Override
    public void unbind() {
        CommonalityCourseActivity target = this.target;
        // A second unbind fails here because the first unbind already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.llTab = null;
        target.rcvLeft = null;
        target.recycler = null;

        // Detaches the listener so the view no longer calls into the activity, and only then lets
        // the base class release its own bindings.
        viewToolRight.setOnClickListener(null);
        viewToolRight = null;

        super.unbind();
    }
}
