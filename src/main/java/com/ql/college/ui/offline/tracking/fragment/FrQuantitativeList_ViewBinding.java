/*
 * Binds the card fragment's views: the constructor finds five TextViews in the inflated layout and
 * writes them into FrQuantitativeList's package-level fields. It also routes clicks on the start
 * button to onClick through a debouncing listener. unbind undoes all of this and then hands over
 * to the parent binding.
 */
package com.ql.college.ui.offline.tracking.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ql.college.R;
import com.ql.college.base.FxFragment_ViewBinding;

public class FrQuantitativeList_ViewBinding extends FxFragment_ViewBinding {
  private FrQuantitativeList target;

  /**
   * Kept here rather than on the fragment so that unbind can detach the click listener.
   */
  private View tvStartTestView;

  @UiThread
  public FrQuantitativeList_ViewBinding(final FrQuantitativeList target, View source) {
    super(target, source);

    this.target = target;

    target.newTitle = Utils.findRequiredViewAsType(source, R.id.new_title, "field 'newTitle'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_Time, "field 'tvTime'", TextView.class);
    // This view is both a bound field and a click source, so it is looked up once, cast for the
    // field, and reused for the listener.
    View view = Utils.findRequiredView(source, R.id.tv_startTest, "field 'tvStartTest' and method 'onClick'");
    target.tvStartTest = Utils.castView(view, R.id.tv_startTest, "field 'tvStartTest'", TextView.class);
    tvStartTestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    FrQuantitativeList target = this.target;
    // A second unbind fails fast, because target has already been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newTitle = null;
    target.tvState = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.tvStartTest = null;

    tvStartTestView.setOnClickListener(null);
    tvStartTestView = null;

    // The parent is unbound last, after this class's own fields and listener are cleared.
    super.unbind();
  }
}
