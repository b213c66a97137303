/*
 * Connects the views of ExpertListActivity's layout to its fields with ButterKnife. It also routes
 * clicks on tv_postTop and tool_right to onSeekViewClicked. The constructor looks up each required
 * view under the given source, and unbind clears the fields and listeners so the views no longer
 * reach the activity.
 */
package com.ql.college.ui.dataBank.staff;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ql.college.R;
import com.ql.college.base.FxActivity_ViewBinding;
import com.ql.college.customView.MyLetterListView;
import com.ql.college.customView.PinnedHeaderListView;
import com.ql.college.refresh.EmptyRecyclerView;

public class ExpertListActivity_ViewBinding extends FxActivity_ViewBinding {
    private ExpertListActivity target;

    /**
     * Kept only so unbind can detach the click listeners.
     */
    private View postTopView;
    private View toolRightView;

    @UiThread
    public ExpertListActivity_ViewBinding(ExpertListActivity target) {
        // Uses the window's decor view as the root, so the ids are searched across the whole
        // activity window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExpertListActivity_ViewBinding(final ExpertListActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_postTop, "field 'tvPostTop' and method 'onSeekViewClicked'");
        target.tvPostTop = Utils.castView(view, R.id.tv_postTop, "field 'tvPostTop'", TextView.class);
        postTopView = view;
        // DebouncingOnClickListener drops a click that arrives right after another, so a double
        // tap does not toggle twice. The view is cast to TextView to match the handler's parameter
        // type.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSeekViewClicked(Utils.castParam(p0, "doClick", 0, "onSeekViewClicked", 0, TextView.class));
            }
        });
        target.llTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'llTab'", LinearLayout.class);
        target.ervPostList = Utils.findRequiredViewAsType(source, R.id.ervPostList, "field 'ervPostList'", EmptyRecyclerView.class);
        target.pinListview = Utils.findRequiredViewAsType(source, R.id.pin_listView, "field 'pinListview'", PinnedHeaderListView.class);
        target.LetterListView = Utils.findRequiredViewAsType(source, R.id.LetterListView, "field 'LetterListView'", MyLetterListView.class);
        target.tvLetterNum = Utils.findRequiredViewAsType(source, R.id.tv_letter_num, "field 'tvLetterNum'", TextView.class);
        // tool_right gets no field here because the activity uses its inherited toolRight. Only
        // the click is bound.
        view = Utils.findRequiredView(source, R.id.tool_right, "method 'onSeekViewClicked'");
        toolRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSeekViewClicked(Utils.castParam(p0, "doClick", 0, "onSeekViewClicked", 0, TextView.class));
            }
        });
    }

    @Override
    public void unbind() {
        ExpertListActivity target = this.target;
        // A second call to unbind fails loudly instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvPostTop = null;
        target.llTab = null;
        target.ervPostList = null;
        target.pinListview = null;
        target.LetterListView = null;
        target.tvLetterNum = null;

        // Listeners are removed before the references are dropped, so the views no longer call
        // into the activity.
        postTopView.setOnClickListener(null);
        postTopView = null;
        toolRightView.setOnClickListener(null);
        toolRightView = null;

        super.unbind();
    }
}
