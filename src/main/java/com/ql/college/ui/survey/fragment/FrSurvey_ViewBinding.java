/*
 * Links FrSurvey's annotated view fields to views in the inflated layout and releases them again.
 * The constructor lets the base binding run first, keeps the fragment, and looks up each id in
 * source with findRequiredViewAsType, which fails when a view is missing or has the wrong type.
 * unbind reverses this by clearing each field and then running the base unbind. A second unbind
 * throws, because the stored target is cleared on the first call.
 */
package com.ql.college.ui.survey.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ql.college.R;
import com.ql.college.base.FxFragment_ViewBinding;

public class FrSurvey_ViewBinding extends FxFragment_ViewBinding {
    private FrSurvey target;

    @UiThread
    public FrSurvey_ViewBinding(FrSurvey target, View source) {
        super(target, source);
        // Kept so that unbind can reach the fields. Its being null marks the binding as already
        // released.
        this.target = target;

        target.tvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tvIndex'", TextView.class);
        target.tvPattern = Utils.findRequiredViewAsType(source, R.id.tv_pattern, "field 'tvPattern'", TextView.class);
        target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
        target.llOption = Utils.findRequiredViewAsType(source, R.id.ll_option, "field 'llOption'", LinearLayout.class);
        target.llAnalysis = Utils.findRequiredViewAsType(source, R.id.ll_analysis, "field 'llAnalysis'", LinearLayout.class);
        target.tvCorrectAnswer = Utils.findRequiredViewAsType(source, R.id.tv_correctAnswer, "field 'tvCorrectAnswer'", TextView.class);
        target.tvMyAnswer = Utils.findRequiredViewAsType(source, R.id.tv_myAnswer, "field 'tvMyAnswer'", TextView.class);
        target.tvAnalysis = Utils.findRequiredViewAsType(source, R.id.tv_analysis, "field 'tvAnalysis'", TextView.class);
        target.llRich = Utils.findRequiredViewAsType(source, R.id.ll_rich, "field 'llRich'", LinearLayout.class);
        target.llRichAnswer = Utils.findRequiredViewAsType(source, R.id.ll_richAnswer, "field 'llRichAnswer'", LinearLayout.class);

    }

    @Override
    public void unbind() {
        FrSurvey target = this.target;
        // Guards against a double unbind, which would otherwise null the fields of a fragment that
        // is no longer bound.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tvIndex = null;
        target.tvPattern = null;
        target.llTitle = null;
        target.llOption = null;
        target.llAnalysis = null;
        target.tvCorrectAnswer = null;
        target.tvMyAnswer = null;
        target.tvAnalysis = null;
        target.llRich = null;
        target.llRichAnswer = null;
        // The base binding is released only after this class's own fields are cleared, the reverse
        // of the order used in the constructor.
        super.unbind();
    }
}
