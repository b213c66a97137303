/*
 * Edits the class notes of one training. On start it asks the presenter for the saved note of the
 * training id passed in the intent, and the toolbar's save button sends the edited text back for
 * the same id. Both replies come back through httpSucceed and are told apart by flag. flag_code1
 * fills the editor, and flag_code2 confirms the save with a toast.
 */
package com.ql.college.ui.mine.help;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.ql.college.R;
import com.ql.college.base.BaseDefault;
import com.ql.college.base.FxPresenterActivity;
import com.ql.college.ui.mine.help.presenter.RecodeNotePresenter;
import com.ql.college.util.CheckUtil;

public class RecodeNoteActivity extends FxPresenterActivity<RecodeNotePresenter> {

    @BindView(R.id.et)
    EditText et;
    private String trainingId;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_recode_note);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is null if the intent has no _ids extra, and it is passed unchanged to both the
        // load and the save request.
        trainingId = getIntent().getStringExtra("_ids");
        presenter = new RecodeNotePresenter(this);
        presenter.httpGetRecodeNote(trainingId);

        onBack();
        setTitle("课堂笔记");
        toolRight.setText(R.string.fx_btn_save);
        toolRight.setVisibility(View.VISIBLE);
    }

    @Override
    public void httpSucceed(int flag, Object object) {
        super.httpSucceed(flag, object);
        if (flag == presenter.FLAG.flag_code1) {
            BaseDefault baseDefault = (BaseDefault) object;
            et.setText(baseDefault.classNotes);
            // Places the cursor after the loaded text.
            et.setSelection(et.getText().length());
        } else if (flag == presenter.FLAG.flag_code2) {
            showToast("笔记修改成功");
        }
    }

    @OnClick({R.id.tool_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tool_right://存储
                // Saving stops when CheckUtil rejects the editor's content.
                if (!CheckUtil.checkEditText(context, et))
                    return;
                presenter.httpEditRecodeNote(et.getText().toString(), trainingId);
                break;
        }
    }
}
