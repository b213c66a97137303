/*
 * Binds the recycler view of a HelperListActivity by id and releases it on unbind, on top of the
 * parent binding, which is set up first and cleared last.
 */
package com.ql.college.ui.offline.helper;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.ql.college.R;
import com.ql.college.base.FxActivity_ViewBinding;
import com.ql.college.refresh.EmptyRecyclerView;

public class HelperListActivity_ViewBinding extends FxActivity_ViewBinding {
  private HelperListActivity target;

  @UiThread
  public HelperListActivity_ViewBinding(HelperListActivity target) {
    // The decor view is the search root, so this must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HelperListActivity_ViewBinding(HelperListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", EmptyRecyclerView.class);
  }

  @Override
  public void unbind() {
    HelperListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;

    super.unbind();
  }
}
