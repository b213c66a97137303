/*
 * Butter Knife binding for ApprovalPageFragment. After the base binding runs, the constructor
 * finds the required R.id.recycler view and casts it into target.recycler. unbind clears that
 * field and then delegates upward. Because target is nulled on the first call, a second unbind
 * throws IllegalStateException.
 */
package com.ql.college.ui.audit.fragment;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.ql.college.R;
import com.ql.college.base.FxFragment_ViewBinding;
import com.ql.college.refresh.EmptyRecyclerView;

public class ApprovalPageFragment_ViewBinding extends FxFragment_ViewBinding {
  private ApprovalPageFragment target;

  @UiThread
  public ApprovalPageFragment_ViewBinding(ApprovalPageFragment target, View source) {
    super(target, source);
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", EmptyRecyclerView.class);
  }

  @Override
  public void unbind() {
    ApprovalPageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;

    super.unbind();
  }
}
