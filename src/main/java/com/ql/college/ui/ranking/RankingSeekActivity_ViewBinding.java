/*
 * Binds the recycler of RankingSeekActivity to the view with id recycler and fails at bind time if
 * that view is missing. Unbind clears the field and throws if called twice.
 */
package com.ql.college.ui.ranking;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.ql.college.R;
import com.ql.college.base.FxActivity_ViewBinding;
import com.ql.college.refresh.EmptyRecyclerView;

public class RankingSeekActivity_ViewBinding extends FxActivity_ViewBinding {
  private RankingSeekActivity target;

  @UiThread
  public RankingSeekActivity_ViewBinding(RankingSeekActivity target) {
    // Uses the window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RankingSeekActivity_ViewBinding(RankingSeekActivity target, View source) {
    super(target, source);

    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", EmptyRecyclerView.class);
  }

  @Override
  public void unbind() {
    RankingSeekActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;

    super.unbind();
  }
}
