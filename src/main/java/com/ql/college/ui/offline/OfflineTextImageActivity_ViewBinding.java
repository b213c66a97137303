/*
 * Binds OfflineTextImageActivity's container layout by id, throwing if it is missing. unbind
 * clears that field before the base binding clears its own.
 */
package com.ql.college.ui.offline;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.ql.college.R;
import com.ql.college.base.FxActivity_ViewBinding;

public class OfflineTextImageActivity_ViewBinding extends FxActivity_ViewBinding {
  private OfflineTextImageActivity target;

  @UiThread
  public OfflineTextImageActivity_ViewBinding(OfflineTextImageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OfflineTextImageActivity_ViewBinding(OfflineTextImageActivity target, View view) {
    super(target, view);
    this.target = target;

    target.ll = Utils.findRequiredViewAsType(view, R.id.ll, "field 'll'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OfflineTextImageActivity target = this.target;
    // A second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll = null;

    super.unbind();
  }
}
