/*
 * Connects CommentDetailsActivity to its layout. It looks up each bound view by id and stores it
 * in the matching activity field. Six views also get click listeners that forward to the
 * activity's onClick. The constructor must run after the activity's layout is set, because every
 * lookup is required and fails if the id is absent. unbind reverses this once, clearing the fields
 * and listeners, and a second call throws.
 */
package com.ql.college.ui.jixia;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ql.college.R;
import com.ql.college.base.FxActivity_ViewBinding;
import com.ql.college.customView.TextEditTextView;

public class CommentDetailsActivity_ViewBinding extends FxActivity_ViewBinding {
  /**
   * Activity being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private CommentDetailsActivity target;

  /**
   * Views that received a click listener, kept so unbind can remove those listeners.
   */
  private View tvAttentionView;
  private View imgMoreView;
  private View tvPraiseView;
  private View tvCommentView;
  private View llCommentStrView;
  private View tvSendView;

  /**
   * Binds against the window's decor view, so the activity's whole content is searched.
   */
  @UiThread
  public CommentDetailsActivity_ViewBinding(CommentDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentDetailsActivity_ViewBinding(final CommentDetailsActivity target, View source) {
    super(target, source);

    this.target = target;

    target.imgPic = Utils.findRequiredViewAsType(source, R.id.img_pic, "field 'imgPic'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    View view;
    // The description names both the field and the click method, so an error for a missing view
    // points at both.
    view = Utils.findRequiredView(source, R.id.tv_attention, "field 'tvAttention' and method 'onClick'");
    target.tvAttention = Utils.castView(view, R.id.tv_attention, "field 'tvAttention'", TextView.class);
    tvAttentionView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before passing one on to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvDeptName = Utils.findRequiredViewAsType(source, R.id.tv_deptName, "field 'tvDeptName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTimer = Utils.findRequiredViewAsType(source, R.id.tv_timer, "field 'tvTimer'", TextView.class);
    target.tvPraiseNum = Utils.findRequiredViewAsType(source, R.id.tv_praise_num, "field 'tvPraiseNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_more, "field 'imgMore' and method 'onClick'");
    target.imgMore = Utils.castView(view, R.id.img_more, "field 'imgMore'", ImageView.class);
    imgMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_praise, "field 'tvPraise' and method 'onClick'");
    target.tvPraise = Utils.castView(view, R.id.tv_praise, "field 'tvPraise'", TextView.class);
    tvPraiseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tvComment' and method 'onClick'");
    target.tvComment = Utils.castView(view, R.id.tv_comment, "field 'tvComment'", TextView.class);
    tvCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPraiseNames = Utils.findRequiredViewAsType(source, R.id.tv_praiseNames, "field 'tvPraiseNames'", TextView.class);
    target.llPraise = Utils.findRequiredViewAsType(source, R.id.ll_praise, "field 'llPraise'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_commentStr, "field 'llCommentStr' and method 'onClick'");
    target.llCommentStr = Utils.castView(view, R.id.ll_commentStr, "field 'llCommentStr'", LinearLayout.class);
    llCommentStrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
    target.llMore = Utils.findRequiredViewAsType(source, R.id.ll_more, "field 'llMore'", LinearLayout.class);
    target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", TextEditTextView.class);
    // tv_send has no field in the activity, only the click handler, so it is looked up but neither
    // cast nor stored.
    view = Utils.findRequiredView(source, R.id.tv_send, "method 'onClick'");
    tvSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CommentDetailsActivity target = this.target;
    // A second unbind fails here rather than touching views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgPic = null;
    target.tvName = null;
    target.tvAttention = null;
    target.tvDeptName = null;
    target.tvContent = null;
    target.tvTimer = null;
    target.tvPraiseNum = null;
    target.imgMore = null;
    target.tvPraise = null;
    target.tvComment = null;
    target.tvPraiseNames = null;
    target.llPraise = null;
    target.llCommentStr = null;
    target.llComment = null;
    target.llMore = null;
    target.etComment = null;

    // Listeners are removed so the views no longer reach back into the activity through onClick.
    tvAttentionView.setOnClickListener(null);
    tvAttentionView = null;
    imgMoreView.setOnClickListener(null);
    imgMoreView = null;
    tvPraiseView.setOnClickListener(null);
    tvPraiseView = null;
    tvCommentView.setOnClickListener(null);
    tvCommentView = null;
    llCommentStrView.setOnClickListener(null);
    llCommentStrView = null;
    tvSendView.setOnClickListener(null);
    tvSendView = null;

    // The parent's bindings are released last, after this class's own.
    super.unbind();
  }
}
