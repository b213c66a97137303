/*
 * Binds PostCourseActivity's five views to its fields and sends clicks on the two hand tabs and
 * the station header to onViewClicked. The constructor throws if any id is missing or points to a
 * view of the wrong class. unbind may run only once: it nulls the fields, removes the three
 * listeners, and then lets the base binding release its own.
 */
package com.ql.college.ui.classroom.course;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ql.college.R;
import com.ql.college.base.FxActivity_ViewBinding;
import com.ql.college.refresh.EmptyRecyclerView;

public class PostCourseActivity_ViewBinding extends FxActivity_ViewBinding {
  private PostCourseActivity target;

  /**
   * Views that were given listeners, kept so unbind can detach them.
   */
  private View tvHandLeftView;
  private View tvHandRightView;
  private View tvPostTopView;

  @UiThread
  public PostCourseActivity_ViewBinding(PostCourseActivity target) {
    // Searches the whole decor view of the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PostCourseActivity_ViewBinding(final PostCourseActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each view is found once, cast to TextView for the field, and given a debounced listener that
    // passes the clicked view on. onViewClicked then tells the three views apart by switching on
    // the view id.
    view = Utils.findRequiredView(source, R.id.tv_hand_left, "field 'tvHandLeft' and method 'onViewClicked'");
    target.tvHandLeft = Utils.castView(view, R.id.tv_hand_left, "field 'tvHandLeft'", TextView.class);
    tvHandLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hand_right, "field 'tvHandRight' and method 'onViewClicked'");
    target.tvHandRight = Utils.castView(view, R.id.tv_hand_right, "field 'tvHandRight'", TextView.class);
    tvHandRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_postTop, "field 'tvPostTop' and method 'onViewClicked'");
    target.tvPostTop = Utils.castView(view, R.id.tv_postTop, "field 'tvPostTop'", TextView.class);
    tvPostTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two lists are bound without listeners here; their item clicks are set up through
    // adapters in the activity.
    target.ervPostList = Utils.findRequiredViewAsType(source, R.id.ervPostList, "field 'ervPostList'", EmptyRecyclerView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", EmptyRecyclerView.class);
  }

  @Override
  public void unbind() {
    PostCourseActivity target = this.target;
    // The first unbind clears target, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHandLeft = null;
    target.tvHandRight = null;
    target.tvPostTop = null;
    target.ervPostList = null;
    target.recycler = null;

    tvHandLeftView.setOnClickListener(null);
    tvHandLeftView = null;
    tvHandRightView.setOnClickListener(null);
    tvHandRightView = null;
    tvPostTopView.setOnClickListener(null);
    tvPostTopView = null;

    // The base fields are released after this class's own.
    super.unbind();
  }
}
