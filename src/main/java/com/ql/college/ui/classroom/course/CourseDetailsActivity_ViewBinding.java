/*
 * Binds the views of CourseDetailsActivity's layout to its fields and sends clicks on ten of them
 * to its onViewClicked method, then undoes all of this in unbind. The constructor looks up each id
 * under a root view. Typed views are assigned to the activity's fields, and the clickable ones are
 * also kept in this class's own fields so their listeners can be removed later. unbind may run
 * only once after construction: it clears the activity's fields, detaches every listener it set,
 * and then lets the base binding release what it bound.
 */
package com.ql.college.ui.classroom.course;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hrb.library.MiniMusicView;
import com.ql.college.R;
import com.ql.college.base.FxActivity_ViewBinding;
import com.ql.college.refresh.EmptyRecyclerView;

public class CourseDetailsActivity_ViewBinding extends FxActivity_ViewBinding {
  /**
   * The activity whose fields are filled in. unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private CourseDetailsActivity target;

  /**
   * Views that received a click listener, kept so unbind can remove each listener without looking
   * the views up again.
   */
  private View imgCollectView;
  private View tvTeacherNameView;
  private View tvTitleNameView;
  private View tvEvaluateView;
  private View ctv1View;
  private View ctv2View;
  private View ctv3View;
  private View ctv4View;
  private View toolRightView;
  private View tvSubmitView;

  @UiThread
  public CourseDetailsActivity_ViewBinding(CourseDetailsActivity target) {
    // Uses the decor view of the activity's window as the search root, so every bound id must be
    // somewhere in the activity's current view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseDetailsActivity_ViewBinding(final CourseDetailsActivity target, View source) {
    // The base binding is set up first, so it has finished binding FxActivity's views before this
    // class binds its own.
    super(target, source);

    this.target = target;

    // Each required lookup throws if the id is absent from source or the view is not of the given
    // class. The quoted text names the field in that error.
    target.rlVideo = Utils.findRequiredViewAsType(source, R.id.rl_video, "field 'rlVideo'", RelativeLayout.class);
    target.rlVideo1 = Utils.findRequiredViewAsType(source, R.id.rl_video1, "field 'rlVideo1'", RelativeLayout.class);
    target.li_1 = Utils.findRequiredViewAsType(source, R.id.li_1, "field 'li_1'", LinearLayout.class);
    target.lin_2 = Utils.findRequiredViewAsType(source, R.id.lin_2, "field 'lin_2'", LinearLayout.class);
    target.rl2 = Utils.findRequiredViewAsType(source, R.id.rl2, "field 'rl2'", RelativeLayout.class);
    target.mmvMusic = Utils.findRequiredViewAsType(source, R.id.mmv_music, "field 'mmvMusic'", MiniMusicView.class);
    View view;
    // img_collect is both a field and a click target. The view is found once, cast to ImageView
    // for the field, stored for unbind, and then given a listener.
    view = Utils.findRequiredView(source, R.id.img_collect, "field 'img_collect' and method 'onViewClicked'");
    target.img_collect = Utils.castView(view, R.id.img_collect, "field 'img_collect'", ImageView.class);
    imgCollectView = view;
    // DebouncingOnClickListener ignores clicks that arrive right after one it has handled, so a
    // quick double tap reaches onViewClicked once. The clicked view is passed through unchanged.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgPic = Utils.findRequiredViewAsType(source, R.id.img_pic, "field 'imgPic'", ImageView.class);
    // ll_list and llEvaluate are bound as plain View, so the only check is that the id is present.
    target.ll_list = Utils.findRequiredView(source, R.id.ll_list, "field 'll_list'");
    target.llEvaluate = Utils.findRequiredView(source, R.id.ll_evaluate, "field 'llEvaluate'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_teacherName, "field 'tvTeacherName' and method 'onViewClicked'");
    target.tvTeacherName = Utils.castView(view, R.id.tv_teacherName, "field 'tvTeacherName'", TextView.class);
    tvTeacherNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_titleName, "field 'tvTitleName' and method 'onViewClicked'");
    target.tvTitleName = Utils.castView(view, R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
    tvTitleNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_evaluate, "field 'tvEvaluate' and method 'onViewClicked'");
    target.tv_evaluate = Utils.castView(view, R.id.tv_evaluate, "field 'tv_evaluate'", TextView.class);
    tvEvaluateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", EmptyRecyclerView.class);
    target.tvTeacherName1 = Utils.findRequiredViewAsType(source, R.id.tv_teacherName1, "field 'tvTeacherName1'", TextView.class);
    target.tv_grade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tv_grade'", TextView.class);
    // Seven rating bars, one per score, are bound in the same way. Nothing here reads or sets
    // their values.
    target.rb_knowledgeScore = Utils.findRequiredViewAsType(source, R.id.rb_knowledgeScore, "field 'rb_knowledgeScore'", RatingBar.class);
    target.rb_attitudeScore = Utils.findRequiredViewAsType(source, R.id.rb_attitudeScore, "field 'rb_attitudeScore'", RatingBar.class);
    target.rb_proficiencyScore = Utils.findRequiredViewAsType(source, R.id.rb_proficiencyScore, "field 'rb_proficiencyScore'", RatingBar.class);
    target.rb_interactiveScore = Utils.findRequiredViewAsType(source, R.id.rb_interactiveScore, "field 'rb_interactiveScore'", RatingBar.class);
    target.rb_teachScore = Utils.findRequiredViewAsType(source, R.id.rb_teachScore, "field 'rb_teachScore'", RatingBar.class);
    target.rb_importantScore = Utils.findRequiredViewAsType(source, R.id.rb_importantScore, "field 'rb_importantScore'", RatingBar.class);
    target.rb_languageScore = Utils.findRequiredViewAsType(source, R.id.rb_languageScore, "field 'rb_languageScore'", RatingBar.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    target.switch_anonymousFlag = Utils.findRequiredViewAsType(source, R.id.switch_anonymousFlag, "field 'switch_anonymousFlag'", Switch.class);
    // ctv1 to ctv4 get only a listener here. Their CheckedTextView references reach the activity
    // through ctvList at the end of the constructor.
    view = Utils.findRequiredView(source, R.id.ctv1, "method 'onViewClicked'");
    ctv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam casts the clicked view to CheckedTextView before the call. If the view is of
        // another class, it throws with an error naming doClick and onViewClicked.
        target.onViewClicked(Utils.<CheckedTextView>castParam(p0, "doClick", 0, "onViewClicked", 0, CheckedTextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv2, "method 'onViewClicked'");
    ctv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(Utils.<CheckedTextView>castParam(p0, "doClick", 0, "onViewClicked", 0, CheckedTextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv3, "method 'onViewClicked'");
    ctv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(Utils.<CheckedTextView>castParam(p0, "doClick", 0, "onViewClicked", 0, CheckedTextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv4, "method 'onViewClicked'");
    ctv4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(Utils.<CheckedTextView>castParam(p0, "doClick", 0, "onViewClicked", 0, CheckedTextView.class));
      }
    });
    // tool_right and tv_submit have no field on the activity, so only the view holding the
    // listener is kept.
    view = Utils.findRequiredView(source, R.id.tool_right, "method 'onViewClicked'");
    toolRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The same four ids are looked up again, this time typed, and gathered into ctvList in the
    // order ctv1, ctv2, ctv3, ctv4. Index 0 is ctv1 and index 3 is ctv4.
    target.ctvList = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.ctv1, "field 'ctvList'", CheckedTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.ctv2, "field 'ctvList'", CheckedTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.ctv3, "field 'ctvList'", CheckedTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.ctv4, "field 'ctvList'", CheckedTextView.class));
  }

  @Override
  public void unbind() {
    CourseDetailsActivity target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so even if a later step throws, the binding is
    // already marked as released.
    this.target = null;

    // Drops the activity's references to the views so the activity no longer holds on to this
    // layout through these fields.
    target.rlVideo = null;
    target.rlVideo1 = null;
    target.li_1 = null;
    target.lin_2 = null;
    target.rl2 = null;
    target.mmvMusic = null;
    target.img_collect = null;
    target.imgPic = null;
    target.ll_list = null;
    target.llEvaluate = null;
    target.tvTitle = null;
    target.tvTeacherName = null;
    target.tvTitleName = null;
    target.tv_evaluate = null;
    target.tvScore = null;
    target.recycler = null;
    target.tvTeacherName1 = null;
    target.tv_grade = null;
    target.rb_knowledgeScore = null;
    target.rb_attitudeScore = null;
    target.rb_proficiencyScore = null;
    target.rb_interactiveScore = null;
    target.rb_teachScore = null;
    target.rb_importantScore = null;
    target.rb_languageScore = null;
    target.et_content = null;
    target.switch_anonymousFlag = null;
    target.ctvList = null;

    // Each listener holds the activity, so removing it breaks the link from the view back to the
    // activity. The stored view is then dropped as well.
    imgCollectView.setOnClickListener(null);
    imgCollectView = null;
    tvTeacherNameView.setOnClickListener(null);
    tvTeacherNameView = null;
    tvTitleNameView.setOnClickListener(null);
    tvTitleNameView = null;
    tvEvaluateView.setOnClickListener(null);
    tvEvaluateView = null;
    ctv1View.setOnClickListener(null);
    ctv1View = null;
    ctv2View.setOnClickListener(null);
    ctv2View = null;
    ctv3View.setOnClickListener(null);
    ctv3View = null;
    ctv4View.setOnClickListener(null);
    ctv4View = null;
    toolRightView.setOnClickListener(null);
    toolRightView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;

    // Runs last, so the base binding releases its own fields only after this class has finished
    // with the subclass's.
    super.unbind();
  }
}
