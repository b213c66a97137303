package com.ql.college.base;

import android.database.DataSetObserver;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ql.college.R;
import com.ql.college.base.adapter.ExercisePageAdapter;
import com.ql.college.base.bean.BeSurveyEntity;
import com.ql.college.base.bean.test.BaseQuestions;
import com.ql.college.model.event.EventSelIndex;
import com.ql.college.ui.exam.dialog.AnswerSheetDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Question pager shared by exams, surveys and practice: one FrSurvey page per question, arrows,
 * the answer sheet and an optional countdown. Subclasses fill list, set listSize and notify the
 * adapter; their button actions arrive in baseClick (SHEET_SUBMIT is the hand-in from the answer sheet).
 */
public abstract class BaseViewPagerActivity<T extends FxtxPresenter> extends PhotoActivity<T> {

    /**
     * timeBack type when the countdown reaches zero.
     */
    protected static final int TIME_OVER = 301;
    /**
     * timeBack type of the periodic remaining-time report.
     */
    protected static final int TIME_REMAIN = 302;
    /**
     * baseClick id of the answer sheet's hand-in button.
     */
    protected static final int SHEET_SUBMIT = 201;
    /**
     * Seconds between two remaining-time reports.
     */
    private final int REMAIN_PERIOD = 60;

    @BindView(R.id.viewPager)
    public ViewPager viewPager;
    @BindView(R.id.tv_submit)
    public TextView tvSubmit;
    @BindView(R.id.img_left)
    public ImageView imgLeft;
    @BindView(R.id.img_right)
    public ImageView imgRight;
    @BindView(R.id.img_answer)
    public ImageView imgAnswer;
    @BindView(R.id.img_sign)
    public ImageView imgSign;

    public List<BaseQuestions> list = new ArrayList<>();
    /**
     * Grouped (composite) questions, passed to the answer sheet along with list.
     */
    public List<BeSurveyEntity.BeCompList> compList = new ArrayList<>();
    public ExercisePageAdapter adapter;
    public AnswerSheetDialog answerSheetDialog;
    /**
     * Index of the current page.
     */
    public int selIndex;
    /**
     * Number of questions; set by subclasses after filling list.
     */
    public int listSize;
    private CountDownTimer timer;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_base_testpage);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onBack();
        EventBus.getDefault().register(this);
        tvSubmit.setVisibility(View.VISIBLE);

        adapter = new ExercisePageAdapter(getSupportFragmentManager(), list);
        // Arrows follow the list whenever a subclass notifies the adapter.
        adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                initIndexDirection();
            }
        });
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Called while selIndex still holds the page being left.
                pagerSelectedStart(position);
                selIndex = position;
                initIndexDirection();
            }
        });
        initIndexDirection();

        answerSheetDialog = new AnswerSheetDialog(context, list, compList) {
            @Override
            public void dialogBackClick(int index, int position) {
                super.dialogBackClick(index, position);
                switch (index) {
                    // 1 hands in, 2 jumps to the tapped question, 3 takes the hand-in photo.
                    case 1:
                        dismiss();
                        baseClick(SHEET_SUBMIT);
                        break;
                    case 2:
                        viewPager.setCurrentItem(position);
                        dismiss();
                        break;
                    case 3:
                        openCamera();
                        break;
                }
            }
        };
    }

    @OnClick({R.id.img_left, R.id.img_right, R.id.img_answer, R.id.img_sign, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_left:
                if (selIndex > 0) {
                    viewPager.setCurrentItem(selIndex - 1);
                }
                break;
            case R.id.img_right:
                if (selIndex < listSize - 1) {
                    viewPager.setCurrentItem(selIndex + 1);
                }
                break;
            case R.id.img_answer:
            case R.id.tv_submit:
                // The subclass saves the current answer first, then the answer sheet opens with
                // its hand-in button.
                baseClick(view.getId());
                answerSheetDialog.show();
                break;
            default:
                baseClick(view.getId());
                break;
        }
    }

    private void initIndexDirection() {
        imgLeft.setImageResource(selIndex <= 0 ? R.drawable.icon_left_no : R.drawable.icon_left);
        imgRight.setImageResource(selIndex >= listSize - 1 ? R.drawable.icon_right_no : R.drawable.icon_right);
    }

    /**
     * FrSurvey posts type 1 with the answer code of the current page on every choice or edit.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void answerEvent(EventSelIndex event) {
        if (event.type == 1) {
            list.get(selIndex).setMyAnswer(event.myAnswer);
        }
    }

    /**
     * Page change hook, called before selIndex moves to position.
     */
    public void pagerSelectedStart(int position) {
    }

    /**
     * Clicks of img_answer, img_sign and tv_submit, and SHEET_SUBMIT from the answer sheet.
     */
    protected abstract void baseClick(int viewId);

    /**
     * Starts the countdown of remainTime seconds: timeBack(TIME_REMAIN, seconds left) every
     * minute, then timeBack(TIME_OVER, 0).
     */
    public void addTimer(final int remainTime) {
        if (timer != null) {
            timer.cancel();
        }
        timer = new CountDownTimer(remainTime * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                long seconds = (millisUntilFinished + 500) / 1000;
                // The first tick, at the full time, is not reported.
                if (seconds < remainTime && seconds % REMAIN_PERIOD == 0) {
                    timeBack(TIME_REMAIN, seconds);
                }
            }

            @Override
            public void onFinish() {
                timeBack(TIME_OVER, 0);
            }
        };
        timer.start();
    }

    public void timeBack(int timingType, long totalTime) {
    }

    @Override
    public void photoResult(Uri uri) {
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
}
