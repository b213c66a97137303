/*
 * Copies FrJiXia's tab strip and pager into its fields and forwards the title bar's right action
 * to onViewClicked. unbind nulls those fields, detaches the listener and then defers to the parent
 * binding, throwing if it is called twice.
 */
package com.ql.college.ui.main.fr;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ql.college.R;
import com.ql.college.base.FxFragment_ViewBinding;

/**
 * Binds FrJiXia's tab strip and pager, and routes the title-bar action to target.onViewClicked.
 */
public class FrJiXia_ViewBinding extends FxFragment_ViewBinding {
  private FrJiXia target;

  /**
   * Kept so unbind can remove the click listener.
   */
  private View toolRightView;

  @UiThread
  public FrJiXia_ViewBinding(final FrJiXia target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.scrollTitleBar = Utils.findRequiredViewAsType(source, R.id.scrollTitleBar, "field 'scrollTitleBar'", TabLayout.class);
    target.contentPager = Utils.findRequiredViewAsType(source, R.id.content_pager, "field 'contentPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tool_right, "method 'onViewClicked'");
    toolRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FrJiXia target = this.target;
    // target is nulled on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollTitleBar = null;
    target.contentPager = null;

    toolRightView.setOnClickListener(null);
    toolRightView = null;

    super.unbind();
  }
}
