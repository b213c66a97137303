/*
 * Connects SurveyListActivity's views. It finds the recycler and assigns it to the activity field,
 * and routes taps on tool_right to the activity's onClick through a debouncing listener. unbind
 * may run only once: it clears the field and the listener and drops the target, so a second call
 * throws. Only then does the parent binding unbind its own views.
 */
package com.ql.college.ui.survey;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ql.college.R;
import com.ql.college.base.FxActivity_ViewBinding;
import com.ql.college.refresh.EmptyRecyclerView;

public class SurveyListActivity_ViewBinding extends FxActivity_ViewBinding {
  private SurveyListActivity target;

  private View toolRightView;

  @UiThread
  public SurveyListActivity_ViewBinding(SurveyListActivity target) {
    // Uses the window's decor view as the root that views are searched under.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SurveyListActivity_ViewBinding(final SurveyListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", EmptyRecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tool_right, "method 'onClick'");
    toolRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SurveyListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;

    toolRightView.setOnClickListener(null);
    toolRightView = null;

    super.unbind();
  }
}
