/*
 * Connects the issue-topic screen's layout to its activity. The constructor looks up each required
 * view by id and stores the typed view in the activity's field. Each clickable view also gets a
 * debouncing listener that forwards to the one onViewClicked handler, which tells the views apart
 * by id. The clickable views are kept in this object so that unbind can later clear the activity
 * fields, detach every listener and then let the base class release its own bindings. Unbind may
 * run only once per binding.
 */
package com.ql.college.ui.jixia;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ql.college.R;
import com.ql.college.base.FxActivity_ViewBinding;

public class IssueTopicActivity_ViewBinding extends FxActivity_ViewBinding {
  /**
   * Activity being bound. Unbind sets it to null, and that is how a second unbind call is
   * detected.
   */
  private IssueTopicActivity target;

  /**
   * Each ClickView field keeps the view that got a listener, so unbind can detach it. For submit
   * this reference is the only one, because the activity has no field for that view.
   */
  private View tvSelClassifyClickView;

  private View tvAllClickView;

  private View tvPartClickView;

  private View imgAddClickView;

  private View ivIconClickView;

  private View tvForthwithClickView;

  private View tvPerpetualClickView;

  private View tvSubmitClickView;

  @UiThread
  public IssueTopicActivity_ViewBinding(IssueTopicActivity target) {
    // Uses the window's decor view as the search root, so every id must exist somewhere in the
    // activity's full view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IssueTopicActivity_ViewBinding(final IssueTopicActivity target, View source) {
    // The base binding runs first and binds its own views before this class touches the target.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws with the quoted description if the id is missing from the tree. A
    // layout without tv_sel_classify therefore fails here rather than later with a null field.
    view = Utils.findRequiredView(source, R.id.tv_sel_classify, "field 'tvSelClassify' and method 'onViewClicked'");
    // castView throws if the found view is not a TextView.
    target.tvSelClassify = Utils.castView(view, R.id.tv_sel_classify, "field 'tvSelClassify'", TextView.class);
    tvSelClassifyClickView = view;
    // The debouncing listener ignores a click that arrives while a previous one is still being
    // dispatched, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The headline and content inputs are bound by type only and take no click listener.
    target.etHeadline = Utils.findRequiredViewAsType(source, R.id.et_headline, "field 'etHeadline'", EditText.class);
    target.editContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'editContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onViewClicked'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    tvAllClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_part, "field 'tvPart' and method 'onViewClicked'");
    target.tvPart = Utils.castView(view, R.id.tv_part, "field 'tvPart'", TextView.class);
    tvPartClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_add, "field 'imgAdd' and method 'onViewClicked'");
    target.imgAdd = Utils.castView(view, R.id.img_add, "field 'imgAdd'", ImageView.class);
    imgAddClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_icon, "field 'iv_icon' and method 'onViewClicked'");
    target.iv_icon = Utils.castView(view, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    ivIconClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forthwith, "field 'tvForthwith' and method 'onViewClicked'");
    target.tvForthwith = Utils.castView(view, R.id.tv_forthwith, "field 'tvForthwith'", TextView.class);
    tvForthwithClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_perpetual, "field 'tvPerpetual' and method 'onViewClicked'");
    target.tvPerpetual = Utils.castView(view, R.id.tv_perpetual, "field 'tvPerpetual'", TextView.class);
    tvPerpetualClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Submit is bound only for its click. The description names no field, and nothing on the
    // activity is assigned.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    tvSubmitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local first lets the field be nulled at once, so any repeated unbind hits the
    // exception below.
    IssueTopicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity fields drops its references to the views of the torn-down layout.
    target.tvSelClassify = null;
    target.etHeadline = null;
    target.editContent = null;
    target.tvAll = null;
    target.tvPart = null;
    target.imgAdd = null;
    target.iv_icon = null;
    target.tvForthwith = null;
    target.tvPerpetual = null;

    // Listeners are removed before the references are dropped. Each anonymous listener holds the
    // activity and would otherwise stay attached to its view.
    tvSelClassifyClickView.setOnClickListener(null);
    tvSelClassifyClickView = null;
    tvAllClickView.setOnClickListener(null);
    tvAllClickView = null;
    tvPartClickView.setOnClickListener(null);
    tvPartClickView = null;
    imgAddClickView.setOnClickListener(null);
    imgAddClickView = null;
    ivIconClickView.setOnClickListener(null);
    ivIconClickView = null;
    tvForthwithClickView.setOnClickListener(null);
    tvForthwithClickView = null;
    tvPerpetualClickView.setOnClickListener(null);
    tvPerpetualClickView = null;
    tvSubmitClickView.setOnClickListener(null);
    tvSubmitClickView = null;

    // The base class is released last, after this subclass has cleared everything it set.
    super.unbind();
  }
}
