/*
 * Fills ExamIntroduceActivity's view fields from its layout and wires its two click handlers, then
 * clears both on unbind. tv_examName, tv_examTime and tv_remark are looked up as required
 * TextViews. img_photo is assigned to imgPhoto and also gets a click listener, while tv_start only
 * gets a listener. Each listener is debouncing and passes the tapped view to onViewClicked, which
 * switches on its id.
 */
package com.ql.college.ui.exam;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ql.college.R;
import com.ql.college.base.FxActivity_ViewBinding;

public class ExamIntroduceActivity_ViewBinding extends FxActivity_ViewBinding {
  private ExamIntroduceActivity target;

  private View view2131296494;

  private View view2131296993;

  @UiThread
  public ExamIntroduceActivity_ViewBinding(ExamIntroduceActivity target) {
    // With no source view given, the views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamIntroduceActivity_ViewBinding(final ExamIntroduceActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvExamName = Utils.findRequiredViewAsType(source, R.id.tv_examName, "field 'tvExamName'", TextView.class);
    target.tvExamTime = Utils.findRequiredViewAsType(source, R.id.tv_examTime, "field 'tvExamTime'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_photo, "field 'imgPhoto' and method 'onViewClicked'");
    target.imgPhoto = Utils.castView(view, R.id.img_photo, "field 'imgPhoto'", ImageView.class);
    view2131296494 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start, "method 'onViewClicked'");
    view2131296993 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the activity's view fields
    // can still be nulled; a second unbind throws.
    ExamIntroduceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvExamName = null;
    target.tvExamTime = null;
    target.tvRemark = null;
    target.imgPhoto = null;

    view2131296494.setOnClickListener(null);
    view2131296494 = null;
    view2131296993.setOnClickListener(null);
    view2131296993 = null;

    super.unbind();
  }
}
