/*
 * Connects RankingActivity to its layout. It looks up each view under the given root, stores it in
 * the activity's fields, and attaches click listeners that forward to onViewClicked or onClick.
 * The view references kept here exist so unbind can detach those listeners; binding happens once
 * in the constructor, and unbind may follow only once.
 */
package com.ql.college.ui.ranking;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ql.college.R;
import com.ql.college.base.FxActivity_ViewBinding;

public class RankingActivity_ViewBinding extends FxActivity_ViewBinding {
  private RankingActivity target;

  private View tvStudentsRankingView;
  private View tvTeacherRankingView;
  private View toolRightView;
  private View tvExplainView;

  @UiThread
  public RankingActivity_ViewBinding(RankingActivity target) {
    // With no root given, the window's decor view is searched, so the views are looked up across
    // the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RankingActivity_ViewBinding(final RankingActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, naming the field and method in its message, so
    // a layout without this view fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.tv_studentsRanking, "field 'tvStudentsRanking' and method 'onViewClicked'");
    target.tvStudentsRanking = Utils.castView(view, R.id.tv_studentsRanking, "field 'tvStudentsRanking'", TextView.class);
    tvStudentsRankingView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a fast double tap
    // does not fire onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_teacherRanking, "field 'tvTeacherRanking' and method 'onViewClicked'");
    target.tvTeacherRanking = Utils.castView(view, R.id.tv_teacherRanking, "field 'tvTeacherRanking'", TextView.class);
    tvTeacherRankingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view and the next are not stored in activity fields; only their listener is bound, and
    // the local reference lets unbind remove it.
    view = Utils.findRequiredView(source, R.id.tool_right, "method 'onClick'");
    toolRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_explain, "method 'onClick'");
    tvExplainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The order of ids here fixes the list positions that setTopThreeData indexes: place 1 at
    // index 0 through place 3 at index 2.
    target.viewList = Utils.listOf(
        Utils.findRequiredView(source, R.id.ic_grade1, "field 'viewList'"), 
        Utils.findRequiredView(source, R.id.ic_grade2, "field 'viewList'"), 
        Utils.findRequiredView(source, R.id.ic_grade3, "field 'viewList'"));
    target.companyViewList = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.tv_company1, "field 'companyViewList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_company2, "field 'companyViewList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_company3, "field 'companyViewList'", TextView.class));
    target.gradeViewList = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.tv_grade1, "field 'gradeViewList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_grade2, "field 'gradeViewList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_grade3, "field 'gradeViewList'", TextView.class));
    target.picViewList = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.img_pic1, "field 'picViewList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.img_pic2, "field 'picViewList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.img_pic3, "field 'picViewList'", ImageView.class));
  }

  @Override
  public void unbind() {
    RankingActivity target = this.target;
    // A second unbind throws because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStudentsRanking = null;
    target.tvTeacherRanking = null;
    target.viewList = null;
    target.companyViewList = null;
    target.gradeViewList = null;
    target.picViewList = null;

    // Listeners are removed so the views no longer reach the activity through them.
    tvStudentsRankingView.setOnClickListener(null);
    tvStudentsRankingView = null;
    tvTeacherRankingView.setOnClickListener(null);
    tvTeacherRankingView = null;
    toolRightView.setOnClickListener(null);
    toolRightView = null;
    tvExplainView.setOnClickListener(null);
    tvExplainView = null;

    super.unbind();
  }
}
