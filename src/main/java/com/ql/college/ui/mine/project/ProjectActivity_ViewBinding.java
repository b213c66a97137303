/*
 * Connects ProjectActivity to its layout. The path and post text views are stored and given
 * debounced click listeners that call the activity's onClick, and the course container ll is
 * stored for later filling. unbind runs once, clearing the three fields and both listeners before
 * the base binding's own cleanup.
 */
package com.ql.college.ui.mine.project;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ql.college.R;
import com.ql.college.base.FxActivity_ViewBinding;

public class ProjectActivity_ViewBinding extends FxActivity_ViewBinding {
  private ProjectActivity target;

  private View tvUrlClickView;

  private View tvPostClickView;

  @UiThread
  public ProjectActivity_ViewBinding(ProjectActivity target) {
    // When no source is given, the decor view of the activity's window is the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectActivity_ViewBinding(final ProjectActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // One lookup both fills tvUrl and receives the click listener, so the field and the clicked
    // view are the same view.
    view = Utils.findRequiredView(source, R.id.tv_url, "field 'tvUrl' and method 'onClick'");
    target.tvUrl = Utils.castView(view, R.id.tv_url, "field 'tvUrl'", TextView.class);
    tvUrlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_post, "field 'tvPost' and method 'onClick'");
    target.tvPost = Utils.castView(view, R.id.tv_post, "field 'tvPost'", TextView.class);
    tvPostClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ProjectActivity target = this.target;
    // A second unbind throws because target was nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUrl = null;
    target.tvPost = null;
    target.ll = null;

    tvUrlClickView.setOnClickListener(null);
    tvUrlClickView = null;
    tvPostClickView.setOnClickListener(null);
    tvPostClickView = null;

    super.unbind();
  }
}
