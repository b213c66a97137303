/*
 * Routes clicks on the password, bound-device and logout rows to
 * SettingFunctionActivity.onViewClicked, which picks the action by view id. No view fields of the
 * activity are assigned, so binding only finds the three views, keeps them and sets a debounced
 * listener on each. unbind detaches the three listeners and drops the references.
 */
package com.ql.college.ui.setting;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ql.college.R;
import com.ql.college.base.FxActivity_ViewBinding;

public class SettingFunctionActivity_ViewBinding extends FxActivity_ViewBinding {
    private SettingFunctionActivity target;
    private View tvUpdatePsdView;
    private View tvBindPhoneView;
    private View tvEitView;

    @UiThread
    public SettingFunctionActivity_ViewBinding(SettingFunctionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingFunctionActivity_ViewBinding(final SettingFunctionActivity target, View source) {
        super(target, source);
        this.target = target;
        View view;
        // Each findRequiredView throws with the quoted method name if the id is absent, so all
        // three rows must exist in the layout under source.
        view = Utils.findRequiredView(source, R.id.tv_update_psd, "method 'onViewClicked'");
        tvUpdatePsdView  = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_bindPhone, "method 'onViewClicked'");
        tvBindPhoneView  = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_eit, "method 'onViewClicked'");
        tvEitView  = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A second call throws; since no activity fields were bound, only the listeners and this
        // class's own references are cleared before the base unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;
        tvUpdatePsdView.setOnClickListener(null);
        tvUpdatePsdView = null;
        tvBindPhoneView.setOnClickListener(null);
        tvBindPhoneView = null;
        tvEitView.setOnClickListener(null);
        tvEitView = null;
        super.unbind();
    }
}
