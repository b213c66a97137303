/*
 * A general two-button dialog with a title, an optional message and a content panel, inflated from
 * R.layout.dialog unless another layout id is given. The window is transparent-styled, centred and
 * 90% of the screen wide. Subclasses respond to clicks by overriding the hooks: isOnClickDismiss,
 * dismissClick, onLeftBtn and onRightBtn. The int set through setFlag is handed to both button
 * hooks, and obj is a payload that callers store and read back.
 */
package com.ql.college.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ql.college.R;
import com.ql.college.util.BaseUtil;

public class FxDialog extends Dialog implements View.OnClickListener {

    protected LinearLayout contentPanel; // 内容
    private Button btnOne, btnTwo; // 左，右按钮
    private View line; // 按钮之间的分割线
    private TextView tvTitle, tvMessage; // 标题，提示内容
    protected View contextView;

    /**
     * Passed unchanged to onLeftBtn and onRightBtn, so one subclass can tell which purpose the
     * dialog was opened for. It is 0 until setFlag is called.
     */
    private int flag;
    private Object obj;

    public FxDialog(Context context) {
        this(context, R.layout.dialog);
    }

    /**
     * Any layout passed in must contain contentPanel, dialog_one, dialog_two, dialog_line, title
     * and message, because initView wires all of them. If either button id is missing,
     * setOnClickListener throws on null.
     */
    public FxDialog(Context context, int layId) {
        super(context, R.style.transparentDialog);
        initWindow();
        initView(layId);
    }

    public void initWindow() {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // For example, a 1080 px wide screen gives 1080 * 0.9 = 972 px.
        lp.width = (int) (BaseUtil.getPhoneWidth(getContext()) * 0.9f);
        lp.gravity = Gravity.CENTER;
        // The window pans instead of resizing when the keyboard opens, and the keyboard starts
        // hidden.
        lp.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN;
        window.setAttributes(lp);
    }

    public void setAnimation(int anim) {
        getWindow().setWindowAnimations(anim);
    }

    private void initView(int layId) {
        setCanceledOnTouchOutside(true);
        contextView = LayoutInflater.from(getContext()).inflate(layId, null);
        contentPanel = contextView.findViewById(R.id.contentPanel);
        btnOne = contextView.findViewById(R.id.dialog_one);
        btnTwo = contextView.findViewById(R.id.dialog_two);
        line = contextView.findViewById(R.id.dialog_line);
        tvTitle = contextView.findViewById(R.id.title);
        tvMessage = contextView.findViewById(R.id.message);
        btnOne.setOnClickListener(this);
        btnTwo.setOnClickListener(this);
        setContentView(contextView);
    }

    /**
     * The left and right hide methods both set the single shared divider, so the most recent call
     * decides whether it shows.
     */
    public void setLeftBtnHide(int visibility) {
        btnOne.setVisibility(visibility);
        line.setVisibility(visibility);
    }

    public void setRightBtnHide(int visibility) {
        btnTwo.setVisibility(visibility);
        line.setVisibility(visibility);
    }

    /**
     * 添加内容
     */
    public void addView(View view) {
        contentPanel.addView(view);
    }

    public LinearLayout getPanelView() {
        return contentPanel;
    }

    public Button getLeftButton() {
        return btnOne;
    }

    public Button getRightButton() {
        return btnTwo;
    }

    public TextView getTitle() {
        return tvTitle;
    }

    public TextView getMessage() {
        return tvMessage;
    }

    public void setTitle(String str) {
        tvTitle.setText(str);
    }

    public void showTitle() {
        // Sets a fixed default title text.
        tvTitle.setText("温馨提示");
    }

    @Override
    public void setTitle(int resId) {
        tvTitle.setText(resId);
    }

    public void setMessage(String str) {
        // The message view is made visible first, so a call to setMessageHide before this is
        // undone.
        tvMessage.setVisibility(View.VISIBLE);
        tvMessage.setText(str);
    }

    public void setMessage(int resId) {
        tvMessage.setVisibility(View.VISIBLE);
        tvMessage.setText(resId);
    }

    public void setMessageHide(int visibility) {
        tvMessage.setVisibility(visibility);
    }

    public void setRightBtnText(String str) {
        btnTwo.setText(str);
    }

    public void setRightBtnText(int resId) {
        btnTwo.setText(resId);
    }

    public void setLeftBtnText(int resId) {
        btnOne.setText(resId);
    }

    public void setLeftBtnText(String str) {
        btnOne.setText(str);
    }

    /**
     * 是否在点击按钮之后关闭对话框
     *
     * @return 默认true
     */
    public boolean isOnClickDismiss() {
        // Override to return false to keep the dialog open after the right button. The left-button
        // branch in onClick still dismisses after its hook runs.
        return true;
    }

    @Override
    public void onClick(View v) {
        // Order on each click: optional dismiss, then dismissClick, then the matching button hook
        // with the current flag.
        if (isOnClickDismiss()) {
            dismiss();
        }
        dismissClick();
        if (v.getId() == R.id.dialog_one) {// 左边按钮
            onLeftBtn(flag);
            dismiss();
        } else if (v.getId() == R.id.dialog_two) {// 右边按钮
            onRightBtn(flag);
        }
    }

    /**
     * 点击按钮之后调用
     */
    public void dismissClick() {

    }


    /**
     * 点击左边按钮处理方法
     */
    public void onLeftBtn(int flag) {

    }

    /**
     * 点击右边按钮处理方法
     */
    public void onRightBtn(int flag) {

    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public Object getObj() {
        return obj;
    }

    public void setObj(Object obj) {
        this.obj = obj;
    }
}
