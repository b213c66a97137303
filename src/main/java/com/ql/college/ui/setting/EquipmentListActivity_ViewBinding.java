/*
 * Connects EquipmentListActivity to its layout: it assigns tvSubmit and routes clicks on tv_submit
 * and tool_right to the activity's onClick, which tells them apart by view id. unbind undoes this
 * and may run only once.
 */
package com.ql.college.ui.setting;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ql.college.R;
import com.ql.college.base.FxActivity_ViewBinding;

public class EquipmentListActivity_ViewBinding extends FxActivity_ViewBinding {
    private EquipmentListActivity target;
    private View tvSubmitView;
    private View toolRightView;

    @UiThread
    public EquipmentListActivity_ViewBinding(EquipmentListActivity target) {
        // Without an explicit root the activity window's decor view is searched, so every id
        // looked up below must exist in the content the activity has set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EquipmentListActivity_ViewBinding(final EquipmentListActivity target, View source) {
        super(target, source);
        this.target = target;
        View view;
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        tvSubmitView  = view;
        // DebouncingOnClickListener ignores a repeat click that arrives before the main thread's
        // next frame, so one burst of taps reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tool_right, "method 'onClick'");
        toolRightView  = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        EquipmentListActivity target = this.target;
        // A second unbind fails here; the listeners are removed and the references nulled so the
        // binding holds neither the activity nor its views afterwards.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tvSubmit = null;
        tvSubmitView.setOnClickListener(null);
        tvSubmitView = null;
        toolRightView.setOnClickListener(null);
        toolRightView = null;
        super.unbind();
    }
}
