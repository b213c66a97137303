/*
 * Binds ClassShowActivity's three header text views and recycler from a root view, and routes
 * clicks on the toolbar's right button to the activity's onClick. unbind clears all of these
 * again, including the click listener.
 */
package com.ql.college.ui.offline.helper;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ql.college.R;
import com.ql.college.base.FxActivity_ViewBinding;
import com.ql.college.refresh.EmptyRecyclerView;

public class ClassShowActivity_ViewBinding extends FxActivity_ViewBinding {

    private ClassShowActivity target;

    private View toolRightView;

    @UiThread
    public ClassShowActivity_ViewBinding(ClassShowActivity target) {
        // Without an explicit root, views are looked up under the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ClassShowActivity_ViewBinding(final ClassShowActivity target, View source) {
        super(target, source);
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", EmptyRecyclerView.class);

        toolRightView = Utils.findRequiredView(source, R.id.tool_right, "method 'onClick'");
        // DebouncingOnClickListener drops a click that follows another too quickly, so a double
        // tap does not open the picker twice.
        toolRightView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ClassShowActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later call to unbind throw rather than run twice.
        this.target = null;

        target.tvTitle = null;
        target.tvContent = null;
        target.tvNum = null;
        target.recycler = null;

        // Removing the listener stops the view from calling back into an activity whose bindings
        // are cleared.
        toolRightView.setOnClickListener(null);
        toolRightView = null;

        super.unbind();
    }
}
