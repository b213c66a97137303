/*
 * Runs an exam: it loads the paper, shows one question per pager page, saves answers to the server
 * as the user moves between them, and submits once a photo has been uploaded. The paper request
 * carries the photo id, exam id and code from ExamIntroduceActivity, and its reply fills list
 * either directly or by flattening composite groups. Answers are saved through httpDoQuestion when
 * the page changes and when the answer sheet or submit button is tapped. Final submission needs
 * picId2, the id of a photo uploaded from this screen. If time runs out without that photo, the
 * camera opens and the upload reply carries the flow on. Back and home keys only show a dialog.
 */
package com.ql.college.ui.exam;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import com.ql.college.R;
import com.ql.college.base.BaseViewPagerActivity;
import com.ql.college.base.BeUploadImg;
import com.ql.college.base.bean.BeSurveyEntity;
import com.ql.college.base.bean.test.BaseQuestions;
import com.ql.college.dialog.FxDialog;
import com.ql.college.ui.exam.bean.BeSubmitResult;
import com.ql.college.ui.exam.presenter.ExamPresenter;
import com.ql.college.util.StringUtil;
import com.ql.college.util.ToastUtil;
import com.ql.college.util.image.ImageUtil;

import java.util.List;

/**
 * 考试答题页
 */

public class ExamActivity extends BaseViewPagerActivity<ExamPresenter> {

    /**
     * 考试id
     */
    private String examId;

    /**
     * 页面类型
     */
    protected int pageType;

    /**
     * 考试照片id
     */
    private String picId;
    /**
     * Id of the photo uploaded from this screen; it stays empty until a flag_code4 reply succeeds,
     * and both SHEET_SUBMIT and the time-over path refuse to submit without it.
     */
    private String picId2;



    /**
     * Created on first use and reused for later back presses.
     */
    private FxDialog backDialog;

    /**
     * 时间到了，自动提交
     */
    private boolean isTimeOver;
    /**
     * Read from the "_code" extra and sent with picId and examId in the paper request.
     */
    private String code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Types 1, 2 and 3 pick the title below and any other value leaves it unset; the paper
        // name replaces the title once the paper arrives.
        pageType = getIntent().getIntExtra("_type",0);
        examId = getIntent().getStringExtra("_ids");
        picId = getIntent().getStringExtra("picId");
        code = getIntent().getStringExtra("_code");

        presenter = new ExamPresenter(context);
        // The reply comes back to httpSucceed under flag_code2.
        presenter.httpGetExamTestPaper(picId,examId,code);

        switch (pageType){
            case 1:
                setTitle("在线考试");
                break;
            case 2:
                setTitle("直播考试");
                break;
            case 3:
                setTitle("模拟考试");
                break;

        }
        imgAnswer.setVisibility(View.VISIBLE);
        imgSign.setVisibility(View.VISIBLE);

        answerSheetDialog.setType(1);
    }

    @Override
    public void onBack() {
        // Null check because the toolbar back view may be absent; when it is present, a tap shows
        // the warning dialog instead of closing the screen.
        if(toolLeft != null){
            toolLeft.setVisibility(View.VISIBLE);
            toolLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    showBackDialogHint();
                }
            });
        }
    }

    /**
     * 退出提示
     */
    public void showBackDialogHint() {

            if(backDialog == null){
                backDialog = new FxDialog(ExamActivity.this);
                backDialog.setTitle("考试进行中，禁止退出！");
                backDialog.setLeftBtnHide(View.GONE);
            }
            backDialog.show();
    }


    /**
     * pager页面选择
     * @param position
     */
    @Override
    public void pagerSelectedStart(int position) {
        // After super runs, a position that differs from selIndex means the page changed, so the
        // answer of the question at selIndex is saved before the sign icon switches to the new
        // page.
        super.pagerSelectedStart(position);

        // 做草稿
        if(selIndex != position){
            //做完
            presenter.httpDoQuestion(list.get(selIndex).getId(),examId,list.get(selIndex).getMyAnswer());
        }

        isSign(position);

    }


    /**
     * Sets the sign icon from the question's own isSign flag; it is called on page change and
     * after a toggle.
     */
    public void isSign(int position){
        boolean isSign = list.get(position).isSign();
        imgSign.setImageResource(isSign?R.drawable.icon_sign_on:R.drawable.icon_sign);
    }


    @Override
    public void httpSucceed(int code, Object obj) {
        super.httpSucceed(code, obj);


        // The URL returned under flag_code5 fills image slot 1 of the answer sheet.
        if(code == presenter.FLAG.flag_code5){
            // 答题卡获取图片
            answerSheetDialog.setImgRight(1,(String) obj);
        }


        // 在线考试试卷
        if(code == presenter.FLAG.flag_code2){

            BeSurveyEntity entity = (BeSurveyEntity) obj;

            // The question list is rebuilt from scratch: a non-empty flat list is used as is, and
            // otherwise the composite groups are flattened in group order.
            list.clear();
            if(entity.getList() != null && entity.getList().size() > 0){
                list.addAll(entity.getList());
            }else{
                compList.clear();
                compList.addAll(entity.getCompList());
                for (int i = 0; i < compList.size(); i++) {
                    BeSurveyEntity.BeCompList beCompList = compList.get(i);

                    // The group's remark is copied to its first question only, so every group must
                    // hold at least one question.
                    List<BaseQuestions> entityList = beCompList.getList();

                    // 复合题给默认值
                    entityList.get(0).setRemark(beCompList.getRemark());

                    for (int j = 0; j < entityList.size(); j++) {
                        BaseQuestions questions = entityList.get(j);
                        // Each question records its group index and its index within the group,
                        // and typeSize holds the number of groups. For example, two groups of 3
                        // and 2 questions give five entries with indices (0,0), (0,1), (0,2),
                        // (1,0) and (1,1), all with typeSize 2.
                        questions.setListIndex1(i);
                        questions.setListIndex2(j);
                        questions.setExamType(1);//复合体
                        questions.setTypeSize(compList.size());
                        list.add(questions);
                    }

                }

            }


            // listSize is refreshed after the list is rebuilt, whichever branch filled it.
            listSize = list.size();

            // From here on, answer saves and submission send the exam id returned by the server.
            examId = entity.getExamId();
            setTitle(entity.getPaperName());

            // 限制时间时开始计时
            if(entity.getTimingType()){
                addTimer(entity.getRemainTime());
            }

            // 选择完成后用于提交
            adapter.setExamId(entity.getExamId());
            adapter.notifyDataSetChanged();

        }

        // 提交
        if(code == presenter.FLAG.flag_code3){
            // A null reply just closes the screen. Otherwise the transcript opens only when
            // showResultFlag is 1, with the result's own exam id and type 1, and the screen closes
            // either way.
            showToast("试卷提交成功");


            // 判断成绩显示，1 显示成绩信息
            if(obj == null){
                finishActivity();
            }else{
                BeSubmitResult result = (BeSubmitResult) obj;
                if(result.getShowResultFlag() == 1){
                    Bundle bundle  = new Bundle();
                    bundle.putString("_ids",result.getMyExamId());
                    bundle.putInt("_type",1);
                    goToPageActivity(ExamTranscriptActivity.class,bundle);
                    answerSheetDialog.dismiss();
                }
                finishActivity();
            }
        }

        // 上传图片
        if(code == presenter.FLAG.flag_code4){
            BeUploadImg uploadImg = (BeUploadImg) obj;
            // A null upload reply shows a data error and leaves picId2 unchanged.
            if(uploadImg == null){
                ToastUtil.showToast(context,R.string.fx_data_error);
            }else {
                // 上传图片成功
                picId2 = uploadImg.getId();
                // The uploaded photo fills image slot 2 of the answer sheet, next to slot 1 from
                // flag_code5.
                answerSheetDialog.setImgRight(2,uploadImg.getFileUrl());
                // 照相成功两种情况，一是点击提交时候，二是考试时间到了
                if(isTimeOver){//考试时间到了
                    if(list != null && list.size() > 0){
                        // 做草稿，提交答案
                        presenter.httpDoQuestion(list.get(selIndex).getId(),examId,list.get(selIndex).getMyAnswer());
                    }else{
                        finishActivity();
                    }
                }
            }

        }

    }

    /**
     * 触发点击
     *
     * @param viewId
     */
    @Override
    protected void baseClick(int viewId) {
        switch (viewId){
            // 答题卡
            case R.id.img_answer:
                // Tapping the answer sheet button saves the current question's answer; an empty
                // list skips the save.
                if(list != null && list.size() > 0){
                    // 做草稿，提交答案
                    presenter.httpDoQuestion(list.get(selIndex).getId(),examId,list.get(selIndex).getMyAnswer());
                }
                break;
            // 标记
            case R.id.img_sign:
                if(list != null && list.size() > 0){
                    // Toggles the sign on the current question and redraws its icon.
                    BaseQuestions bean = list.get(selIndex);
                    // 进行标记取消处理
                    bean.setSign(!bean.isSign());

                    isSign(selIndex);
                }
                break;
            // 提交
            case R.id.tv_submit:
                if(list != null && list.size() > 0){
                    // 做草稿，提交答案
                    presenter.httpDoQuestion(list.get(selIndex).getId(),examId,list.get(selIndex).getMyAnswer());
                }
                break;
            // 交卷，需先上传照片
            case SHEET_SUBMIT:
                if( StringUtil.isEmpty(picId2)){
                    answerSheetDialog.show();
                    showToast("请上传照片后进行提交");
                    return;
                }

                presenter.httpSubMitSurvey(examId,picId2);
                break;
        }
    }


    /**
     * 考试计时器
     * @param timingType
     * @param totalTime
     */
    @Override
    public void timeBack(int timingType, long totalTime) {
        super.timeBack(timingType, totalTime);

        // When time is over and no photo exists, isTimeOver is set so that the upload reply
        // continues the flow, and the camera opens at once. With a photo already uploaded, the
        // paper is submitted directly. TIME_REMAIN events instead report the remaining time to the
        // server.
        if(timingType == TIME_OVER){
            // 做题时间结束，直接提交
            if(StringUtil.isEmpty(picId2)){

                isTimeOver= true;

                showToast("考试时间已到，请上传交卷照片");
                // 弹出相机
                answerSheetDialog.show();
                answerSheetDialog.updataDisabled(1);
                openCamera();
                return;

            }
            presenter.httpSubMitSurvey(examId,picId2);

        }else if(timingType == TIME_REMAIN){
            // 更新剩余时间
            presenter.httpSetRemainTime(examId,totalTime);
        }
    }


    /**
     * 图片选择后
     * @param uri
     */
    @Override
    public void photoResult(Uri uri) {
        super.photoResult(uri);


        // An image that cannot be decoded from its URI shows a toast and nothing is uploaded.
        Bitmap bitmap = ImageUtil.uriToBitmap(uri,context);
        if(bitmap == null){
            ToastUtil.showToast(context,"图片获取失败");
            return;
        }

        // For type 1 the picture is rotated by the degree read from selectedFile before upload;
        // the upload reply arrives as flag_code4.
        if(type == 1){
            // 拍照自动旋转
            int degree = readPictureDegree(selectedFile.getAbsolutePath());
            bitmap = rotaingImageView(degree, bitmap);
        }

        //上传
        presenter.upLoadImg(bitmapToFile(bitmap));

    }

    /**
     * 点击事件
     *
     * @param keyCode
     * @param event
     * @return
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        Log.i("snn","点击:" + keyCode);

        // Back and home both show the warning and return true, so the key is consumed; other keys
        // fall through to the default handling.
        switch(keyCode){
            // 返回键或Home键
            case KeyEvent.KEYCODE_BACK:
            case KeyEvent.KEYCODE_HOME:
                showBackDialogHint();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }


}
