/*
 * Connects the activity's view fields and click handler. The constructor looks up each required
 * view under source, assigns it to the target's field, and attaches debouncing listeners to
 * tv_postTop and tool_right; both listeners call onSeekViewClicked with the clicked view cast to
 * TextView. unbind clears the fields and listeners, and it can succeed only once per binding.
 */
package com.ql.college.ui.classroom.authenticate;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ql.college.R;
import com.ql.college.base.FxActivity_ViewBinding;
import com.ql.college.refresh.EmptyRecyclerView;

public class AuthenticateCourseActivity_ViewBinding extends FxActivity_ViewBinding {
  private AuthenticateCourseActivity target;

  private View postTopClickView;
  private View toolRightClickView;

  @UiThread
  public AuthenticateCourseActivity_ViewBinding(AuthenticateCourseActivity target) {
    // Uses the window's decor view as the root, so all ids are looked up in the activity's whole
    // view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthenticateCourseActivity_ViewBinding(final AuthenticateCourseActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.llTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'llTab'", LinearLayout.class);
    target.ervPostList = Utils.findRequiredViewAsType(source, R.id.ervPostList, "field 'ervPostList'", EmptyRecyclerView.class);
    View view;
    // tv_postTop is looked up once and used both as the tvPostTop field and as a click source.
    view = Utils.findRequiredView(source, R.id.tv_postTop, "field 'tvPostTop' and method 'onSeekViewClicked'");
    target.tvPostTop = Utils.castView(view, R.id.tv_postTop, "field 'tvPostTop'", TextView.class);
    postTopClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSeekViewClicked(Utils.castParam(p0, "doClick", 0, "onSeekViewClicked", 0, TextView.class));
      }
    });
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", EmptyRecyclerView.class);
    // tool_right has no field here; it is looked up only to attach the click listener.
    view = Utils.findRequiredView(source, R.id.tool_right, "method 'onSeekViewClicked'");
    toolRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSeekViewClicked(Utils.castParam(p0, "doClick", 0, "onSeekViewClicked", 0, TextView.class));
      }
    });
  }

  @Override
  public void unbind() {
    AuthenticateCourseActivity target = this.target;
    // A second unbind call throws because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTab = null;
    target.ervPostList = null;
    target.tvPostTop = null;
    target.recycler = null;

    // Removing the listeners stops these views from keeping the activity reachable through the
    // anonymous listeners that capture target.
    postTopClickView.setOnClickListener(null);
    postTopClickView = null;
    toolRightClickView.setOnClickListener(null);
    toolRightClickView = null;

    // The parent's bindings are cleared last, after this class's fields.
    super.unbind();
  }
}
