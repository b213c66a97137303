/*
 * Connects MyMusicView's annotated fields to views found by id under a source view and sends
 * clicks on img1 to onViewClicked. unbind reverses this by clearing every field and removing the
 * click listener. The one-argument constructor uses the target itself as the source.
 */
package com.ql.college.customView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ql.college.R;

public class MyMusicView_ViewBinding implements Unbinder {
  private MyMusicView target;

  /**
   * Keeps the img1 view so that unbind can remove its click listener.
   */
  private View view7f0901cd;

  @UiThread
  public MyMusicView_ViewBinding(MyMusicView target) {
    this(target, target);
  }

  @UiThread
  public MyMusicView_ViewBinding(final MyMusicView target, View source) {
    this.target = target;

    View view;
    // The description string names the field and goes into the error raised when the view is
    // missing or has the wrong type.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img1, "field 'img1' and method 'onViewClicked'");
    target.img1 = Utils.castView(view, R.id.img1, "field 'img1'", ImageView.class);
    view7f0901cd = view;
    // The debouncing listener wraps onViewClicked so that rapid repeat clicks are filtered.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pbLoading'", ProgressBar.class);
    target.tvZsc = Utils.findRequiredViewAsType(source, R.id.tv_zsc, "field 'tvZsc'", TextView.class);
    target.tvBo = Utils.findRequiredViewAsType(source, R.id.tv_bo, "field 'tvBo'", TextView.class);
    target.sbr = Utils.findRequiredViewAsType(source, R.id.sbr, "field 'sbr'", SeekBar.class);
    target.rlMini = Utils.findRequiredViewAsType(source, R.id.rl_mini, "field 'rlMini'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMusicView target = this.target;
    // Unbinding works only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.img1 = null;
    target.pbLoading = null;
    target.tvZsc = null;
    target.tvBo = null;
    target.sbr = null;
    target.rlMini = null;

    view7f0901cd.setOnClickListener(null);
    view7f0901cd = null;
  }
}
