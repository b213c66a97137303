/*
 * Connects each of FrDataBank's thirteen tab views to its onViewClicked method and removes those
 * connections again. The constructor finds every tab id in the inflated view, keeps the view in a
 * field and sets a debouncing listener that forwards the clicked view. unbind clears the target,
 * detaches every listener and nulls every field before the base class releases its own bindings.
 * The ids here must match FrDataBank's @OnClick list and switch.
 */
package com.ql.college.ui.main.fr;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ql.college.R;
import com.ql.college.base.FxFragment_ViewBinding;

public class FrDataBank_ViewBinding extends FxFragment_ViewBinding {
  /**
   * A null value means unbind has already run.
   */
  private FrDataBank target;

  /**
   * Each tab field keeps its view so that unbind can detach the listener.
   */
  private View tab1View;
  private View tab2View;
  private View tab3View;
  private View tab4View;
  private View tab5View;
  private View tab6View;
  private View tab7View;
  private View tab8View;
  private View tab9View;
  private View tab10View;
  private View tab11View;
  private View tab12View;
  private View tab13View;

  @UiThread
  public FrDataBank_ViewBinding(FrDataBank target, View source) {
    // The base binding sets up views declared for FxFragment, and Java requires this call to come
    // first.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if tab1 is missing from the layout, with a message that names
    // onViewClicked, so a missing tab id fails when binding rather than when clicked.
    view = Utils.findRequiredView(source, R.id.tab1, "method 'onViewClicked'");
    tab1View = view;
    // DebouncingOnClickListener ignores further clicks until it is re-enabled on the main thread,
    // so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This uses the constructor parameter, not the field, so it still reaches the fragment
        // after unbind nulls the field; removing the listeners in unbind is what stops it.
        target.onViewClicked(p0);
      }
    });
    // Every remaining tab repeats the same lookup, store and listener steps for its own id.
    view = Utils.findRequiredView(source, R.id.tab2, "method 'onViewClicked'");
    tab2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab3, "method 'onViewClicked'");
    tab3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab4, "method 'onViewClicked'");
    tab4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab5, "method 'onViewClicked'");
    tab5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab6, "method 'onViewClicked'");
    tab6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab7, "method 'onViewClicked'");
    tab7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab8, "method 'onViewClicked'");
    tab8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab9, "method 'onViewClicked'");
    tab9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab10, "method 'onViewClicked'");
    tab10View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab11, "method 'onViewClicked'");
    tab11View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab12, "method 'onViewClicked'");
    tab12View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab13, "method 'onViewClicked'");
    tab13View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Cleared first so the binding no longer holds the fragment.
    target = null;

    // Each listener is removed before its field is cleared, because the field is this class's only
    // reference to the view.
    tab1View.setOnClickListener(null);
    tab1View = null;
    tab2View.setOnClickListener(null);
    tab2View = null;
    tab3View.setOnClickListener(null);
    tab3View = null;
    tab4View.setOnClickListener(null);
    tab4View = null;
    tab5View.setOnClickListener(null);
    tab5View = null;
    tab6View.setOnClickListener(null);
    tab6View = null;
    tab7View.setOnClickListener(null);
    tab7View = null;
    tab8View.setOnClickListener(null);
    tab8View = null;
    tab9View.setOnClickListener(null);
    tab9View = null;
    tab10View.setOnClickListener(null);
    tab10View = null;
    tab11View.setOnClickListener(null);
    tab11View = null;
    tab12View.setOnClickListener(null);
    tab12View = null;
    tab13View.setOnClickListener(null);
    tab13View = null;

    // The base unbind runs last, after this subclass's views have been released.
    super.unbind();
  }
}
