/*
 * Wires LiveDetailsActivity's views with Butter Knife after the parent binding has run. It stores
 * the tool_right1 text view in the activity's toolRight1 field and sends clicks on both toolbar
 * buttons to onViewClicked. Both views are kept so unbind can remove their listeners. Unbind may
 * run only once, because a second call throws.
 */
package com.ql.college.ui.live;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ql.college.R;
import com.ql.college.ui.web.WebActivity_ViewBinding;

public class LiveDetailsActivity_ViewBinding extends WebActivity_ViewBinding {
    private LiveDetailsActivity target;

    private View toolRight1View;
    private View toolRightView;

    @UiThread
    public LiveDetailsActivity_ViewBinding(LiveDetailsActivity target) {
        // Searches from the window's decor view, so the ids may sit anywhere in the activity's
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LiveDetailsActivity_ViewBinding(final LiveDetailsActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView fails with this description if the id is absent, so the layout must
        // contain both toolbar ids.
        view = Utils.findRequiredView(source, R.id.tool_right1, "field 'toolRight1' and method 'onViewClicked'");
        target.toolRight1 = Utils.castView(view, R.id.tool_right1, "field 'toolRight1'", TextView.class);
        toolRight1View = view;
        // A DebouncingOnClickListener ignores taps that come right after an accepted one, so a
        // double tap cannot open the target page twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tool_right gets no field here, only its click binding, because the field comes from the
        // parent.
        view = Utils.findRequiredView(source, R.id.tool_right, "method 'onViewClicked'");
        toolRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LiveDetailsActivity target = this.target;
        // A null target means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolRight1 = null;

        toolRight1View.setOnClickListener(null);
        toolRight1View = null;
        toolRightView.setOnClickListener(null);
        toolRightView = null;

        // The parent's bindings are cleared last, after this class's own views.
        super.unbind();
    }
}
