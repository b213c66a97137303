/*
 * Finds the course and exam RecyclerViews of CourseExamActivity in its layout and stores them in
 * the activity. unbind clears them and throws if it is called again after the first time.
 */
package com.ql.college.ui.mine.project;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.ql.college.R;
import com.ql.college.base.FxActivity_ViewBinding;

public class CourseExamActivity_ViewBinding extends FxActivity_ViewBinding {
  private CourseExamActivity target;

  @UiThread
  public CourseExamActivity_ViewBinding(CourseExamActivity target) {
    // Without a source view, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseExamActivity_ViewBinding(CourseExamActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails, naming the field, when the id is absent or the view has
    // another type.
    target.rcv1 = Utils.findRequiredViewAsType(source, R.id.rcv1, "field 'rcv1'", RecyclerView.class);
    target.rcv2 = Utils.findRequiredViewAsType(source, R.id.rcv2, "field 'rcv2'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CourseExamActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcv1 = null;
    target.rcv2 = null;

    super.unbind();
  }
}
