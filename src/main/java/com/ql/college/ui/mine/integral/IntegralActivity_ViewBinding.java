/*
 * Wires IntegralActivity's views and click handlers to the inflated layout, and undoes that wiring
 * in unbind.
 */
package com.ql.college.ui.mine.integral;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ql.college.R;
import com.ql.college.base.FxActivity_ViewBinding;
import com.ql.college.refresh.EmptyRecyclerView;

public class IntegralActivity_ViewBinding extends FxActivity_ViewBinding {
    private IntegralActivity target;

    private View toolRightView;
    private View tvIntegralRuleView;

    @UiThread
    public IntegralActivity_ViewBinding(IntegralActivity target) {
        // Binding against the window's decor view covers the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IntegralActivity_ViewBinding(final IntegralActivity target, View source) {
        super(target, source);

        this.target = target;

        // The findRequired lookups fail with a message naming the field if the id is missing or
        // the view has another type.
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", EmptyRecyclerView.class);
        target.tv_integral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tv_integral'", TextView.class);

        toolRightView = Utils.findRequiredView(source, R.id.tool_right, "method 'onClick'");
        // Both clickable views feed the same onClick, which tells them apart by view id; the
        // debouncing listener drops a click that follows another too quickly.
        toolRightView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        tvIntegralRuleView = Utils.findRequiredView(source, R.id.tv_integralRule, "method 'onClick'");
        tvIntegralRuleView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        IntegralActivity target = this.target;
        // A second unbind call is rejected, since the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycler = null;
        target.tv_integral = null;

        // Listeners are detached and all references dropped so the binding no longer holds on to
        // the activity's views.
        toolRightView.setOnClickListener(null);
        toolRightView=null;

        tvIntegralRuleView.setOnClickListener(null);
        tvIntegralRuleView=null;

        // The base binding is released last, after this class's own fields.
        super.unbind();
    }
}
