/*
 * Shows a full-width sheet anchored to the bottom of the screen that reuses the photo-picker
 * layout as a two-option sex picker, with the camera button relabelled "男" and the photo button
 * "女". Taps are forwarded to the OnPhotoListener's onCamera, onPhoto or onCancel, and then the
 * dialog closes. selSex recolours the two options to mark the current choice.
 */
package com.ql.college.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.ql.college.R;
import com.ql.college.util.image.ist.OnPhotoListener;

public class SexDialog extends Dialog {

    private OnPhotoListener onPhoto;

    private TextView man;

    private TextView woman;

    /**
     * Chains to the themed constructor, which builds the views first. The listener is stored
     * afterwards, which works because the click handler reads the field only when a button is
     * tapped.
     */
    public SexDialog(Context context, OnPhotoListener onPhoto) {
        this(context, R.style.ActionSheetDialogStyle);
        this.onPhoto = onPhoto;
    }

    public SexDialog(Context context, int themeResId) {
        super(context, themeResId);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        // The transparent window background lets the inflated layout draw its own shape, and
        // bottom gravity makes the dialog sit at the screen's bottom edge.
        window.setBackgroundDrawable(new ColorDrawable(0x00FFFFFF));
        window.setGravity(Gravity.BOTTOM);
        init();
        Display screenDimensions = getWindow().getWindowManager()
                .getDefaultDisplay();
        WindowManager.LayoutParams params = getWindow()
                .getAttributes();
        // Stretches the window to the display width so the sheet spans the whole screen.
        params.width = screenDimensions.getWidth();
        getWindow().setAttributes(params);
    }

    private View.OnClickListener onClickBtn = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // Only these three ids reach the listener, and the dismiss below runs after every tap,
            // including cancel.
            switch (v.getId()) {
                case R.id.btn_camera:
                    onPhoto.onCamera();
                    break;

                case R.id.btn_photo:
                    onPhoto.onPhoto();
                    break;

                case R.id.btn_cancel:
                    onPhoto.onCancel();
                    break;
            }
            dismiss();
        }
    };

    private void init() {
        // Taps outside the sheet do not close it.
        setCanceledOnTouchOutside(false);
        View dialog_layout = LayoutInflater.from(getContext()).inflate(R.layout.dialog_photo, null);
        man = (TextView) dialog_layout.findViewById(R.id.btn_camera);
        man.setOnClickListener(onClickBtn);
        man.setTextColor(getContext().getResources().getColor(R.color.col_6c));
        man.setText("男");
        woman = (TextView) dialog_layout.findViewById(R.id.btn_photo);
        woman.setOnClickListener(onClickBtn);
        woman.setTextColor(getContext().getResources().getColor(R.color.col_6c));
        woman.setText("女");
        TextView cancel = (TextView) dialog_layout.findViewById(R.id.btn_cancel);
        cancel.setOnClickListener(onClickBtn);
        setContentView(dialog_layout);
    }

    /**
     * A value of 0 marks the second option with col_fc6056 and the first with col_6c, and 1 does
     * the reverse. Any other value leaves the current colours unchanged.
     */
    public void selSex(int sex) {
        if (sex == 0) {
            man.setTextColor(getContext().getResources().getColor(R.color.col_6c));
            woman.setTextColor(getContext().getResources().getColor(R.color.col_fc6056));
        } else if (sex == 1) {
            man.setTextColor(getContext().getResources().getColor(R.color.col_fc6056));
            woman.setTextColor(getContext().getResources().getColor(R.color.col_6c));
        }
    }
}
