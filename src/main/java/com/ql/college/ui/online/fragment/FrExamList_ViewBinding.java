/*
 * Connects FrExamList's recycler field to the recycler view, which must be an EmptyRecyclerView,
 * and releases it again. unbind clears the field and the held target before calling the parent
 * unbind, and a repeated call throws because target is already null.
 */
package com.ql.college.ui.online.fragment;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.ql.college.R;
import com.ql.college.base.FxFragment_ViewBinding;
import com.ql.college.refresh.EmptyRecyclerView;

/**
 * 试卷列表
 */
public class FrExamList_ViewBinding extends FxFragment_ViewBinding {
  private FrExamList target;

  @UiThread
  public FrExamList_ViewBinding(FrExamList target, View source) {
    super(target, source);

    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", EmptyRecyclerView.class);
  }

  @Override
  public void unbind() {
    FrExamList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;

    super.unbind();
  }
}
