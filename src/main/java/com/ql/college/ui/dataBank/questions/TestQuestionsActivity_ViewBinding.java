/*
 * Wires up TestQuestionsActivity's views and click handlers. It finds the three CheckedTextView
 * tabs and the recycler, and sends clicks on the tabs to onViewClicked and clicks on tool_right to
 * onSeekViewClicked, each through a debouncing listener. The one-argument constructor binds
 * against the activity's window decor view. Each view that gets a listener is kept in a field so
 * unbind can remove the listener later. unbind clears the activity's bound fields and may run only
 * once.
 */
package com.ql.college.ui.dataBank.questions;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ql.college.R;
import com.ql.college.base.FxActivity_ViewBinding;
import com.ql.college.refresh.EmptyRecyclerView;

public class TestQuestionsActivity_ViewBinding extends FxActivity_ViewBinding {
    private TestQuestionsActivity target;

    private View ctv1View;
    private View ctv2View;
    private View ctv3View;
    private View toolRightView;

    @UiThread
    public TestQuestionsActivity_ViewBinding(TestQuestionsActivity target) {
        // The decor view is the root of the whole window, so every id in the activity's layout can
        // be found from it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TestQuestionsActivity_ViewBinding(final TestQuestionsActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ctv1, "field 'ctv1' and method 'onViewClicked'");
        // findRequiredView throws when the layout lacks the id, and castView throws when the view
        // is not a CheckedTextView, so layout mismatches show up at bind time.
        target.ctv1 = Utils.castView(view, R.id.ctv1, "field 'ctv1'", CheckedTextView.class);
        ctv1View = view;
        // ButterKnife's debouncing listener drops rapid repeat clicks, so a double tap does not
        // start two reloads.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ctv2, "field 'ctv2' and method 'onViewClicked'");
        target.ctv2 = Utils.castView(view, R.id.ctv2, "field 'ctv2'", CheckedTextView.class);
        ctv2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ctv3, "field 'ctv3' and method 'onViewClicked'");
        target.ctv3 = Utils.castView(view, R.id.ctv3, "field 'ctv3'", CheckedTextView.class);
        ctv3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The recycler has no click handler here, so only the field is assigned and nothing is
        // kept for unbind.
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", EmptyRecyclerView.class);
        // tool_right gets only a listener; no activity field is set for it here, and the view is
        // kept just so unbind can detach the listener.
        view = Utils.findRequiredView(source, R.id.tool_right, "method 'onSeekViewClicked'");
        toolRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // castParam converts the clicked View to TextView to match the handler's parameter
                // type, and throws if the view is not a TextView.
                target.onSeekViewClicked(Utils.castParam(p0, "doClick", 0, "onSeekViewClicked", 0, TextView.class));
            }
        });
    }

    @Override
    public void unbind() {
        TestQuestionsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ctv1 = null;
        target.ctv2 = null;
        target.ctv3 = null;
        target.recycler = null;

        // Removing the listeners drops the anonymous objects that hold the activity, so the views
        // no longer reference it after unbind.
        ctv1View.setOnClickListener(null);
        ctv1View = null;
        ctv2View.setOnClickListener(null);
        ctv2View = null;
        ctv3View.setOnClickListener(null);
        ctv3View = null;
        toolRightView.setOnClickListener(null);
        toolRightView = null;

        super.unbind();
    }
}
