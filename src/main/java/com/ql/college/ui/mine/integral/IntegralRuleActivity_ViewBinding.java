/*
 * Looks up IntegralRuleActivity's recycler in the inflated layout and clears it again on unbind.
 */
package com.ql.college.ui.mine.integral;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.ql.college.R;
import com.ql.college.base.FxActivity_ViewBinding;
import com.ql.college.refresh.EmptyRecyclerView;

public class IntegralRuleActivity_ViewBinding extends FxActivity_ViewBinding {
    private IntegralRuleActivity target;

    @UiThread
    public IntegralRuleActivity_ViewBinding(IntegralRuleActivity target) {
        // Uses the window's decor view as the root for the lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IntegralRuleActivity_ViewBinding(IntegralRuleActivity target, View source) {
        super(target, source);

        this.target = target;

        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", EmptyRecyclerView.class);
    }

    @Override
    public void unbind() {
        IntegralRuleActivity target = this.target;
        // Unbinding twice throws, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycler = null;

        // The base binding's own views are released after this class's field.
        super.unbind();
    }
}
