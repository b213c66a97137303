/*
 * Shows a confirmation dialog with a confirm image and a close image. Confirm calls affirm() and
 * then dismisses the dialog; close only dismisses it. affirm() does nothing here, so only a
 * subclass that overrides it will act on a confirm.
 */
package com.ql.college.ui.train.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import butterknife.OnClick;

import com.ql.college.R;
import com.ql.college.base.BaseDialog;

public class ConfirmDialog extends BaseDialog {
    public ConfirmDialog(@NonNull Context context) {
        super(context, R.layout.dialog_train_comfirm);
    }

    @OnClick({R.id.img_affirm, R.id.img_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_affirm:
                // affirm() runs before dismiss(), so an override can act while the dialog is still
                // showing.
                affirm();
                dismiss();
                break;
            case R.id.img_close:
                dismiss();
                break;
        }
    }

    public void affirm() {
    }
}
