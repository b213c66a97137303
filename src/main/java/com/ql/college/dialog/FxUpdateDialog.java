/*
 * An abstract update prompt that shows the new version, its size and release notes, with a cancel
 * button and a download button. Clicks are forwarded to the subclass through onLeftBtn and
 * onRightBtn. Once a download starts, the caller switches to progress mode with showProgress and
 * then calls setMaxProgress and setProgress repeatedly. The dialog cannot be cancelled by the
 * user, so only the subclass hooks decide when it closes.
 */
package com.ql.college.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ql.college.R;
import com.ql.college.base.ViewHolder;
import com.ql.college.util.BaseUtil;

/**
 * 版本更新及下载进度显示
 */
public abstract class FxUpdateDialog extends Dialog {

    private View contextView;//内容视图

    private TextView update_verson, update_size, update_content_tv, update_caneln, down_load;
    private View pro_layout, update_info;
    private TextView proNum, update_tv;
    private ProgressBar progressBar;

    /**
     * Stored from setUpdate_Info. Inside this class it is read only through the parameter of that
     * method: 1 labels the cancel button as exiting the app.
     */
    private int isFos;

    public FxUpdateDialog(Context context) {
        this(context, R.layout.dialog_fx_update);
        // Assigned after the delegated constructor returns. setUpdate_Info reads this field to
        // format the size string, and only this constructor sets it.
        this.context = context;
    }

    public FxUpdateDialog(Context context, int layId) {
        super(context, R.style.transparentDialog);
        initWindow();
        initView(layId);
    }

    private Context context;

    public void initWindow() {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // 80% of the screen width, for example 0.8 * 1080 = 864 px.
        lp.width = (int) (BaseUtil.getPhoneWidth(getContext()) * 0.8f);
        lp.gravity = Gravity.CENTER;
        lp.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN;
        window.setAttributes(lp);
    }

    public void initView(final int layId) {
        contextView = LayoutInflater.from(getContext()).inflate(layId, null);
        update_verson = ViewHolder.get(contextView, R.id.update_verson);
        update_size = ViewHolder.get(contextView, R.id.update_size);
        update_content_tv = ViewHolder.get(contextView, R.id.update_content_tv);
        update_caneln = ViewHolder.get(contextView, R.id.update_caneln);
        down_load = ViewHolder.get(contextView, R.id.down_load);
        pro_layout = ViewHolder.get(contextView, R.id.pro_layout);
        update_info = ViewHolder.get(contextView, R.id.update_info);
        proNum = ViewHolder.get(contextView, R.id.proNum);
        progressBar = ViewHolder.get(contextView, R.id.progressBar);
        update_tv = ViewHolder.get(contextView, R.id.update_tv);
        update_caneln.setOnClickListener(onClickListener);
        down_load.setOnClickListener(onClickListener);
        setContentView(contextView);
        // The back key and outside touches do not close the dialog, so the user must choose one of
        // the two buttons.
        setCancelable(false);
    }

    public void showProgress() {
        // Swaps the info section for the progress section and hides the download button. The
        // cancel button is left as it is.
        update_info.setVisibility(View.GONE);
        pro_layout.setVisibility(View.VISIBLE);
        down_load.setVisibility(View.GONE);
    }

    public void setMaxProgress(int value) {
        progressBar.setMax(value);
    }

    public void setProgress(int value) {
        progressBar.setProgress(value);
        // The raw value is shown with a percent sign, so the text is a true percentage only when
        // max is 100. For example, max 100 and value 42 show "42%".
        proNum.setText(value + "%");
        update_tv.setText("版本更新中...");
    }

    public void setUpdate_Info(String version, String size, String content, int isFos) {
        update_verson.setText(version);
        // The size is inserted into the formatted string resource html_update_size.
        update_size.setText(context.getString(R.string.html_update_size, size));
        update_content_tv.setText(content);
        this.isFos = isFos;
        if (isFos == 1) {
            update_caneln.setText("退出应用");
        } else {
            update_caneln.setText("取消");
        }
    }

    /**
     * One listener serves both buttons and switches on the view id. Other ids are ignored.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.update_caneln:// 取消更新
                    onLeftBtn();
                    break;
                case R.id.down_load:// 点击更新
                    onRightBtn();
                    break;

                default:
                    break;
            }
        }
    };

    public abstract void onLeftBtn();

    public abstract void onRightBtn();


}
