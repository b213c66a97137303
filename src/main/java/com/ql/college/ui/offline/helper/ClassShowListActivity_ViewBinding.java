/*
 * Finds ClassShowListActivity's recycler by R.id.recycler under the given root, or under the
 * window's decor view when no root is given, after the base binding runs. It sets that field to
 * null again on unbind.
 */
package com.ql.college.ui.offline.helper;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.ql.college.R;
import com.ql.college.base.FxActivity_ViewBinding;
import com.ql.college.refresh.EmptyRecyclerView;

public class ClassShowListActivity_ViewBinding extends FxActivity_ViewBinding{

    private ClassShowListActivity target;

    @UiThread
    public ClassShowListActivity_ViewBinding(ClassShowListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ClassShowListActivity_ViewBinding(ClassShowListActivity target, View source) {
        super(target, source);
        this.target = target;

        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", EmptyRecyclerView.class);
    }

    @Override
    public void unbind() {
        ClassShowListActivity target = this.target;
        // A second unbind throws because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycler = null;

        super.unbind();
    }
}
