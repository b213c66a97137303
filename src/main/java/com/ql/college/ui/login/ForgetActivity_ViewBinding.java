/*
 * Binds ForgetActivity's two password fields and the signature image view, and sends clicks on the
 * image view and the confirm button to its onClick. unbind clears the fields and removes both
 * listeners, then lets the parent binding clean up.
 */
package com.ql.college.ui.login;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ql.college.R;
import com.ql.college.base.FxActivity_ViewBinding;

public class ForgetActivity_ViewBinding extends FxActivity_ViewBinding {
  private ForgetActivity target;

  private View imgSelView;

  private View tvAffirmView;

  @UiThread
  public ForgetActivity_ViewBinding(ForgetActivity target) {
    // Searches the window's decor view, so the layout set by the activity must already be in
    // place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetActivity_ViewBinding(final ForgetActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mPassword = Utils.findRequiredViewAsType(source, R.id.password1, "field 'mPassword'", EditText.class);
    target.mPassword2 = Utils.findRequiredViewAsType(source, R.id.password2, "field 'mPassword2'", EditText.class);
    // The image view is both a field and a click source, so one lookup serves both roles before
    // the cast to ImageView.
    view = Utils.findRequiredView(source, R.id.img_sel, "field 'imgSel' and method 'onClick'");
    target.imgSel = Utils.castView(view, R.id.img_sel, "field 'imgSel'", ImageView.class);
    imgSelView = view;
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
    ForgetActivity target = this.target;
    // Refuses a second unbind because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPassword = null;
    target.mPassword2 = null;
    target.imgSel = null;

    imgSelView.setOnClickListener(null);
    imgSelView = null;
    tvAffirmView.setOnClickListener(null);
    tvAffirmView = null;

    // The parent's unbind runs last, after this class's own views are released.
    super.unbind();
  }
}
