/*
 * Connects CourseExplainFragment's tvContent field to the tv_content view and releases it again.
 * The constructor finds the view in source and requires it to be a TextView. unbind clears the
 * field and the held target, and a second unbind throws because target is already null.
 */
package com.ql.college.ui.online.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ql.college.R;
import com.ql.college.base.FxFragment_ViewBinding;

public class CourseExplainFragment_ViewBinding extends FxFragment_ViewBinding {
  private CourseExplainFragment target;

  @UiThread
  public CourseExplainFragment_ViewBinding(CourseExplainFragment target, View source) {
    super(target, source);

    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    CourseExplainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;

    super.unbind();
  }
}
