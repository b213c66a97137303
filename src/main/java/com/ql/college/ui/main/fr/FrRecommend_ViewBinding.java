/*
 * Binds FrRecommend's annotated fields to views found in the inflated layout and routes clicks on
 * tv_seek and tv_1 to onViewClicked. The constructor does all the lookups and sets up the
 * listeners. unbind reverses this by nulling the fields and detaching both listeners, and it may
 * run only once per binding.
 */
package com.ql.college.ui.main.fr;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.rollviewpager.RollPagerView;
import com.ql.college.R;
import com.ql.college.base.FxFragment_ViewBinding;
import com.ql.college.customView.FadingScrollView;

public class FrRecommend_ViewBinding extends FxFragment_ViewBinding {
  /**
   * Non-null only while bound; unbind uses it to detect a second call.
   */
  private FrRecommend target;

  /**
   * Kept so that unbind can remove the click listeners set here.
   */
  private View seekView;
  private View tv1View;

  @UiThread
  public FrRecommend_ViewBinding(final FrRecommend target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and the text names the field
    // and method that needed it.
    view = Utils.findRequiredView(source, R.id.tv_seek, "field 'tv_seek' and method 'onViewClicked'");
    target.tv_seek = Utils.castView(view, R.id.tv_seek, "field 'tv_seek'", TextView.class);
    seekView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before its reset is posted, so a
    // quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewTop = Utils.findRequiredView(source, R.id.viewTop, "field 'viewTop'");
    target.rollViewpager = Utils.findRequiredViewAsType(source, R.id.rollViewpager, "field 'rollViewpager'", RollPagerView.class);
    target.recycler1 = Utils.findRequiredViewAsType(source, R.id.recycler1, "field 'recycler1'", RecyclerView.class);
    target.recycler2 = Utils.findRequiredViewAsType(source, R.id.recycler2, "field 'recycler2'", RecyclerView.class);
    target.tv_null1 = Utils.findRequiredViewAsType(source, R.id.tv_null1, "field 'tv_null1'", TextView.class);
    target.tv_null2 = Utils.findRequiredViewAsType(source, R.id.tv_null2, "field 'tv_null2'", TextView.class);
    target.fsv = Utils.findRequiredViewAsType(source, R.id.fsv, "field 'fsv'", FadingScrollView.class);
    // tv_1 has no field; only its click is bound.
    view = Utils.findRequiredView(source, R.id.tv_1, "method 'onViewClicked'");
    tv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FrRecommend target = this.target;
    // A second unbind throws instead of working on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_seek = null;
    target.viewTop = null;
    target.rollViewpager = null;
    target.recycler1 = null;
    target.recycler2 = null;
    target.tv_null1 = null;
    target.tv_null2 = null;
    target.fsv = null;

    seekView.setOnClickListener(null);
    seekView = null;
    tv1View.setOnClickListener(null);
    tv1View = null;

    // This class clears its own bindings before the parent class clears its bindings.
    super.unbind();
  }
}
