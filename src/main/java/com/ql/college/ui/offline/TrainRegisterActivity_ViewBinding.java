/*
 * Binds the QR image field of TrainRegisterActivity and routes taps on the toolbar, recognize and
 * scan views to its onViewClicked. The required-view lookups fail with the quoted field or method
 * description when an id is missing from the layout. unbind clears the image field and the three
 * listeners before the base class releases its own bindings.
 */
package com.ql.college.ui.offline;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ql.college.R;
import com.ql.college.base.FxActivity_ViewBinding;

public class TrainRegisterActivity_ViewBinding extends FxActivity_ViewBinding {
  /**
   * Activity being bound; it is null after unbind, which makes a second unbind throw.
   */
  private TrainRegisterActivity target;

  /**
   * These fields hold the clickable views so unbind can detach exactly the listeners set here.
   */
  private View toolRightView;
  private View tvDiscernView;
  private View tvScanView;

  @UiThread
  public TrainRegisterActivity_ViewBinding(TrainRegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrainRegisterActivity_ViewBinding(final TrainRegisterActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.imgCode = Utils.findRequiredViewAsType(source, R.id.img_code, "field 'imgCode'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tool_right, "method 'onViewClicked'");
    toolRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_discern, "method 'onViewClicked'");
    tvDiscernView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_scan, "method 'onViewClicked'");
    tvScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy keeps the activity reachable for clearing imgCode after the field itself is
    // set to null.
    TrainRegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgCode = null;

    toolRightView.setOnClickListener(null);
    toolRightView = null;
    tvDiscernView.setOnClickListener(null);
    tvDiscernView = null;
    tvScanView.setOnClickListener(null);
    tvScanView = null;

    super.unbind();
  }
}
