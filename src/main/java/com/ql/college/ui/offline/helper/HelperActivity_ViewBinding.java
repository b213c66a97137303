/*
 * Connects the six tab views of a HelperActivity to its onViewClicked handler without storing any
 * of them in the activity. Each tab is looked up by id, kept in a field of this binding, and given
 * a debounced click listener that forwards the tapped view. unbind marks the binding cleared,
 * removes all six listeners and releases the views, then hands off to the parent binding. Calling
 * unbind twice throws.
 */
package com.ql.college.ui.offline.helper;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ql.college.R;
import com.ql.college.base.FxActivity_ViewBinding;

public class HelperActivity_ViewBinding extends FxActivity_ViewBinding {
  /**
   * Serves only as the cleared marker. unbind checks it and nulls it but never touches the
   * activity's fields, because none are bound.
   */
  private HelperActivity target;

  private View view2131296754;

  private View view2131296759;

  private View view2131296760;

  private View view2131296761;

  private View view2131296762;

  private View view2131296763;

  @UiThread
  public HelperActivity_ViewBinding(HelperActivity target) {
    // Uses the decor view as the search root, so the activity's content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HelperActivity_ViewBinding(final HelperActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws if this tab id is missing from the layout, and the message names onViewClicked.
    view = Utils.findRequiredView(source, R.id.tab1, "method 'onViewClicked'");
    view2131296754 = view;
    // Every listener forwards the tapped view unchanged, so onViewClicked must switch on its id to
    // know which tab fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab2, "method 'onViewClicked'");
    view2131296759 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab3, "method 'onViewClicked'");
    view2131296760 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab4, "method 'onViewClicked'");
    view2131296761 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab5, "method 'onViewClicked'");
    view2131296762 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab6, "method 'onViewClicked'");
    view2131296763 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners drops the anonymous objects that hold the activity, and then the
    // stored views are released.
    view2131296754.setOnClickListener(null);
    view2131296754 = null;
    view2131296759.setOnClickListener(null);
    view2131296759 = null;
    view2131296760.setOnClickListener(null);
    view2131296760 = null;
    view2131296761.setOnClickListener(null);
    view2131296761 = null;
    view2131296762.setOnClickListener(null);
    view2131296762 = null;
    view2131296763.setOnClickListener(null);
    view2131296763 = null;

    super.unbind();
  }
}
