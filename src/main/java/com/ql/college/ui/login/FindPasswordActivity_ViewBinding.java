/*
 * Binds FindPasswordActivity's phone field, code field and code button, and sends clicks on the
 * code button and the confirm button to the activity's onClick. unbind clears the three fields and
 * both listeners, then hands off to the parent binding.
 */
package com.ql.college.ui.login;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ql.college.R;
import com.ql.college.base.FxActivity_ViewBinding;

public class FindPasswordActivity_ViewBinding extends FxActivity_ViewBinding {
  private FindPasswordActivity target;

  private View tvCodeView;

  private View tvAffirmView;

  @UiThread
  public FindPasswordActivity_ViewBinding(FindPasswordActivity target) {
    // The decor view is the search root, covering the whole window layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindPasswordActivity_ViewBinding(final FindPasswordActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.edt_userPhone = Utils.findRequiredViewAsType(source, R.id.edt_userPhone, "field 'edt_userPhone'", EditText.class);
    target.ed_checkcode = Utils.findRequiredViewAsType(source, R.id.ed_checkcode, "field 'ed_checkcode'", EditText.class);
    // The code button is both a bound field and a click source, so one lookup serves both roles,
    // and the cast checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'mTv_code' and method 'onClick'");
    target.mTv_code = Utils.castView(view, R.id.tv_code, "field 'mTv_code'", TextView.class);
    tvCodeView = view;
    // Debouncing filters out rapid repeat taps before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_affirm, "method 'onClick'");
    tvAffirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FindPasswordActivity target = this.target;
    // Calling unbind twice throws because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edt_userPhone = null;
    target.ed_checkcode = null;
    target.mTv_code = null;

    // Listeners are removed from the saved views so they no longer hold on to the activity.
    tvCodeView.setOnClickListener(null);
    tvCodeView = null;
    tvAffirmView.setOnClickListener(null);
    tvAffirmView = null;

    super.unbind();
  }
}
