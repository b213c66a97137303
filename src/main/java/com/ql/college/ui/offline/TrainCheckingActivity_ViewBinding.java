/*
 * Wires the six clickable views of the attendance layout to TrainCheckingActivity.onViewClicked
 * and detaches them on unbind. Each view is found with Utils.findRequiredView, which fails with
 * the quoted method description if the id is absent. Each view is kept in its own field so unbind
 * can remove exactly the listeners set here. The listeners are DebouncingOnClickListener
 * instances, which drop rapid repeated taps.
 */
package com.ql.college.ui.offline;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ql.college.R;
import com.ql.college.base.FxActivity_ViewBinding;

public class TrainCheckingActivity_ViewBinding extends FxActivity_ViewBinding {
  /**
   * Activity that receives the clicks; setting it to null in unbind marks the binding as released.
   */
  private TrainCheckingActivity target;

  /**
   * Each of these view fields is kept only so that unbind can clear its listener.
   */
  private View tv1View;
  private View tv2View;
  private View tv3View;
  private View tv4View;
  private View tv5View;
  private View toolRightView;

  @UiThread
  public TrainCheckingActivity_ViewBinding(TrainCheckingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrainCheckingActivity_ViewBinding(final TrainCheckingActivity target, View source) {
    super(target, source);

    this.target = target;

    // One local variable is reused for every lookup; the field copies keep the references.
    View view;
    view = Utils.findRequiredView(source, R.id.tv1, "method 'onViewClicked'");
    tv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv2, "method 'onViewClicked'");
    tv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_3, "method 'onViewClicked'");
    tv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv4, "method 'onViewClicked'");
    tv4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv5, "method 'onViewClicked'");
    tv5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    // Calling unbind twice throws. Removing the listeners means the views no longer hold the
    // activity through them.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    tv1View.setOnClickListener(null);
    tv1View = null;
    tv2View.setOnClickListener(null);
    tv2View = null;
    tv3View.setOnClickListener(null);
    tv3View = null;
    tv4View.setOnClickListener(null);
    tv4View = null;
    tv5View.setOnClickListener(null);
    tv5View = null;
    toolRightView.setOnClickListener(null);
    toolRightView = null;

    super.unbind();
  }
}
