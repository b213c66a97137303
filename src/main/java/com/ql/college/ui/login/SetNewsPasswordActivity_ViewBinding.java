/*
 * Binds SetNewsPasswordActivity's two password fields and its affirm view through ButterKnife,
 * after the FxActivity binding has bound its own views. Clicks on the affirm view pass through a
 * debouncing listener to the activity's onClick. The view is kept in view2131296832 so that unbind
 * can detach the listener.
 */
package com.ql.college.ui.login;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ql.college.R;
import com.ql.college.base.FxActivity_ViewBinding;

public class SetNewsPasswordActivity_ViewBinding extends FxActivity_ViewBinding {
  private SetNewsPasswordActivity target;

  private View view2131296832;

  @UiThread
  public SetNewsPasswordActivity_ViewBinding(SetNewsPasswordActivity target) {
    // Searches the window's decor view, so both password ids and the affirm id must exist there or
    // binding throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetNewsPasswordActivity_ViewBinding(final SetNewsPasswordActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.password1 = Utils.findRequiredViewAsType(source, R.id.password1, "field 'password1'", EditText.class);
    target.password2 = Utils.findRequiredViewAsType(source, R.id.password2, "field 'password2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_affirm, "method 'onClick'");
    view2131296832 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetNewsPasswordActivity target = this.target;
    // Unbind works only once: clearing target first makes any later call throw before it touches a
    // view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.password1 = null;
    target.password2 = null;

    view2131296832.setOnClickListener(null);
    view2131296832 = null;

    super.unbind();
  }
}
