/*
 * Binds FrVoteList's recyclerView field to the view with id recycler after the base binding has
 * run, and clears that field again on unbind.
 */
package com.ql.college.ui.vote.fragment;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.ql.college.R;
import com.ql.college.base.FxFragment_ViewBinding;
import com.ql.college.refresh.EmptyRecyclerView;

public class FrVoteList_ViewBinding extends FxFragment_ViewBinding {
  private FrVoteList target;

  @UiThread
  public FrVoteList_ViewBinding(FrVoteList target, View source) {
    super(target, source);

    this.target = target;

    // Throws with a message naming the field if the layout has no view with this id or it is not
    // an EmptyRecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", EmptyRecyclerView.class);
  }

  @Override
  public void unbind() {
    FrVoteList target = this.target;
    // The target is cleared first, so a second unbind call fails instead of touching a released
    // fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    super.unbind();
  }
}
