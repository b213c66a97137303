/*
 * Attaches the pager and indicator of WelcomeActivity by id, using ButterKnife helpers that throw
 * if a required view is absent or of the wrong type. The one-argument constructor searches the
 * window's decor view. unbind nulls both fields and then defers to the base binding.
 */
package com.ql.college.ui.first;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import com.ql.college.R;
import com.ql.college.base.FxActivity_ViewBinding;
import com.ql.college.customView.CirclePageIndicator;

public class WelcomeActivity_ViewBinding extends FxActivity_ViewBinding {
  private WelcomeActivity target;

  @UiThread
  public WelcomeActivity_ViewBinding(WelcomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WelcomeActivity_ViewBinding(WelcomeActivity target, View source) {
    super(target, source);

    this.target = target;

    target.wlPager = Utils.findRequiredViewAsType(source, R.id.wl_pager, "field 'wlPager'", ViewPager.class);
    target.wlIndicator = Utils.findRequiredViewAsType(source, R.id.wl_indicator, "field 'wlIndicator'", CirclePageIndicator.class);
  }

  @Override
  public void unbind() {
    WelcomeActivity target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wlPager = null;
    target.wlIndicator = null;

    super.unbind();
  }
}
