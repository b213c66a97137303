/*
 * Binds FxActivity's shared views with ButterKnife: toolbar, title and side labels, search field,
 * refresh layout, list and empty-state text. Every lookup is optional, so a layout lacking an id
 * leaves that field null, which is why FxActivity checks these fields before use. unbind nulls
 * them all and may run only once per binding.
 */
package com.ql.college.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ql.college.R;
import com.ql.college.refresh.MaterialRefreshLayout;

public class FxActivity_ViewBinding implements Unbinder {
  private FxActivity target;

  @UiThread
  public FxActivity_ViewBinding(FxActivity target) {
    // The decor view covers the whole window, so views anywhere in the set layout are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FxActivity_ViewBinding(FxActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.titleView = Utils.findOptionalViewAsType(source, R.id.tool_title, "field 'titleView'", TextView.class);
    target.toolLeft = Utils.findOptionalViewAsType(source, R.id.tool_left, "field 'toolLeft'", TextView.class);
    target.toolRight = Utils.findOptionalViewAsType(source, R.id.tool_right, "field 'toolRight'", TextView.class);
    target.editSeek = Utils.findOptionalViewAsType(source, R.id.edit_seek, "field 'editSeek'", EditText.class);
    target.mRefresh = Utils.findOptionalViewAsType(source, R.id.refresh, "field 'mRefresh'", MaterialRefreshLayout.class);
    target.recycler = Utils.findOptionalViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.tvNull = Utils.findOptionalViewAsType(source, R.id.tv_null, "field 'tvNull'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FxActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.titleView = null;
    target.toolLeft = null;
    target.toolRight = null;
    target.editSeek = null;
    target.mRefresh = null;
    target.recycler = null;
    target.tvNull = null;
  }
}
