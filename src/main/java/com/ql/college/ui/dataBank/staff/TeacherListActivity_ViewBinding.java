/*
 * Binds TeacherListActivity's list, letter index and letter label, and wires three click handlers.
 * ctv1 and ctv2 call onViewClicked, and tool_right calls onSeekViewClicked; each handler casts the
 * clicked view to the method's parameter type. ctv1 and ctv2 are also collected into ctvList, in
 * that order. The clicked views are kept in fields so that unbind can detach their listeners
 * before releasing everything.
 */
package com.ql.college.ui.dataBank.staff;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ql.college.R;
import com.ql.college.base.FxActivity_ViewBinding;
import com.ql.college.customView.MyLetterListView;
import com.ql.college.customView.PinnedHeaderListView;

public class TeacherListActivity_ViewBinding extends FxActivity_ViewBinding {
  private TeacherListActivity target;

  /**
   * Kept only so that unbind can remove this view's listener.
   */
  private View viewCtv1;

  private View viewCtv2;

  private View viewToolRight;

  @UiThread
  public TeacherListActivity_ViewBinding(TeacherListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherListActivity_ViewBinding(final TeacherListActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.pinListview = Utils.findRequiredViewAsType(source, R.id.pin_listView, "field 'pinListview'", PinnedHeaderListView.class);
    target.LetterListView = Utils.findRequiredViewAsType(source, R.id.LetterListView, "field 'LetterListView'", MyLetterListView.class);
    target.tvLetterNum = Utils.findRequiredViewAsType(source, R.id.tv_letter_num, "field 'tvLetterNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ctv1, "method 'onViewClicked'");
    viewCtv1 = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap
    // triggers one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam throws if the clicked view is not a CheckedTextView, so the layout type for
        // this id must match.
        target.onViewClicked(Utils.castParam(p0, "doClick", 0, "onViewClicked", 0, CheckedTextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv2, "method 'onViewClicked'");
    viewCtv2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(Utils.castParam(p0, "doClick", 0, "onViewClicked", 0, CheckedTextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.tool_right, "method 'onSeekViewClicked'");
    viewToolRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The cast requires tool_right to be a TextView, matching onSeekViewClicked's parameter.
        target.onSeekViewClicked(Utils.castParam(p0, "doClick", 0, "onSeekViewClicked", 0, TextView.class));
      }
    });
    // The same two ids are looked up again as typed views for the list field; list order follows
    // the id order ctv1, ctv2.
    target.ctvList = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.ctv1, "field 'ctvList'", CheckedTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.ctv2, "field 'ctvList'", CheckedTextView.class));
  }

  @Override
  public void unbind() {
    TeacherListActivity target = this.target;
    // A repeated unbind throws here because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pinListview = null;
    target.LetterListView = null;
    target.tvLetterNum = null;
    target.ctvList = null;

    // Detaching the listeners stops later clicks from reaching an activity whose bound fields are
    // now null.
    viewCtv1.setOnClickListener(null);
    viewCtv1 = null;
    viewCtv2.setOnClickListener(null);
    viewCtv2 = null;
    viewToolRight.setOnClickListener(null);
    viewToolRight = null;

    super.unbind();
  }
}
