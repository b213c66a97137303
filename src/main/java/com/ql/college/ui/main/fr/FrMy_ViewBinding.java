/*
 * Connects the FrMy fragment to its inflated layout. The constructor first lets the base binding
 * run. It then looks up eight profile views and stores them in the fragment's fields. Finally it
 * attaches a debounced click listener to each of sixteen entry views, and every listener forwards
 * the clicked view to target.onViewClicked. unbind is meant to run once per binding: it clears the
 * fragment fields, detaches every listener, drops the stored entry views and then lets the base
 * binding release its own.
 */
package com.ql.college.ui.main.fr;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ql.college.R;
import com.ql.college.base.FxFragment_ViewBinding;

/**
 * Binds FrMy's profile views and routes its entries to target.onViewClicked. unbind undoes both.
 */
public class FrMy_ViewBinding extends FxFragment_ViewBinding {
  /**
   * Set by the constructor and nulled by unbind; a null value is how unbind detects a second call.
   */
  private FrMy target;

  /**
   * Kept only so unbind can remove the click listeners.
   */
  private View llUserView;
  private View llFsNumView;
  private View llGzNumView;
  private View llIntegralView;
  private View tvCertificateView;
  private View tvCollectView;
  private View tvDownView;
  private View tvDurationView;
  private View tvErrorsView;
  private View tvNoteView;
  private View tvStudyFileView;
  private View tvTranscriptView;
  private View tvProjectView;
  private View tvHelpView;
  private View tvOpinionView;
  private View tvSettingView;

  @UiThread
  public FrMy_ViewBinding(final FrMy target, View source) {
    // The base binding runs first, so its bindings exist before this class adds FrMy's own.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is absent from source or the
    // view is of another type; the quoted text names the field in that message.
    target.imgPic = Utils.findRequiredViewAsType(source, R.id.img_pic, "field 'imgPic'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.tvDept = Utils.findRequiredViewAsType(source, R.id.tv_dept, "field 'tvDept'", TextView.class);
    target.tvStation = Utils.findRequiredViewAsType(source, R.id.tv_station, "field 'tvStation'", TextView.class);
    target.tvFsNum = Utils.findRequiredViewAsType(source, R.id.tv_fsNum, "field 'tvFsNum'", TextView.class);
    target.tvGzNum = Utils.findRequiredViewAsType(source, R.id.tv_gzNum, "field 'tvGzNum'", TextView.class);
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
    // Views used only for clicks are looked up without a cast and kept in a field of this binding,
    // not on the fragment. The local view is reused for each entry in turn.
    view = Utils.findRequiredView(source, R.id.ll_user, "method 'onViewClicked'");
    llUserView = view;
    // Every entry goes to onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener calls the captured constructor parameter rather than this.target, so
        // clearing the field in unbind would not stop it; that is why unbind removes every
        // listener explicitly. DebouncingOnClickListener drops a click that arrives while an
        // earlier debounced click is still pending, so a fast double tap runs onViewClicked once.
        target.onViewClicked(p0);
      }
    });
    // The remaining entries repeat the same three steps. A new entry needs both a block here and a
    // matching release in unbind, or its listener stays attached after unbind.
    view = Utils.findRequiredView(source, R.id.ll_fsNum, "method 'onViewClicked'");
    llFsNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_gzNum, "method 'onViewClicked'");
    llGzNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_integral, "method 'onViewClicked'");
    llIntegralView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_certificate, "method 'onViewClicked'");
    tvCertificateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_collect, "method 'onViewClicked'");
    tvCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_down, "method 'onViewClicked'");
    tvDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_duration, "method 'onViewClicked'");
    tvDurationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_errors, "method 'onViewClicked'");
    tvErrorsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_note, "method 'onViewClicked'");
    tvNoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_studyFile, "method 'onViewClicked'");
    tvStudyFileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_transcript, "method 'onViewClicked'");
    tvTranscriptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_project, "method 'onViewClicked'");
    tvProjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_help, "method 'onViewClicked'");
    tvHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_opinion, "method 'onViewClicked'");
    tvOpinionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting, "method 'onViewClicked'");
    tvSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FrMy target = this.target;
    // A second unbind fails here instead of reaching the entry fields, which the first call
    // already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work so that the guard above trips on every later call.
    this.target = null;

    // These drop the fragment's references to the profile views; FrMy must not read these fields
    // after unbind, since they are null from here on.
    target.imgPic = null;
    target.tvName = null;
    target.tvCompany = null;
    target.tvDept = null;
    target.tvStation = null;
    target.tvFsNum = null;
    target.tvGzNum = null;
    target.tvIntegral = null;

    // In each pair the listener is removed before the field is nulled, because the field is the
    // only reference this binding has to that view.
    llUserView.setOnClickListener(null);
    llUserView = null;
    llFsNumView.setOnClickListener(null);
    llFsNumView = null;
    llGzNumView.setOnClickListener(null);
    llGzNumView = null;
    llIntegralView.setOnClickListener(null);
    llIntegralView = null;
    tvCertificateView.setOnClickListener(null);
    tvCertificateView = null;
    tvCollectView.setOnClickListener(null);
    tvCollectView = null;
    tvDownView.setOnClickListener(null);
    tvDownView = null;
    tvDurationView.setOnClickListener(null);
    tvDurationView = null;
    tvErrorsView.setOnClickListener(null);
    tvErrorsView = null;
    tvNoteView.setOnClickListener(null);
    tvNoteView = null;
    tvStudyFileView.setOnClickListener(null);
    tvStudyFileView = null;
    tvTranscriptView.setOnClickListener(null);
    tvTranscriptView = null;
    tvProjectView.setOnClickListener(null);
    tvProjectView = null;
    tvHelpView.setOnClickListener(null);
    tvHelpView = null;
    tvOpinionView.setOnClickListener(null);
    tvOpinionView = null;
    tvSettingView.setOnClickListener(null);
    tvSettingView = null;

    // The base binding is released last, the reverse of the constructor's order.
    super.unbind();
  }
}
