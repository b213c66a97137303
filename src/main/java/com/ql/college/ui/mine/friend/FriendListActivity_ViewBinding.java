/*
 * Connects FriendListActivity's annotated fields and tab clicks to the inflated layout. The
 * constructor looks up each required view, casts it into the matching field and routes clicks on
 * the three tabs to onViewClicked. unbind reverses all of this.
 */
package com.ql.college.ui.mine.friend;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckedTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ql.college.R;
import com.ql.college.base.FxActivity_ViewBinding;
import com.ql.college.refresh.EmptyRecyclerView;

public class FriendListActivity_ViewBinding extends FxActivity_ViewBinding {
  /**
   * Non-null only while bound; unbind uses it to detect a second call.
   */
  private FriendListActivity target;

  /**
   * Kept so unbind can detach the listeners from the same views they were set on.
   */
  private View ctv1ClickView;
  private View ctv2ClickView;
  private View ctv3ClickView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set.
   */
  @UiThread
  public FriendListActivity_ViewBinding(FriendListActivity ptarget) {
    this(ptarget, ptarget.getWindow().getDecorView());
  }

  @UiThread
  public FriendListActivity_ViewBinding(final FriendListActivity ptarget, View source) {
    super(ptarget, source);

    target = ptarget;

    View view;
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", EmptyRecyclerView.class);
    // The description string names both the field and the click method, for the error raised when
    // the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.ctv1, "field 'ctv1' and method 'onViewClicked'");
    target.ctv1 = Utils.castView(view, R.id.ctv1, "field 'ctv1'", CheckedTextView.class);
    ctv1ClickView = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so rapid taps on a
    // tab do not run selList repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        ptarget.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv2, "field 'ctv2' and method 'onViewClicked'");
    target.ctv2 = Utils.castView(view, R.id.ctv2, "field 'ctv2'", CheckedTextView.class);
    ctv2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        ptarget.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv3, "field 'ctv3' and method 'onViewClicked'");
    target.ctv3 = Utils.castView(view, R.id.ctv3, "field 'ctv3'", CheckedTextView.class);
    ctv3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        ptarget.onViewClicked(p0);
      }
    });
  }

  /**
   * Throws if already unbound. Otherwise it clears the fields and listeners before super.unbind,
   * so neither the activity nor the views keep references to each other.
   */
  @Override
  public void unbind() {
    FriendListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.ctv1 = null;
    target.ctv2 = null;
    target.ctv3 = null;

    ctv1ClickView.setOnClickListener(null);
    ctv1ClickView = null;
    ctv2ClickView.setOnClickListener(null);
    ctv2ClickView = null;
    ctv3ClickView.setOnClickListener(null);
    ctv3ClickView = null;

    super.unbind();
  }
}
