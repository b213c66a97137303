package com.ql.college.base;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.ql.college.R;
import com.ql.college.util.BaseUtil;

/**
 * Dialog showing one layout, bound with ButterKnife in the constructor so subclasses can use
 * their bound views right after creation.
 */
public class BaseDialog extends Dialog {

    public BaseDialog(Context context, int layoutResId) {
        super(context, R.style.transparentDialog);
        setContentView(layoutResId);
        // Centred at 90% of the screen width, like FxDialog; subclasses may resize the window.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = (int) (BaseUtil.getPhoneWidth(getContext()) * 0.9f);
        lp.gravity = Gravity.CENTER;
        getWindow().setAttributes(lp);
        ButterKnife.bind(this);
    }
}
