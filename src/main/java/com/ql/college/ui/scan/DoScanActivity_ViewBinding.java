/*
 * Fills the scan screen's title-view fields and routes taps on the left and right buttons to the
 * activity's onClick, then undoes both on unbind. The constructor looks each view up by id under a
 * root view and fails at once, quoting the field name, if a view is missing or of the wrong type.
 * It keeps the two clickable views so that unbind can detach their listeners.
 */
package com.ql.college.ui.scan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ql.college.R;

public class DoScanActivity_ViewBinding implements Unbinder {
  private DoScanActivity target;

  private View toolLeftClickView;
  private View toolRightClickView;

  @UiThread
  public DoScanActivity_ViewBinding(DoScanActivity target) {
    // The one-argument form searches the whole window, so the activity's content must already be
    // set when binding happens.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoScanActivity_ViewBinding(final DoScanActivity target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.tool_title, "field 'titleView'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tool_left, "field 'toolLeft' and method 'onClick'");
    target.toolLeft = Utils.castView(view, R.id.tool_left, "field 'toolLeft'", TextView.class);
    toolLeftClickView = view;
    // The debouncing listener drops rapid repeated taps, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tool_right, "field 'toolRight' and method 'onClick'");
    target.toolRight = Utils.castView(view, R.id.tool_right, "field 'toolRight'", TextView.class);
    toolRightClickView = view;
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
    DoScanActivity target = this.target;
    // A second unbind throws instead of doing nothing, because target is set to null on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.toolLeft = null;
    target.toolRight = null;

    toolLeftClickView.setOnClickListener(null);
    toolLeftClickView = null;
    toolRightClickView.setOnClickListener(null);
    toolRightClickView = null;
  }
}
