/*
 * Attaches the recycler and the two text views of ColleagueActivity by id. It sends clicks on the
 * select and confirm views to the activity's onClick through ButterKnife's debouncing listener.
 * Each clickable view is looked up once and serves both as the field value and as the click
 * source. References to the two views are kept so unbind can detach their listeners. unbind
 * refuses a second call, nulls the fields and listener holders, and then defers to the base
 * binding.
 */
package com.ql.college.ui.jixia;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ql.college.R;
import com.ql.college.base.FxActivity_ViewBinding;
import com.ql.college.refresh.EmptyRecyclerView;

public class ColleagueActivity_ViewBinding extends FxActivity_ViewBinding {
  private ColleagueActivity target;

  /**
   * Held so unbind can remove the select view's listener.
   */
  private View view2131296981;

  /**
   * Held so unbind can remove the confirm view's listener.
   */
  private View view2131297001;

  @UiThread
  public ColleagueActivity_ViewBinding(ColleagueActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ColleagueActivity_ViewBinding(final ColleagueActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", EmptyRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_sel, "field 'tvSel' and method 'onClick'");
    // castView throws if the view found is not a TextView.
    target.tvSel = Utils.castView(view, R.id.tv_sel, "field 'tvSel'", TextView.class);
    view2131296981 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    view2131297001 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ColleagueActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.tvSel = null;
    target.tvSure = null;

    // Detaching the listeners leaves the views without a path back to the activity after
    // unbinding.
    view2131296981.setOnClickListener(null);
    view2131296981 = null;
    view2131297001.setOnClickListener(null);
    view2131297001 = null;

    super.unbind();
  }
}
