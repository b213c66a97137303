/*
 * Binds BaseViewPagerActivity's pager and five clickable views with ButterKnife, on top of the
 * toolbar and list fields that FxActivity_ViewBinding binds. The constructor lets the superclass
 * bind first. It then looks up each view, stores it on the activity and keeps its own reference so
 * unbind can later detach the listener. Every click goes to the activity's single onViewClicked,
 * which receives the clicked view. unbind clears this class's fields and listeners, then hands
 * over to the superclass.
 */
package com.ql.college.base;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ql.college.R;

public class BaseViewPagerActivity_ViewBinding extends FxActivity_ViewBinding {
  private BaseViewPagerActivity target;

  /**
   * Each of these view fields holds one clickable view found in the constructor, kept only so
   * unbind can remove its listener; view2131297000 holds the submit view.
   */
  private View view2131297000;

  private View view2131296490;

  private View view2131296499;

  private View view2131296480;

  private View view2131296503;

  @UiThread
  public BaseViewPagerActivity_ViewBinding(BaseViewPagerActivity target) {
    // The one-argument form searches the whole window through its decor view, so the activity's
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseViewPagerActivity_ViewBinding(final BaseViewPagerActivity target, View source) {
    // Binding the base fields first puts the toolbar and list views in place before this class's
    // own lookups.
    super(target, source);

    this.target = target;

    View view;
    // Unlike the optional lookups in the superclass, the required lookups throw when an id is
    // missing, so this activity's layout must contain all six ids.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    view2131297000 = view;
    // The debouncing listener drops clicks that follow too closely on one already handled, so a
    // double tap does not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_left, "field 'imgLeft' and method 'onViewClicked'");
    target.imgLeft = Utils.castView(view, R.id.img_left, "field 'imgLeft'", ImageView.class);
    view2131296490 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_right, "field 'imgRight' and method 'onViewClicked'");
    target.imgRight = Utils.castView(view, R.id.img_right, "field 'imgRight'", ImageView.class);
    view2131296499 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_answer, "field 'imgAnswer' and method 'onViewClicked'");
    target.imgAnswer = Utils.castView(view, R.id.img_answer, "field 'imgAnswer'", ImageView.class);
    view2131296480 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_sign, "field 'imgSign' and method 'onViewClicked'");
    target.imgSign = Utils.castView(view, R.id.img_sign, "field 'imgSign'", ImageView.class);
    view2131296503 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    BaseViewPagerActivity target = this.target;
    // A second unbind throws here, before anything is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tvSubmit = null;
    target.imgLeft = null;
    target.imgRight = null;
    target.imgAnswer = null;
    target.imgSign = null;

    // Removing the listeners releases the anonymous listeners' reference to the activity they were
    // bound to.
    view2131297000.setOnClickListener(null);
    view2131297000 = null;
    view2131296490.setOnClickListener(null);
    view2131296490 = null;
    view2131296499.setOnClickListener(null);
    view2131296499 = null;
    view2131296480.setOnClickListener(null);
    view2131296480 = null;
    view2131296503.setOnClickListener(null);
    view2131296503 = null;

    // The superclass clears the base fields last; its own target reference is still set at this
    // point.
    super.unbind();
  }
}
