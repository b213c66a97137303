/*
 * Connects FrOnlinePracticeList's recycler field to the recycler view, which must be an
 * EmptyRecyclerView, and releases it again. unbind clears the field and the held target before
 * calling the parent unbind, and a second unbind throws because target is already null.
 */
package com.ql.college.ui.online.fragment;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.ql.college.R;
import com.ql.college.base.FxFragment_ViewBinding;
import com.ql.college.refresh.EmptyRecyclerView;

/**
 * 在线练习列表
 */
public class FrOnlinePracticeList_ViewBinding extends FxFragment_ViewBinding {
  private FrOnlinePracticeList target;

  @UiThread
  public FrOnlinePracticeList_ViewBinding(FrOnlinePracticeList target, View source) {
    super(target, source);

    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", EmptyRecyclerView.class);
  }

  @Override
  public void unbind() {
    FrOnlinePracticeList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;

    super.unbind();
  }
}
