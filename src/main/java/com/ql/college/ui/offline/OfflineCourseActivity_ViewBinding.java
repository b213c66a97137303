/*
 * Binds OfflineCourseActivity's toolbar button and list view by id and routes taps on the button
 * to onViewClicked. unbind clears both fields and the listener once, then hands off to the base
 * binding.
 */
package com.ql.college.ui.offline;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ql.college.R;
import com.ql.college.base.FxActivity_ViewBinding;
import com.ql.college.refresh.EmptyRecyclerView;

public class OfflineCourseActivity_ViewBinding extends FxActivity_ViewBinding {
  private OfflineCourseActivity target;
  private View view1;

  @UiThread
  public OfflineCourseActivity_ViewBinding(OfflineCourseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OfflineCourseActivity_ViewBinding(OfflineCourseActivity target, View view) {
    super(target, view);
    this.target = target;

    // The same view serves as both the toolRight field and the click source, so one lookup feeds
    // both.
    View clickView = Utils.findRequiredView(view, R.id.tool_right, "field 'toolRight' and method 'onViewClicked'");
    target.toolRight = Utils.castView(clickView, R.id.tool_right, "field 'toolRight'", TextView.class);
    view1 = clickView;
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycler = Utils.findRequiredViewAsType(view, R.id.recycler, "field 'recycler'", EmptyRecyclerView.class);
  }

  @Override
  public void unbind() {
    OfflineCourseActivity target = this.target;
    // Calling unbind twice throws rather than touching views already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolRight = null;
    target.recycler = null;

    view1.setOnClickListener(null);
    view1 = null;

    super.unbind();
  }
}
