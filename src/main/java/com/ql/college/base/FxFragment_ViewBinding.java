/*
 * Binds views from a fragment's layout onto fields of an FxFragment, and later clears those
 * fields. The constructor looks up each view by id under the given root view and casts it to the
 * field's type. unbind must then run once, setting the same fields to null so that the fragment
 * stops holding the views.
 */
package com.ql.college.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ql.college.R;
import com.ql.college.refresh.MaterialRefreshLayout;

public class FxFragment_ViewBinding implements Unbinder {
    private FxFragment target;

    @UiThread
    public FxFragment_ViewBinding(FxFragment target, View source) {
        this.target = target;

        // Optional lookups: when a layout lacks one of these ids, the matching field stays null
        // instead of the lookup throwing, so a fragment can use a layout that has only some of
        // these views.
        target.toolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.titleView = Utils.findOptionalViewAsType(source, R.id.tool_title, "field 'titleView'", TextView.class);
        target.toolLeft = Utils.findOptionalViewAsType(source, R.id.tool_left, "field 'toolLeft'", TextView.class);
        target.toolRight = Utils.findOptionalViewAsType(source, R.id.tool_right, "field 'toolRight'", TextView.class);
        target.mRefresh = Utils.findOptionalViewAsType(source, R.id.refresh, "field 'mRefresh'", MaterialRefreshLayout.class);
        target.recyclerView = Utils.findOptionalViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
        target.tvNull = Utils.findOptionalViewAsType(source, R.id.tv_null, "field 'tvNull'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FxFragment target = this.target;
        // target is nulled on the first call, so a second unbind throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.titleView = null;
        target.toolLeft = null;
        target.toolRight = null;
        target.mRefresh = null;
        target.recyclerView = null;
        target.tvNull = null;
    }
}
