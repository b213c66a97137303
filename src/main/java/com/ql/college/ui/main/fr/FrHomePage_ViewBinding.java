/*
 * Wires FrHomePage to its layout. The constructor copies four required views into the fragment's
 * fields and gives thirteen more views a click listener that forwards to target.onClick, keeping
 * each of those views in its own field. unbind reverses this in order: it nulls the fragment's
 * fields, removes and drops each listener view, then lets the parent binding clear its part.
 * target doubles as the bound flag, so a binding can be cleared only once.
 */
package com.ql.college.ui.main.fr;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.rollviewpager.RollPagerView;
import com.ql.college.R;
import com.ql.college.base.FxFragment_ViewBinding;

/**
 * Binds FrHomePage's banner and three unread badges, and routes the thirteen tiles and search
 * views to target.onClick. unbind undoes both.
 */
public class FrHomePage_ViewBinding extends FxFragment_ViewBinding {
  /**
   * Non-null from the constructor until unbind; a second unbind finds it null and throws.
   */
  private FrHomePage target;

  /**
   * Kept only so unbind can remove the click listeners.
   */
  private View imgSeekView;
  private View editSeekView;
  private View imgScanView;
  private View rl1View;
  private View rl2View;
  private View rl4View;
  private View rl5View;
  private View rl6View;
  private View rl3View;
  private View tvNewsView;
  private View tvRankingView;
  private View tvSurveyView;
  private View tvVoteView;

  /**
   * Runs on the UI thread; source is the root view searched for every id below.
   */
  @UiThread
  public FrHomePage_ViewBinding(final FrHomePage target, View source) {
    // The parent binding attaches the shared FxFragment views before this class adds its own.
    super(target, source);

    this.target = target;

    // Reused for each clickable view in turn; the matching field keeps the reference after view
    // moves on to the next id.
    View view;
    // Required lookups: initBanner and setReadNum use these fields right after binding.
    target.rollViewpager = Utils.findRequiredViewAsType(source, R.id.rollViewpager, "field 'rollViewpager'", RollPagerView.class);
    target.unReadNum = Utils.findRequiredViewAsType(source, R.id.tv_unreadNum, "field 'unReadNum'", TextView.class);
    target.unReadNum1 = Utils.findRequiredViewAsType(source, R.id.tv_unreadNum1, "field 'unReadNum1'", TextView.class);
    target.unReadNum2 = Utils.findRequiredViewAsType(source, R.id.tv_unreadNum2, "field 'unReadNum2'", TextView.class);
    // findRequiredView throws if the id is not under source, and the quoted text names the member
    // in that error.
    view = Utils.findRequiredView(source, R.id.img_seek, "method 'onClick'");
    imgSeekView = view;
    // Every click goes to the single onClick, which switches on the view id. The debouncing
    // listener drops a second tap that arrives before the first is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so onClick can tell the thirteen sources apart by id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_seek, "method 'onClick'");
    editSeekView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_scan, "method 'onClick'");
    imgScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl1, "method 'onClick'");
    rl1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl2, "method 'onClick'");
    rl2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl4, "method 'onClick'");
    rl4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl5, "method 'onClick'");
    rl5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl6, "method 'onClick'");
    rl6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rl3 is registered after rl4 to rl6. Each view has its own listener, so the order does not
    // change which handler runs.
    view = Utils.findRequiredView(source, R.id.rl3, "method 'onClick'");
    rl3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_news, "method 'onClick'");
    tvNewsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ranking, "method 'onClick'");
    tvRankingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_survey, "method 'onClick'");
    tvSurveyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_vote, "method 'onClick'");
    tvVoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Valid once per binding; the state check below enforces that.
   */
  @Override
  public void unbind() {
    FrHomePage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated call fails at the check above instead of touching fields that
    // were already nulled.
    this.target = null;

    // Nulling these leaves the fragment holding none of the bound views after unbind.
    target.rollViewpager = null;
    target.unReadNum = null;
    target.unReadNum1 = null;
    target.unReadNum2 = null;

    // Removing the listeners drops the views' references to the fragment.
    imgSeekView.setOnClickListener(null);
    // Each field is nulled right after its listener is removed, so the binding keeps no views
    // either.
    imgSeekView = null;
    editSeekView.setOnClickListener(null);
    editSeekView = null;
    imgScanView.setOnClickListener(null);
    imgScanView = null;
    rl1View.setOnClickListener(null);
    rl1View = null;
    rl2View.setOnClickListener(null);
    rl2View = null;
    rl4View.setOnClickListener(null);
    rl4View = null;
    rl5View.setOnClickListener(null);
    rl5View = null;
    rl6View.setOnClickListener(null);
    rl6View = null;
    rl3View.setOnClickListener(null);
    rl3View = null;
    tvNewsView.setOnClickListener(null);
    tvNewsView = null;
    tvRankingView.setOnClickListener(null);
    tvRankingView = null;
    tvSurveyView.setOnClickListener(null);
    tvSurveyView = null;
    tvVoteView.setOnClickListener(null);
    tvVoteView = null;

    // The parent clears its own bindings last, after this subclass's fields.
    super.unbind();
  }
}
