/*
 * Binds LoginActivity's views and click handlers through ButterKnife and clears them again on
 * unbind. The constructor first lets the FxActivity binding do its part. It then looks up two
 * EditTexts and two CheckBoxes by id and stores them in the activity's fields. Clicks on the login
 * button, the forget-password view and the clause view all go to the activity's single onClick.
 * Each clickable view is kept in its own field so unbind can remove its listener, and unbind ends
 * by handing over to the parent binding.
 */
package com.ql.college.ui.login;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ql.college.R;
import com.ql.college.base.FxActivity_ViewBinding;

public class LoginActivity_ViewBinding extends FxActivity_ViewBinding {
  /**
   * Set to null by unbind, which checks it first so that a second unbind is refused.
   */
  private LoginActivity target;

  private View view2131296319;

  private View view2131296426;

  private View view2131296847;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // With no source given, the whole window decor view is searched, so every bound id must exist
    // in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class;
    // the quoted text names the field in that error.
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", EditText.class);
    target.edPsd = Utils.findRequiredViewAsType(source, R.id.ed_psd, "field 'edPsd'", EditText.class);
    target.rbYan = Utils.findRequiredViewAsType(source, R.id.rb_yan, "field 'rbYan'", CheckBox.class);
    target.isRead = Utils.findRequiredViewAsType(source, R.id.tv_isRead, "field 'isRead'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'onClick'");
    view2131296319 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // reaches onClick once. All three views share the same onClick, which has to tell them apart
    // by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_pwd, "method 'onClick'");
    view2131296426 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clause, "method 'onClick'");
    view2131296847 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws here, before any field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edPhone = null;
    target.edPsd = null;
    target.rbYan = null;
    target.isRead = null;

    view2131296319.setOnClickListener(null);
    view2131296319 = null;
    view2131296426.setOnClickListener(null);
    view2131296426 = null;
    view2131296847.setOnClickListener(null);
    view2131296847 = null;

    super.unbind();
  }
}
