/*
 * Binds ClassroomFunctionActivity's three click targets through ButterKnife. Each required view
 * gets a debouncing listener that calls onViewClicked, and is kept in a field so unbind can detach
 * it. No view fields are assigned on the activity.
 */
package com.ql.college.ui.classroom;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ql.college.R;
import com.ql.college.base.FxActivity_ViewBinding;

public class ClassroomFunctionActivity_ViewBinding extends FxActivity_ViewBinding {
  private ClassroomFunctionActivity target;

  private View view2131297031;

  private View view2131297032;

  private View view2131297033;

  @UiThread
  public ClassroomFunctionActivity_ViewBinding(ClassroomFunctionActivity target) {
    // With no explicit root, lookup starts from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassroomFunctionActivity_ViewBinding(final ClassroomFunctionActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails if the id is missing from the layout, so all three items must exist.
    view = Utils.findRequiredView(source, R.id.tv_tv1, "method 'onViewClicked'");
    view2131297031 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tv2, "method 'onViewClicked'");
    view2131297032 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tv3, "method 'onViewClicked'");
    view2131297033 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131297031.setOnClickListener(null);
    view2131297031 = null;
    view2131297032.setOnClickListener(null);
    view2131297032 = null;
    view2131297033.setOnClickListener(null);
    view2131297033 = null;

    // The base binding is released after this class's listeners are removed.
    super.unbind();
  }
}
