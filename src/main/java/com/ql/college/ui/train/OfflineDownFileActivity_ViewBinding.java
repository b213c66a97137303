/*
 * Binds the activity's recycler field to the R.id.recycler view and leaves every other binding to
 * the parent class. It clears that field again on unbind. The one-argument constructor uses the
 * window's decor view as the root. unbind can run only once.
 */
package com.ql.college.ui.train;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.ql.college.R;
import com.ql.college.base.FxActivity_ViewBinding;
import com.ql.college.refresh.EmptyRecyclerView;

public class OfflineDownFileActivity_ViewBinding extends FxActivity_ViewBinding {
  private OfflineDownFileActivity target;

  @UiThread
  public OfflineDownFileActivity_ViewBinding(OfflineDownFileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OfflineDownFileActivity_ViewBinding(OfflineDownFileActivity target, View source) {
    super(target, source);

    this.target = target;

    // Fails at once if the layout has no view with this id of the expected type.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", EmptyRecyclerView.class);
  }

  @Override
  public void unbind() {
    OfflineDownFileActivity target = this.target;
    // A second unbind throws, since the target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;

    super.unbind();
  }
}
