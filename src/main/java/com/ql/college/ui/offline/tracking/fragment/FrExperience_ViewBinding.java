/*
 * Wires the FrExperience layout to the fragment. The constructor looks up each required view by
 * id, casts it to the field's type, stores it in the fragment and puts a debounced click listener
 * on the submit view that calls onClick. unbind undoes all of this and may run only once per
 * binding, because a second call throws.
 */
package com.ql.college.ui.offline.tracking.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ql.college.R;
import com.ql.college.base.FxFragment_ViewBinding;

public class FrExperience_ViewBinding extends FxFragment_ViewBinding {
  private FrExperience target;

  private View view7f0902e8;

  @UiThread
  public FrExperience_ViewBinding(final FrExperience target, View source) {
    // The base class binds its own views first.
    super(target, source);

    this.target = target;

    View view;
    // Each lookup fails with the quoted field name if the id is missing or the view has another
    // type.
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    // The submit view is kept here so that unbind can detach its listener.
    view7f0902e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    FrExperience target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the fragment's view fields so it keeps no views from the old layout.
    target.tvNum = null;
    target.tvTitle = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvAddress = null;
    target.etContent = null;
    target.recyclerView = null;
    target.tvSubmit = null;

    view7f0902e8.setOnClickListener(null);
    view7f0902e8 = null;

    // Parent bindings are released last, after this level's.
    super.unbind();
  }
}
