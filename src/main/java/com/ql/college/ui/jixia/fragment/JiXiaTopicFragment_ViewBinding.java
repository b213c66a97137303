/*
 * Binds the fragment's recycler view to the R.id.recycler view in the inflated layout and clears
 * it again on unbind, after the base binding handles the inherited views.
 */
package com.ql.college.ui.jixia.fragment;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.ql.college.R;
import com.ql.college.base.FxFragment_ViewBinding;
import com.ql.college.refresh.EmptyRecyclerView;

public class JiXiaTopicFragment_ViewBinding extends FxFragment_ViewBinding {
  private JiXiaTopicFragment target;

  @UiThread
  public JiXiaTopicFragment_ViewBinding(JiXiaTopicFragment target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", EmptyRecyclerView.class);
  }

  @Override
  public void unbind() {
    JiXiaTopicFragment target = this.target;
    // A second unbind fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the view reference before the base class releases its own bindings.
    target.recyclerView = null;

    super.unbind();
  }
}
