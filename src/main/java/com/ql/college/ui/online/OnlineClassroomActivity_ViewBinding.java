/*
 * Binds the list activity's recycler field and sends clicks on the toolbar's right button to
 * onViewClicked through a debouncing listener. The button view is not stored on the activity, so
 * this binding keeps it, and unbind can then remove the listener before nulling the field and
 * calling the parent unbind.
 */
package com.ql.college.ui.online;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ql.college.R;
import com.ql.college.base.FxActivity_ViewBinding;
import com.ql.college.refresh.EmptyRecyclerView;

public class OnlineClassroomActivity_ViewBinding extends FxActivity_ViewBinding {
  private OnlineClassroomActivity target;

  private View toolRightView;

  @UiThread
  public OnlineClassroomActivity_ViewBinding(OnlineClassroomActivity target) {
    // The decor view is the search root, which covers views from both the base layout and the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnlineClassroomActivity_ViewBinding(final OnlineClassroomActivity target, View source) {
    super(target, source);

    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", EmptyRecyclerView.class);
    // Only the click is bound here. The activity reaches this view through its inherited toolRight
    // field.
    View view = Utils.findRequiredView(source, R.id.tool_right, "method 'onViewClicked'");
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
    OnlineClassroomActivity target = this.target;
    // Calling unbind twice throws, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;

    toolRightView.setOnClickListener(null);
    toolRightView = null;

    super.unbind();
  }
}
