/*
 * Connects PostCourseActivity's views and click handling. Each annotated view is found in the
 * source view, cast to its declared type and stored in the activity's field, and the three
 * clickable header views forward their clicks to onViewClicked. The one-argument constructor uses
 * the window's decor view as the source. unbind may run only once: it clears the activity's fields
 * and the listeners, then lets the parent class release its own bindings.
 */
package com.ql.college.ui.course;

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
   * These references are kept so that unbind can remove the click listener from each clickable
   * view.
   */
  private View view2131296895;

  private View view2131296896;

  private View view2131296954;

  @UiThread
  public PostCourseActivity_ViewBinding(PostCourseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PostCourseActivity_ViewBinding(final PostCourseActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails with this description when the id is missing from the layout, so
    // every bound id must exist there.
    view = Utils.findRequiredView(source, R.id.tv_hand_left, "field 'tvHandLeft' and method 'onViewClicked'");
    target.tvHandLeft = Utils.castView(view, R.id.tv_hand_left, "field 'tvHandLeft'", TextView.class);
    view2131296895 = view;
    // The debouncing listener ignores a second click delivered before the first has been handled,
    // so a quick double tap does not toggle the post list twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hand_right, "field 'tvHandRight' and method 'onViewClicked'");
    target.tvHandRight = Utils.castView(view, R.id.tv_hand_right, "field 'tvHandRight'", TextView.class);
    view2131296896 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_postTop, "field 'tvPostTop' and method 'onViewClicked'");
    target.tvPostTop = Utils.castView(view, R.id.tv_postTop, "field 'tvPostTop'", TextView.class);
    view2131296954 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ervPostList = Utils.findRequiredViewAsType(source, R.id.ervPostList, "field 'ervPostList'", EmptyRecyclerView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", EmptyRecyclerView.class);
  }

  @Override
  public void unbind() {
    PostCourseActivity target = this.target;
    // A second unbind finds target null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHandLeft = null;
    target.tvHandRight = null;
    target.tvPostTop = null;
    target.ervPostList = null;
    target.recycler = null;

    view2131296895.setOnClickListener(null);
    view2131296895 = null;
    view2131296896.setOnClickListener(null);
    view2131296896 = null;
    view2131296954.setOnClickListener(null);
    view2131296954 = null;

    super.unbind();
  }
}
