/*
 * Binds RegisterActivity's course block, its text views, the room-number field and the register
 * button by id, and each lookup throws if its id is absent. The register button has no field; its
 * tap goes to the no-argument onViewClicked. unbind nulls every field and the listener once, then
 * defers to the base binding.
 */
package com.ql.college.ui.offline;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ql.college.R;
import com.ql.college.base.FxActivity_ViewBinding;

public class RegisterActivity_ViewBinding extends FxActivity_ViewBinding {
  private RegisterActivity target;
  private View view1;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Without an explicit root, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target, View view) {
    super(target, view);
    this.target = target;

    // Each required lookup also checks the type, so an id bound to a different widget class fails
    // here rather than at first use.
    target.llCourse = Utils.findRequiredViewAsType(view, R.id.ll_course, "field 'llCourse'", LinearLayout.class);
    target.newsTitle = Utils.findRequiredViewAsType(view, R.id.new_title, "field 'newsTitle'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTrainTime = Utils.findRequiredViewAsType(view, R.id.tv_trainTime, "field 'tvTrainTime'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(view, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.tvTeacherNames = Utils.findRequiredViewAsType(view, R.id.tvTeacherNames, "field 'tvTeacherNames'", TextView.class);
    target.tvAbortDay = Utils.findRequiredViewAsType(view, R.id.tv_abortDay, "field 'tvAbortDay'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(view, R.id.tv_companyName, "field 'tvCompanyName'", TextView.class);
    target.tvJoinEndTime = Utils.findRequiredViewAsType(view, R.id.tv_joinEndTime, "field 'tvJoinEndTime'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(view, R.id.tv_nickName, "field 'tvName'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(view, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(view, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.tvSection = Utils.findRequiredViewAsType(view, R.id.tv_section, "field 'tvSection'", TextView.class);
    target.tvJob = Utils.findRequiredViewAsType(view, R.id.tv_job, "field 'tvJob'", TextView.class);
    target.etRoomNum = Utils.findRequiredViewAsType(view, R.id.et_roomNum, "field 'etRoomNum'", EditText.class);
    // The view parameter is overwritten with the button, so any lookup added after this line would
    // search the button instead of the root.
    view = Utils.findRequiredView(view, R.id.tv_register, "method 'onViewClicked'");
    // Held so unbind can remove this listener.
    view1 = view;
    // The debouncing listener drops taps that come in too quickly after one another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // A second unbind throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llCourse = null;
    target.newsTitle = null;
    target.tvTitle = null;
    target.tvTrainTime = null;
    target.tvAddress = null;
    target.tvContent = null;
    target.tvTeacherNames = null;
    target.tvAbortDay = null;
    target.tvCompanyName = null;
    target.tvJoinEndTime = null;
    target.tvName = null;
    target.tvSex = null;
    target.tvUnit = null;
    target.tvSection = null;
    target.tvJob = null;
    target.etRoomNum = null;

    // Removing the listener keeps the button from calling into a released activity.
    view1.setOnClickListener(null);
    view1 = null;

    super.unbind();
  }
}
