/*
 * Binds a HelpPageActivity to its layout. It finds eight views by id, stores them in the
 * activity's fields, and routes taps on the camera image and the send text to the activity's
 * onClick. It keeps its own references to those two clickable views so that unbind can detach
 * their listeners. The parent binding is built first and released last, and a second unbind
 * throws.
 */
package com.ql.college.ui.offline.helper;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ql.college.R;
import com.ql.college.base.FxActivity_ViewBinding;
import com.ql.college.refresh.EmptyRecyclerView;

public class HelpPageActivity_ViewBinding extends FxActivity_ViewBinding {
  private HelpPageActivity target;

  private View view2131296481;

  private View view2131296987;

  @UiThread
  public HelpPageActivity_ViewBinding(HelpPageActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HelpPageActivity_ViewBinding(final HelpPageActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", EmptyRecyclerView.class);
    // A required lookup throws if the id is missing from the searched tree, so a layout without
    // this view fails here instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.img_camera, "field 'imgCamera' and method 'onClick'");
    target.imgCamera = Utils.castView(view, R.id.img_camera, "field 'imgCamera'", ImageView.class);
    view2131296481 = view;
    // The listener is debounced, so a quick repeat tap is dropped. Both clickable views call the
    // same onClick, which must tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onClick'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    view2131296987 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HelpPageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;
    target.tvNum = null;
    target.recycler = null;
    target.imgCamera = null;
    target.tvSend = null;
    target.etComment = null;
    target.ll = null;

    view2131296481.setOnClickListener(null);
    view2131296481 = null;
    view2131296987.setOnClickListener(null);
    view2131296987 = null;

    super.unbind();
  }
}
