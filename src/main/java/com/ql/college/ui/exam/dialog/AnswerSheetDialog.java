/*
 * Answer-sheet dialog for exams, surveys and tests that fills the lower 80% of the screen. It
 * shows either a list of grouped questions or an 8-column grid of question numbers, depending on
 * whether compList has items. Question taps, the submit button and the photo button all report
 * through dialogBackClick with an index code. Call setType to choose the footer layout before the
 * user taps anything, because the photo button's confirmation step depends on the stored type.
 * updataDisabled locks the dialog and blocks question taps.
 */
package com.ql.college.ui.exam.dialog;

import android.content.Context;
import android.graphics.Point;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ql.college.R;
import com.ql.college.adapter.SpaceItemDecoration;
import com.ql.college.adapter.click.OnRecyclerOnItemClick;
import com.ql.college.base.BaseDialog;
import com.ql.college.base.bean.BeSurveyEntity;
import com.ql.college.base.bean.test.BaseQuestions;
import com.ql.college.dialog.FxDialog;
import com.ql.college.ui.exam.adapter.AnswerAdapter;
import com.ql.college.ui.exam.adapter.ModelAnswerAdapter;
import com.ql.college.util.image.PicassoUtil;

import java.util.List;

/**
 * 答题卡
 */

public class AnswerSheetDialog extends BaseDialog {
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv_label)
    TextView tvLabel;
    @BindView(R.id.img_pic1)
    ImageView imgPic1;
    @BindView(R.id.img_pic2)
    ImageView imgPic2;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.img_close)
    ImageView imgClose;
    private ModelAnswerAdapter modelAdapter;
    private AnswerAdapter adapter;
    private List<BaseQuestions> list;
    /**
     * Set to false only by updataDisabled; while false, both adapters' item taps stop reaching
     * dialogBackClick.
     */
    private boolean isClick = true;
    /**
     * Stays -1 until setType is called, so until then the second picture goes straight to
     * dialogBackClick(3, 0) without asking for confirmation.
     */
    private int type = -1;

    public AnswerSheetDialog(@NonNull Context context, List<BaseQuestions> list, List<BeSurveyEntity.BeCompList> compList) {
        super(context, R.layout.dialog_answer_sheet);
        this.list = list;
        this.compList = compList;
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        Point outSize = new Point();
        window.getWindowManager().getDefaultDisplay().getSize(outSize);
        // Integer division comes first, so the remainder is lost: a 1925-pixel-tall display gives
        // (1925 / 10) * 8 = 192 * 8 = 1536.
        params.height = (outSize.y / 10) * 8;
        params.width = outSize.x;
        window.setAttributes(params);
    }

    /**
     * 1 shows the label and the picture row, 2 and 3 hide the picture row, and 4 hides both the
     * picture row and the submit button. Any other value is stored but leaves the views as they
     * are.
     */
    public void setType(int type) {
        this.type = type;
        if (type == 1) {//考试
            ll.setVisibility(View.VISIBLE);
            tvSubmit.setText("交卷并查看结果");
            tvLabel.setVisibility(View.VISIBLE);
        } else if (type == 2) {//问卷
            ll.setVisibility(View.GONE);
            tvSubmit.setText("提交问卷");
        } else if (type == 3) {//测试
            ll.setVisibility(View.GONE);
            tvSubmit.setText("交卷");
        } else if (type == 4) {
            ll.setVisibility(View.GONE);
            tvSubmit.setVisibility(View.GONE);
        }
    }

    public void setImgRight(int llPosition, String imgUrl) {
        // llPosition 1 loads into the first picture; every other value goes to the second.
        PicassoUtil.showFilletImage(getContext(), imgUrl, llPosition == 1 ? imgPic1 : imgPic2, R.drawable.default_hp_redul);
    }

    List<BeSurveyEntity.BeCompList> compList;

    @Override
    public void show() {
        super.show();
        // If compList has items, it wins over list, and the grouped adapter is used even when list
        // also has questions.
        if (compList.size() > 0) {
            // The adapter and layout manager are built only on the first show; later shows just
            // reattach the same adapter.
            if (modelAdapter == null) {
                modelAdapter = new ModelAnswerAdapter(getContext(), compList, new ModelAnswerAdapter.DialogBackClick() {
                    @Override
                    public void onItemClick(int parentPosition, int childPositon) {
                        if (isClick) {
                            AnswerSheetDialog.this.dialogBackClick(2, childPositon);
                        }
                    }
                });
                recycler.setLayoutManager(new LinearLayoutManager(getContext()));
            }
            recycler.setAdapter(modelAdapter);
        } else {
            if (adapter == null) {
                adapter = new AnswerAdapter(getContext(), list);
                adapter.setOnItemClick(new OnRecyclerOnItemClick() {
                    @Override
                    protected void onItemClick(View v, int position) {
                        if (isClick) {
                            AnswerSheetDialog.this.dialogBackClick(2, position);
                        }
                    }
                });
                recycler.setLayoutManager(new GridLayoutManager(getContext(), 8));
                // This sits inside the null check because each call to addItemDecoration adds
                // another decoration, which would stack the spacing on every show.
                recycler.addItemDecoration(new SpaceItemDecoration(15, 8));
            }
            recycler.setAdapter(adapter);
        }
    }

    /**
     * 考试进行中不可操作
     */
    public void updataDisabled(int flag) {
        // Locks the sheet: the back key no longer closes it, the close icon is hidden, and
        // question taps are ignored. The second picture stays tappable only when flag is 1.
        setCancelable(false);
        isClick = false;
        imgClose.setVisibility(View.GONE);
        if (flag == 1) imgPic2.setEnabled(true);
        else imgPic2.setEnabled(false);
    }

    /**
     * Does nothing here; an override receives the dialog's events. Index 1 means submit with
     * position 0, 2 means a question was tapped at the given position, and 3 means the photo
     * action with position 0.
     */
    public void dialogBackClick(int index, int position) {

    }

    @OnClick({R.id.img_close, R.id.img_pic1, R.id.img_pic2, R.id.tv_submit})
    public void onViewClicked(View view) {
        // The first picture is bound to this method but has no case, so tapping it does nothing.
        switch (view.getId()) {
            case R.id.img_close:
                dismiss();
                break;
            case R.id.img_pic2:
                // In exam mode (type 1), the user must first confirm that after uploading a
                // hand-in photo only hand-in remains possible. The event is reported only after
                // the right button is pressed.
                if (type == 1) {
                    FxDialog dialog = new FxDialog(getContext()) {
                        @Override
                        public void onRightBtn(int flag) {
                            super.onRightBtn(flag);
                            dismiss();
                            AnswerSheetDialog.this.dialogBackClick(3, 0);
                        }
                    };
                    dialog.setRightBtnText("确定");
                    dialog.setTitle("上传交卷照片后,只能进行“交卷”操作");
                    dialog.show();
                } else
                    AnswerSheetDialog.this.dialogBackClick(3, 0);
                break;
            case R.id.tv_submit:
                AnswerSheetDialog.this.dialogBackClick(1, 0);
                break;
        }
    }
}
