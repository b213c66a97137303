/*
 * Connects a MyVideoView to ten child views of its inflated layout. The constructor looks each one
 * up by resource id, casts it to the field's type and stores it in the target. It hooks five of
 * them (img1, tv_bo, the play-state, magnify and back buttons) to the target's onClick. unbind
 * clears those fields and listeners and may run only once per binding.
 */
package com.ql.college.customView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ql.college.R;

public class MyVideoView_ViewBinding implements Unbinder {
  private MyVideoView target;

  /**
   * The clickable views are held here because unbind nulls the target's fields before it detaches
   * the listeners.
   */
  private View img1View;
  private View tvBoView;
  private View playStateView;
  private View magnifyView;
  private View videoBackView;

  @UiThread
  public MyVideoView_ViewBinding(MyVideoView target) {
    // The target doubles as the search root. This works because MyVideoView inflates its layout
    // into itself before it binds.
    this(target, target);
  }

  @UiThread
  public MyVideoView_ViewBinding(final MyVideoView target, View source) {
    this.target = target;

    View view;
    // Every lookup is required: an id missing from source makes construction fail instead of
    // leaving a null field that MyVideoView would later use.
    target.mSurfaceView = Utils.findRequiredViewAsType(source, R.id.mSurfaceView, "field 'mSurfaceView'", SurfaceView.class);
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
    view = Utils.findRequiredView(source, R.id.alivc_magnify, "field 'alivcMagnify' and method 'onClick'");
    target.alivcMagnify = Utils.castView(view, R.id.alivc_magnify, "field 'alivcMagnify'", ImageView.class);
    magnifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.video_back, "field 'videoBack' and method 'onClick'");
    target.videoBack = Utils.castView(view, R.id.video_back, "field 'videoBack'", ImageView.class);
    videoBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // llBottomBar gets no listener; MyVideoView shows and hides it itself.
    target.llBottomBar = Utils.findRequiredViewAsType(source, R.id.ll_bottom_bar, "field 'llBottomBar'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyVideoView target = this.target;
    // Guards against a second unbind, since the target reference is consumed just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSurfaceView = null;
    target.img1 = null;
    target.pbLoading = null;
    target.tvBo = null;
    target.sbr = null;
    target.tvZsc = null;
    target.mPlayStateBtn = null;
    target.alivcMagnify = null;
    target.videoBack = null;
    target.llBottomBar = null;

    // Detaching the listeners drops the anonymous classes that hold the target, so these views
    // stop referencing it.
    img1View.setOnClickListener(null);
    img1View = null;
    tvBoView.setOnClickListener(null);
    tvBoView = null;
    playStateView.setOnClickListener(null);
    playStateView = null;
    magnifyView.setOnClickListener(null);
    magnifyView = null;
    videoBackView.setOnClickListener(null);
    videoBackView = null;
  }
}
