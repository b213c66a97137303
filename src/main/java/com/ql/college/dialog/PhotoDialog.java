/*
 * A bottom-anchored, full-width sheet with three buttons. Each click is forwarded to the
 * OnPhotoListener given at construction, and the sheet is then dismissed. Touching outside the
 * sheet does not close it.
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

/**
 * @brief 照片操作对话框
 */
public class PhotoDialog extends Dialog {

    private OnPhotoListener onPhoto;

    public PhotoDialog(Context context, int theme) {
        super(context, theme);
        // Window features must be requested before any content is set, and init calls
        // setContentView, so this line has to come first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0xffffff));
        window.setGravity(Gravity.BOTTOM);
        init();

        Display d = getWindow().getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高
        WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
        // Runs after init, so the window spans the whole display width.
        p.width = d.getWidth();
        getWindow().setAttributes(p);
    }

    /**
     * The listener is assigned after the delegated constructor. Clicks can only arrive once the
     * dialog is shown, so it is set by then.
     */
    public PhotoDialog(Context context, OnPhotoListener onPhoto) {
        this(context, R.style.ActionSheetDialogStyle);
        this.onPhoto = onPhoto;
    }

    private void init() {
        setCanceledOnTouchOutside(false);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_photo, null);
        TextView photo = view.findViewById(R.id.btn_camera);

        photo.setOnClickListener(onClickBtn);

        TextView cancel = (TextView) view.findViewById(R.id.btn_cancel);
        cancel.setOnClickListener(onClickBtn);
        TextView camera = view.findViewById(R.id.btn_photo);
        camera.setOnClickListener(onClickBtn);

        setContentView(view);
    }

    private android.view.View.OnClickListener onClickBtn = new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View v) {
            // By view id, btn_photo calls onPhoto, btn_camera calls onCamera and btn_cancel calls
            // onCancel.
            switch (v.getId()) {
                case R.id.btn_photo:
                    onPhoto.onPhoto();
                    break;
                case R.id.btn_camera:
                    onPhoto.onCamera();
                    break;
                case R.id.btn_cancel:
                    onPhoto.onCancel();
                    break;
            }
            // Every click closes the sheet, including cancel and any id not matched above.
            dismiss();
        }
    };
}
