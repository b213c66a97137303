/*
 * Connects AssessActivity to its layout. It looks up ctv1, ctv2, recycler and the toolbar's right
 * view inside a source view, stores them in the activity's fields, and routes clicks on ctv1, ctv2
 * and tool_right to onViewClicked through debouncing listeners. unbind reverses this: it clears
 * the fields and detaches the listeners.
 */
package com.ql.college.ui.offline.assess;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckedTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ql.college.R;
import com.ql.college.base.FxActivity_ViewBinding;
import com.ql.college.refresh.EmptyRecyclerView;

public class AssessActivity_ViewBinding extends FxActivity_ViewBinding {
  /**
   * Held until unbind. A null value means the bindings were already cleared.
   */
  private AssessActivity target;

  /**
   * The clickable views are kept so that unbind can remove their listeners.
   */
  private View view2131296350;

  private View view2131296351;

  private View view2131296788;

  @UiThread
  public AssessActivity_ViewBinding(AssessActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssessActivity_ViewBinding(final AssessActivity target, View source) {
    // The base binding first binds the fields that belong to the parent activity class.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView raises an error that carries this description when the id is absent from
    // the source view.
    view = Utils.findRequiredView(source, R.id.ctv1, "field 'ctv1' and method 'onViewClicked'");
    target.ctv1 = Utils.castView(view, R.id.ctv1, "field 'ctv1'", CheckedTextView.class);
    view2131296350 = view;
    // A debouncing listener suppresses rapid repeat clicks before forwarding to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv2, "field 'ctv2' and method 'onViewClicked'");
    target.ctv2 = Utils.castView(view, R.id.ctv2, "field 'ctv2'", CheckedTextView.class);
    view2131296351 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The recycler gets only a field binding and no click handling.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", EmptyRecyclerView.class);
    // tool_right has no field in the activity. Only its listener is attached, and the view is kept
    // for unbind.
    view = Utils.findRequiredView(source, R.id.tool_right, "method 'onViewClicked'");
    view2131296788 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AssessActivity target = this.target;
    // A second unbind fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ctv1 = null;
    target.ctv2 = null;
    target.recycler = null;

    view2131296350.setOnClickListener(null);
    view2131296350 = null;
    view2131296351.setOnClickListener(null);
    view2131296351 = null;
    view2131296788.setOnClickListener(null);
    view2131296788 = null;

    // Parent-class bindings are released last, after this class's own.
    super.unbind();
  }
}
