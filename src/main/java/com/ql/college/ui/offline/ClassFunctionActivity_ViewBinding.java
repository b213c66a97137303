/*
 * Connects the nine clickable views of ClassFunctionActivity's layout to its onViewClicked method
 * and disconnects them again. The constructor looks each view up by id under the source root,
 * stores it in its own field and gives it a debouncing click listener that forwards the tapped
 * view. unbind is the reverse: it checks the target, clears it, then removes every listener and
 * reference before the base class unbinds its own views. The layout must already be set when the
 * constructor runs, and unbind may run only once.
 */
package com.ql.college.ui.offline;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ql.college.R;
import com.ql.college.base.FxActivity_ViewBinding;

public class ClassFunctionActivity_ViewBinding extends FxActivity_ViewBinding {
    /**
     * Non-null while bound; unbind uses it as the guard against a second unbind.
     */
    private ClassFunctionActivity target;

    /**
     * One field per bound view, kept only so unbind can reach the same view and remove its
     * listener.
     */
    private View view2131297025;
    private View view2131296974;
    private View view2131297009;
    private View view2131296543;
    private View view2131296544;
    private View view2131296545;
    private View view2131296546;
    private View view2131296547;
    private View view2131296548;

    @UiThread
    public ClassFunctionActivity_ViewBinding(ClassFunctionActivity target) {
        // Uses the window's decor view as the search root, so setContentView must have run first
        // or the lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ClassFunctionActivity_ViewBinding(final ClassFunctionActivity target, View source) {
        // The base class binds its own views from the same source before this class binds the nine
        // click targets.
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView fails rather than returning null when the id is not in the layout; the
        // description text names the member in that error.
        view = Utils.findRequiredView(source, R.id.tv_trainNotice, "method 'onViewClicked'");
        view2131297025 = view;
        // The debouncing listener drops a second click that arrives before the first has finished,
        // so a quick double tap starts only one activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // The clicked view itself is passed on, because onViewClicked switches on its id
                // to choose the page.
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_safetyPlan, "method 'onViewClicked'");
        view2131296974 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_teamMessage, "method 'onViewClicked'");
        view2131297009 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The six ll views follow the same pattern, and all nine share one handler.
        view = Utils.findRequiredView(source, R.id.ll1, "method 'onViewClicked'");
        view2131296543 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll2, "method 'onViewClicked'");
        view2131296544 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll3, "method 'onViewClicked'");
        view2131296545 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll4, "method 'onViewClicked'");
        view2131296546 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll5, "method 'onViewClicked'");
        view2131296547 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll6, "method 'onViewClicked'");
        view2131296548 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind fails here instead of dereferencing views that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Removing each listener drops the anonymous object that holds the activity, so the views
        // no longer keep it reachable.
        view2131297025.setOnClickListener(null);
        view2131297025 = null;
        view2131296974.setOnClickListener(null);
        view2131296974 = null;
        view2131297009.setOnClickListener(null);
        view2131297009 = null;
        view2131296543.setOnClickListener(null);
        view2131296543 = null;
        view2131296544.setOnClickListener(null);
        view2131296544 = null;
        view2131296545.setOnClickListener(null);
        view2131296545 = null;
        view2131296546.setOnClickListener(null);
        view2131296546 = null;
        view2131296547.setOnClickListener(null);
        view2131296547 = null;
        view2131296548.setOnClickListener(null);
        view2131296548 = null;

        // The base class is unbound last, after this class has cleared its own views.
        super.unbind();
    }
}
