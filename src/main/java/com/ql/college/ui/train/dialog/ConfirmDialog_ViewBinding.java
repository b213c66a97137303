/*
 * Attaches click listeners to the dialog's close and confirm images, and both call the dialog's
 * onViewClicked. No fields on the dialog are set; only the listeners are. unbind removes the
 * listeners and marks the binding as cleared, and a second call throws.
 */
package com.ql.college.ui.train.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ql.college.R;

public class ConfirmDialog_ViewBinding implements Unbinder {
  private ConfirmDialog target;

  /**
   * These views are kept only so unbind can remove their listeners.
   */
  private View imgCloseView;
  private View imgAffirmView;

  @UiThread
  public ConfirmDialog_ViewBinding(ConfirmDialog target) {
    // The search root is the dialog window's decor view, so the dialog must already have its
    // content view set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmDialog_ViewBinding(final ConfirmDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_close, "method 'onViewClicked'");
    imgCloseView = view;
    // Butter Knife's debouncing listener ignores a click that comes right after another one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_affirm, "method 'onViewClicked'");
    imgAffirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling target first means a repeated unbind is caught here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
    imgAffirmView.setOnClickListener(null);
    imgAffirmView = null;
  }
}
