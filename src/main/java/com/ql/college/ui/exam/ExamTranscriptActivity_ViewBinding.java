/*
 * Connects ExamTranscriptActivity to its layout: the constructor looks up ten required views by id
 * and stores them on the activity. It then attaches debounced click listeners to tool_right and
 * tv_look; both call onViewClicked with the clicked view, which tells them apart by id. The two
 * click views are kept here so that unbind can detach their listeners after clearing the
 * activity's fields, before the base class unbinds its own views.
 */
package com.ql.college.ui.exam;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ql.college.R;
import com.ql.college.base.FxActivity_ViewBinding;

public class ExamTranscriptActivity_ViewBinding extends FxActivity_ViewBinding {
  private ExamTranscriptActivity target;
  private View toolRightView;
  private View tvLookView;

  @UiThread
  public ExamTranscriptActivity_ViewBinding(ExamTranscriptActivity target) {
    // Defaults the lookup root to the window's decor view, which needs the content view already
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamTranscriptActivity_ViewBinding(final ExamTranscriptActivity target, View source) {
    super(target, source);
    this.target = target;
    // Each lookup fails with the quoted field name if the id is missing or the view has another
    // type.
    target.rlTopBar = Utils.findRequiredViewAsType(source, R.id.rlTopBar, "field 'rlTopBar'", RelativeLayout.class);
    target.llGrate = Utils.findRequiredViewAsType(source, R.id.ll_grate, "field 'llGrate'", LinearLayout.class);
    target.tvTimer = Utils.findRequiredViewAsType(source, R.id.tv_timer, "field 'tvTimer'", TextView.class);
    target.tvRatio = Utils.findRequiredViewAsType(source, R.id.tv_ratio, "field 'tvRatio'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tvTotalScore = Utils.findRequiredViewAsType(source, R.id.tv_totalScore, "field 'tvTotalScore'", TextView.class);
    target.tv_grade_c = Utils.findRequiredViewAsType(source, R.id.tv_grade_c, "field 'tv_grade_c'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", RelativeLayout.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tool_right, "method 'onViewClicked'");
    toolRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing the clicked view lets the shared handler switch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_look, "method 'onViewClicked'");
    tvLookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ExamTranscriptActivity target = this.target;
    // Nulling target first makes a second unbind fail here instead of clearing the views twice.
    if (target == null)  throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTopBar = null;
    target.llGrate = null;
    target.tvTimer = null;
    target.tvRatio = null;
    target.tvScore = null;
    target.tvTotalScore = null;
    target.tv_grade_c = null;
    target.llBottom = null;
    target.llLeft = null;
    target.llRight = null;

    toolRightView.setOnClickListener(null);
    toolRightView = null;
    tvLookView.setOnClickListener(null);
    tvLookView = null;

    super.unbind();
  }
}
