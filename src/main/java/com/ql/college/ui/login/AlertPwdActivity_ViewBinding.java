/*
 * Connects AlertPwdActivity's three password fields and its submit button to views found under a
 * root view, and undoes this in unbind. Clicks on the button reach the activity's onClick through
 * a debouncing listener.
 */
package com.ql.college.ui.login;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ql.college.R;
import com.ql.college.base.FxActivity_ViewBinding;

public class AlertPwdActivity_ViewBinding extends FxActivity_ViewBinding {
  private AlertPwdActivity target;

  private View btnRegisterView;

  @UiThread
  public AlertPwdActivity_ViewBinding(AlertPwdActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be in
    // place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlertPwdActivity_ViewBinding(final AlertPwdActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.oldPwd = Utils.findRequiredViewAsType(source, R.id.old_pwd, "field 'oldPwd'", EditText.class);
    target.newPwd = Utils.findRequiredViewAsType(source, R.id.new_pwd, "field 'newPwd'", EditText.class);
    target.newPwd1 = Utils.findRequiredViewAsType(source, R.id.new_pwd1, "field 'newPwd1'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_register, "method 'onClick'");
    // Kept so unbind can remove the listener later.
    btnRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AlertPwdActivity target = this.target;
    // A second unbind call fails here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.oldPwd = null;
    target.newPwd = null;
    target.newPwd1 = null;

    btnRegisterView.setOnClickListener(null);
    btnRegisterView = null;

    super.unbind();
  }
}
