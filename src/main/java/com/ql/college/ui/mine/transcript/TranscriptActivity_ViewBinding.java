/*
 * Connects TranscriptActivity's views to its fields and click handler. It finds the recycler and
 * the three check boxes in the given root view, routes their clicks to onViewClicked, and releases
 * all of it again in unbind. It keeps the activity and the three clicked views so that unbind can
 * clear them.
 */
package com.ql.college.ui.mine.transcript;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckedTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ql.college.R;
import com.ql.college.base.FxActivity_ViewBinding;
import com.ql.college.refresh.EmptyRecyclerView;

public class TranscriptActivity_ViewBinding extends FxActivity_ViewBinding {
  private TranscriptActivity target;

  private View ctv1View;

  private View ctv2View;

  private View ctv3View;

  @UiThread
  public TranscriptActivity_ViewBinding(TranscriptActivity target) {
    // Without an explicit root view, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TranscriptActivity_ViewBinding(final TranscriptActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", EmptyRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ctv1, "method 'onViewClicked'");
    ctv1View = view;
    // The debouncing listener drops a click that follows another too closely. castParam turns the
    // clicked View into the CheckedTextView that the handler expects.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(Utils.castParam(p0, "doClick", 0, "onViewClicked", 0, CheckedTextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv2, "method 'onViewClicked'");
    ctv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(Utils.castParam(p0, "doClick", 0, "onViewClicked", 0, CheckedTextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv3, "method 'onViewClicked'");
    ctv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(Utils.castParam(p0, "doClick", 0, "onViewClicked", 0, CheckedTextView.class));
      }
    });

    // The list keeps the order ctv1, ctv2, ctv3, the same views that received click listeners
    // above.
    target.ctvList = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.ctv1, "field 'ctvList'", CheckedTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.ctv2, "field 'ctvList'", CheckedTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.ctv3, "field 'ctvList'", CheckedTextView.class));
  }

  @Override
  public void unbind() {
    TranscriptActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.ctvList = null;

    // Removing the listeners drops their references to the activity.
    ctv1View.setOnClickListener(null);
    ctv1View = null;
    ctv2View.setOnClickListener(null);
    ctv2View = null;
    ctv3View.setOnClickListener(null);
    ctv3View = null;

    super.unbind();
  }
}
