/*
 * Connects a MyPlayVideoView to the child views of its layout. The constructor looks up seven
 * views by resource id and stores them in the target's fields. It routes clicks on three of them
 * (img1, tv_bo and the play-state button) to the target's onClick. unbind reverses both steps and
 * may run only once per binding.
 */
package com.ql.college.customView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ql.college.R;

public class MyPlayVideoView_ViewBinding implements Unbinder {
  private MyPlayVideoView target;

  /**
   * The three clickable views are kept here so unbind can still detach their listeners after it
   * has nulled the target's fields.
   */
  private View img1View;
  private View tvBoView;
  private View playStateView;

  @UiThread
  public MyPlayVideoView_ViewBinding(MyPlayVideoView target) {
    // The target itself is the view tree that is searched, so its children must already be
    // inflated when this runs.
    this(target, target);
  }

  @UiThread
  public MyPlayVideoView_ViewBinding(final MyPlayVideoView target, View source) {
    this.target = target;

    View view;
    target.mSurfaceView = Utils.findRequiredViewAsType(source, R.id.mSurfaceView, "field 'mSurfaceView'", SurfaceView.class);
    // findRequiredView fails when the id is absent from source, so a layout missing any of these
    // ids breaks construction instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.img1, "field 'img1' and method 'onClick'");
    target.img1 = Utils.castView(view, R.id.img1, "field 'img1'", ImageView.class);
    img1View = view;
    // Each listener captures the final target, so clicks keep reaching it until unbind removes the
    // listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pbLoading'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.tv_bo, "field 'tvBo' and method 'onClick'");
    target.tvBo = Utils.castView(view, R.id.tv_bo, "field 'tvBo'", TextView.class);
    tvBoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.sbr = Utils.findRequiredViewAsType(source, R.id.sbr, "field 'sbr'", SeekBar.class);
    target.tvZsc = Utils.findRequiredViewAsType(source, R.id.tv_zsc, "field 'tvZsc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.alivc_player_state, "field 'mPlayStateBtn' and method 'onClick'");
    target.mPlayStateBtn = Utils.castView(view, R.id.alivc_player_state, "field 'mPlayStateBtn'", ImageView.class);
    playStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPlayVideoView target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSurfaceView = null;
    target.img1 = null;
    target.pbLoading = null;
    target.tvBo = null;
    target.sbr = null;
    target.tvZsc = null;
    target.mPlayStateBtn = null;

    // Clearing the listeners drops the anonymous classes that hold the target, so these views stop
    // referencing it.
    img1View.setOnClickListener(null);
    img1View = null;
    tvBoView.setOnClickListener(null);
    tvBoView = null;
    playStateView.setOnClickListener(null);
    playStateView = null;
  }
}
