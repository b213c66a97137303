/*
 * Connects SurveyStartActivity's views. It assigns the name TextView to the activity field and
 * sends debounced taps on tv_start to onViewClicked. unbind clears the field and the listener and
 * drops the target, so it may run only once, and then the parent binding unbinds its own views.
 */
package com.ql.college.ui.survey;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ql.college.R;
import com.ql.college.base.FxActivity_ViewBinding;

public class SurveyStartActivity_ViewBinding extends FxActivity_ViewBinding {
  private SurveyStartActivity target;

  private View startView;

  @UiThread
  public SurveyStartActivity_ViewBinding(SurveyStartActivity target) {
    // The search for the views starts from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SurveyStartActivity_ViewBinding(final SurveyStartActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_start, "method 'onViewClicked'");
    startView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SurveyStartActivity target = this.target;
    // A null target means unbind has already run, so a second call fails here instead of clearing
    // the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;

    startView.setOnClickListener(null);
    startView = null;

    super.unbind();
  }
}
