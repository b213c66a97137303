/*
 * Binds AssessRecordActivity's recycler and sends clicks on the tool_right view to
 * onSeekViewClicked, after the parent binding has attached the shared base views. unbind clears
 * both and may run only once.
 */
package com.ql.college.ui.offline.assess;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ql.college.R;
import com.ql.college.base.FxActivity_ViewBinding;
import com.ql.college.refresh.EmptyRecyclerView;

public class AssessRecordActivity_ViewBinding extends FxActivity_ViewBinding {
  private AssessRecordActivity target;

  /**
   * tool_right is bound only for its click and is not stored in an activity field, so its view is
   * kept here for removing the listener later.
   */
  private View toolRightView;

  @UiThread
  public AssessRecordActivity_ViewBinding(AssessRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssessRecordActivity_ViewBinding(final AssessRecordActivity target, View source) {
    super(target, source);

    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", EmptyRecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tool_right, "method 'onSeekViewClicked'");
    toolRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam casts the clicked view to TextView to match the handler's parameter type, and
        // fails with a message naming the method if the view is not one.
        target.onSeekViewClicked(Utils.castParam(p0, "doClick", 0, "onSeekViewClicked", 0, TextView.class));
      }
    });
  }

  @Override
  public void unbind() {
    AssessRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;

    toolRightView.setOnClickListener(null);
    toolRightView = null;

    super.unbind();
  }
}
