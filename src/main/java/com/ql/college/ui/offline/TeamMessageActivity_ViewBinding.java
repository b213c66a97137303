/*
 * Connects the views of the class detail layout to TeamMessageActivity's annotated fields and
 * clears them again. Each lookup goes through Utils.findRequiredViewAsType, which fails with the
 * quoted field description if the id is missing or the view has another type. The constructor lets
 * the base binding run first, and unbind clears this class's fields before the base class unbinds.
 */
package com.ql.college.ui.offline;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ql.college.R;
import com.ql.college.base.FxActivity_ViewBinding;
import com.ql.college.refresh.EmptyRecyclerView;

public class TeamMessageActivity_ViewBinding extends FxActivity_ViewBinding {
  /**
   * Activity whose fields are filled in; unbind sets it to null, which also marks this binding as
   * released.
   */
  private TeamMessageActivity target;

  @UiThread
  public TeamMessageActivity_ViewBinding(TeamMessageActivity target) {
    // With no explicit root, the search runs over the activity window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamMessageActivity_ViewBinding(TeamMessageActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvApplyNum = Utils.findRequiredViewAsType(source, R.id.tv_applyNum, "field 'tvApplyNum'", TextView.class);
    target.tvTeamName = Utils.findRequiredViewAsType(source, R.id.tv_teamName, "field 'tvTeamName'", TextView.class);
    target.llMonitor = Utils.findRequiredViewAsType(source, R.id.ll_monitor, "field 'llMonitor'", LinearLayout.class);
    target.imgMonitorPic = Utils.findRequiredViewAsType(source, R.id.img_monitorPic, "field 'imgMonitorPic'", ImageView.class);
    target.tvMonitorName = Utils.findRequiredViewAsType(source, R.id.tv_monitorName, "field 'tvMonitorName'", TextView.class);
    target.llDegree = Utils.findRequiredViewAsType(source, R.id.ll_degree, "field 'llDegree'", LinearLayout.class);
    target.imgDegreePic = Utils.findRequiredViewAsType(source, R.id.img_degreePic, "field 'imgDegreePic'", ImageView.class);
    target.tvDegreeName = Utils.findRequiredViewAsType(source, R.id.tv_degreeName, "field 'tvDegreeName'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", EmptyRecyclerView.class);
  }

  @Override
  public void unbind() {
    TeamMessageActivity target = this.target;
    // A second call to unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvType = null;
    target.tvApplyNum = null;
    target.tvTeamName = null;
    target.llMonitor = null;
    target.imgMonitorPic = null;
    target.tvMonitorName = null;
    target.llDegree = null;
    target.imgDegreePic = null;
    target.tvDegreeName = null;
    target.recycler = null;

    super.unbind();
  }
}
