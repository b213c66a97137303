/*
 * Assigns the contact and feedback edit texts of OpinionActivity and sends clicks on tv_submit and
 * tv_sel to its onClick, which switches on the view id. It keeps both clickable views so unbind
 * can detach their listeners, then clears every reference and hands off to the base binding.
 */
package com.ql.college.ui.setting;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ql.college.R;
import com.ql.college.base.FxActivity_ViewBinding;

public class OpinionActivity_ViewBinding extends FxActivity_ViewBinding {
    private OpinionActivity target;
    private View tvSubmitView;
    private View tvSelView;

    @UiThread
    public OpinionActivity_ViewBinding(OpinionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OpinionActivity_ViewBinding(final OpinionActivity target, View source) {
        super(target, source);
        this.target = target;
        View view;
        // Both edit texts are looked up before any listener is set, so they are non-null by the
        // time a click can reach onClick.
        target.etContact = Utils.findRequiredViewAsType(source, R.id.et_contact, "field 'etContact'", EditText.class);
        target.opinion = Utils.findRequiredViewAsType(source, R.id.et_opinion, "field 'opinion'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
        tvSubmitView  = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sel, "method 'onClick'");
        tvSelView  = view;
        // tv_sel shares the same debounced path, so a repeat tap within the same frame is dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        OpinionActivity target = this.target;
        // Running unbind a second time throws; the base unbind runs last, after this class's own
        // references are cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.etContact = null;
        target.opinion = null;
        tvSubmitView.setOnClickListener(null);
        tvSubmitView = null;
        tvSelView.setOnClickListener(null);
        tvSelView = null;
        super.unbind();
    }
}
