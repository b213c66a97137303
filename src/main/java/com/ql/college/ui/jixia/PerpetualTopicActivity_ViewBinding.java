/*
 * Binds PerpetualTopicActivity's views and clicks. Required views are looked up in the source tree
 * by id and stored in the activity's fields. The follow, comment and send views forward clicks to
 * onClick, and the two sort options forward to onViewClicked. The sort views are also gathered
 * into ctvList so the activity can uncheck them together. Each view that got a listener is kept
 * here so unbind can detach it after clearing the activity fields, and unbind throws if it is
 * called a second time.
 */
package com.ql.college.ui.jixia;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ql.college.R;
import com.ql.college.base.FxActivity_ViewBinding;
import com.ql.college.customView.TextEditTextView;
import com.ql.college.refresh.EmptyRecyclerView;

public class PerpetualTopicActivity_ViewBinding extends FxActivity_ViewBinding {
  private PerpetualTopicActivity target;

  /**
   * Click views are held apart from the activity fields, so their listeners can still be removed
   * after those fields are nulled.
   */
  private View tvAttentionClickView;

  private View etCommentClickView;

  private View tvSendClickView;

  private View ctv1ClickView;

  private View ctv2ClickView;

  @UiThread
  public PerpetualTopicActivity_ViewBinding(PerpetualTopicActivity target) {
    // Searches from the decor view, which covers the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PerpetualTopicActivity_ViewBinding(final PerpetualTopicActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted field name if the id is absent or the view has
    // another type.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", EmptyRecyclerView.class);
    target.imgPic = Utils.findRequiredViewAsType(source, R.id.img_pic, "field 'imgPic'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topic_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_attention, "field 'tvAttention' and method 'onClick'");
    target.tvAttention = Utils.castView(view, R.id.tv_attention, "field 'tvAttention'", TextView.class);
    tvAttentionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_comment, "field 'etComment' and method 'onClick'");
    target.etComment = Utils.castView(view, R.id.et_comment, "field 'etComment'", TextEditTextView.class);
    etCommentClickView = view;
    // The comment input also gets a click listener, even though onClick has an empty case for it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onClick'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    tvSendClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvReleaseTime = Utils.findRequiredViewAsType(source, R.id.tv_release_time, "field 'tvReleaseTime'", TextView.class);
    target.tvUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_update_time, "field 'tvUpdateTime'", TextView.class);
    // ctv1 and ctv2 bind only the method here. Their field binding is the ctvList assignment at
    // the end.
    view = Utils.findRequiredView(source, R.id.ctv1, "method 'onViewClicked'");
    ctv1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam converts the clicked View to CheckedTextView for onViewClicked, and fails
        // naming both methods if the view has another type.
        target.onViewClicked(Utils.castParam(p0, "doClick", 0, "onViewClicked", 0, CheckedTextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv2, "method 'onViewClicked'");
    ctv2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(Utils.castParam(p0, "doClick", 0, "onViewClicked", 0, CheckedTextView.class));
      }
    });
    // The list holds ctv1 then ctv2 in that order, the same views that got the listeners above.
    target.ctvList = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.ctv1, "field 'ctvList'", CheckedTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.ctv2, "field 'ctvList'", CheckedTextView.class));
  }

  @Override
  public void unbind() {
    PerpetualTopicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.imgPic = null;
    target.tvTitle = null;
    target.tvAttention = null;
    target.tvContent = null;
    target.etComment = null;
    target.tvSend = null;
    target.tvNum = null;
    target.tvReleaseTime = null;
    target.tvUpdateTime = null;
    // Dropping ctvList releases both sort views at once.
    target.ctvList = null;

    // Detaching each listener removes the anonymous listener's hold on the activity.
    tvAttentionClickView.setOnClickListener(null);
    tvAttentionClickView = null;
    etCommentClickView.setOnClickListener(null);
    etCommentClickView = null;
    tvSendClickView.setOnClickListener(null);
    tvSendClickView = null;
    ctv1ClickView.setOnClickListener(null);
    ctv1ClickView = null;
    ctv2ClickView.setOnClickListener(null);
    ctv2ClickView = null;

    // Base bindings are cleared after this class's own.
    super.unbind();
  }
}
