/*
 * Binds LiveListActivity's tv_time text view into its tvTime field and sends its clicks to
 * onClick, on top of the parent activity binding. unbind clears the field and the listener. It may
 * run only once, because a second call throws IllegalStateException.
 */
package com.ql.college.ui.live;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ql.college.R;
import com.ql.college.base.FxActivity_ViewBinding;

public class LiveListActivity_ViewBinding extends FxActivity_ViewBinding {
    private LiveListActivity target;

    private View tvTimeView;

    @UiThread
    public LiveListActivity_ViewBinding(LiveListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LiveListActivity_ViewBinding(final LiveListActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // The id is required, so a layout without tv_time fails here with this description.
        view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onClick'");
        target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
        tvTimeView = view;
        // Debouncing drops a tap that follows an accepted one too closely, so the picker is not
        // shown twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LiveListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTime = null;

        tvTimeView.setOnClickListener(null);
        tvTimeView = null;

        // The parent's bindings are cleared after this class's own view.
        super.unbind();
    }
}
