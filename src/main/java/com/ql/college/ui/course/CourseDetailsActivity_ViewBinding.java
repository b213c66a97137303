/*
 * Binds CourseDetailsActivity's annotated fields and click handlers to views found under a root
 * view, and clears them again in unbind. Each required view is looked up by id, cast to its field
 * type, and given a debouncing click listener that calls the matching onViewClicked overload. The
 * clickable views are kept in fields so unbind can detach their listeners after nulling the
 * activity's fields, and unbind may run only once.
 */
package com.ql.college.ui.course;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ql.college.R;
import com.ql.college.base.FxActivity_ViewBinding;

public class CourseDetailsActivity_ViewBinding extends FxActivity_ViewBinding {
    /**
     * Set in the constructor and nulled in unbind; null means the bindings were already released.
     */
    private CourseDetailsActivity target;

    /**
     * Each of these fields keeps one view that got a click listener, so unbind can remove that
     * listener later.
     */
    private View view2131296350;
    private View view2131296351;
    private View view2131296352;
    private View view2131296877;
    private View view2131296788;
    private View view2131297000;
    private View view2131297015;

    @UiThread
    public CourseDetailsActivity_ViewBinding(CourseDetailsActivity target) {
        // Uses the window's decor view as the root, so every id is searched for across the whole
        // window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CourseDetailsActivity_ViewBinding(final CourseDetailsActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView throws when the id is not found, and the description string names the
        // field and method in that error.
        view = Utils.findRequiredView(source, R.id.ctv1, "field 'ctv1' and method 'onViewClicked'");
        target.ctv1 = Utils.castView(view, R.id.ctv1, "field 'ctv1'", CheckedTextView.class);
        view2131296350 = view;
        // The debouncing listener ignores clicks that arrive right after one it has just passed
        // on, so a fast double tap reaches the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // castParam casts the clicked view to CheckedTextView so the tab overload of
                // onViewClicked runs, not the View overload.
                target.onViewClicked(Utils.castParam(p0, "doClick", 0, "onViewClicked", 0, CheckedTextView.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.ctv2, "field 'ctv2' and method 'onViewClicked'");
        target.ctv2 = Utils.castView(view, R.id.ctv2, "field 'ctv2'", CheckedTextView.class);
        view2131296351 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(Utils.castParam(p0, "doClick", 0, "onViewClicked", 0, CheckedTextView.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.ctv3, "field 'ctv3' and method 'onViewClicked'");
        target.ctv3 = Utils.castView(view, R.id.ctv3, "field 'ctv3'", CheckedTextView.class);
        view2131296352 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(Utils.castParam(p0, "doClick", 0, "onViewClicked", 0, CheckedTextView.class));
            }
        });
        target.ll_list = Utils.findRequiredView(source, R.id.ll_list, "field 'll_list'");
        target.llEvaluate = Utils.findRequiredView(source, R.id.ll_evaluate, "field 'llEvaluate'");
        view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onViewClicked'");
        target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view2131297015 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 stays a View, so this reaches the View overload, whose switch has no tv_title
                // case.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_evaluate, "field 'tvEvaluate' and method 'onViewClicked'");
        target.tvEvaluate = Utils.castView(view, R.id.tv_evaluate, "field 'tvEvaluate'", TextView.class);
        view2131296877 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tool_right has no field here; it is looked up only to attach the click handler.
        view = Utils.findRequiredView(source, R.id.tool_right, "method 'onViewClicked'");
        view2131296788 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
        view2131297000 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The same three tab views are looked up again and listed in ctv1, ctv2, ctv3 order for
        // the activity's uncheck loop.
        target.ctvList = Utils.listOf(Utils.findRequiredViewAsType(source, R.id.ctv1, "field 'ctvList'", CheckedTextView.class), Utils.findRequiredViewAsType(source, R.id.ctv2, "field 'ctvList'", CheckedTextView.class), Utils.findRequiredViewAsType(source, R.id.ctv3, "field 'ctvList'", CheckedTextView.class));
    }

    @Override
    public void unbind() {
        CourseDetailsActivity target = this.target;
        // A second unbind call throws here because the first call nulled target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the activity's view fields lets those views be released while the activity
        // object lives on.
        target.ctv1 = null;
        target.ctv2 = null;
        target.ctv3 = null;
        target.ll_list = null;
        target.llEvaluate = null;
        target.tvTitle = null;
        target.tvEvaluate = null;
        target.ctvList = null;

        // Each stored view has its listener removed, so no later click can reach the released
        // activity.
        view2131296350.setOnClickListener(null);
        view2131296350 = null;
        view2131296351.setOnClickListener(null);
        view2131296351 = null;
        view2131296352.setOnClickListener(null);
        view2131296352 = null;
        view2131297015.setOnClickListener(null);
        view2131297015 = null;
        view2131296877.setOnClickListener(null);
        view2131296877 = null;
        view2131296788.setOnClickListener(null);
        view2131296788 = null;
        view2131297000.setOnClickListener(null);
        view2131297000 = null;

        // The base class unbinds its own fields last.
        super.unbind();
    }
}
