/*
 * Walks the user through one assessment as a sequence of pages. Page 0 (mPageNum 0) shows the
 * assessment details, and pages 1 to pageCount hold questions. Question pages are fetched one at a
 * time and cached in pageList, so going back and forth rebuilds a page from its cached beans. The
 * arrow images and horizontal swipes share the same paging logic. Score questions (detailType 0)
 * take numeric input clamped to the min/max from the details, and the running total covers every
 * cached page. Submitting needs the last page to have been fetched and every cached question
 * answered, then a confirmation dialog sends the result.
 */
package com.ql.college.ui.offline.assess;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.text.Editable;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ql.college.R;
import com.ql.college.base.FxPresenterActivity;
import com.ql.college.base.bean.BeanPage;
import com.ql.college.dialog.FxDialog;
import com.ql.college.ui.offline.bean.BeAssessDetails;
import com.ql.college.ui.offline.bean.BeAssessQuestions;
import com.ql.college.ui.offline.bean.BeAssessSubmin;
import com.ql.college.ui.offline.presenter.AssessPresenter;
import com.ql.college.util.ParseUtil;
import com.ql.college.util.StringUtil;
import com.ql.college.watcher.TextChange;

import java.util.ArrayList;
import java.util.List;

/**
 * 评估详情
 */
public class AssessDetailsActivity extends FxPresenterActivity<AssessPresenter> {
    /**
     * The scroll view holds one child, which is replaced on every page change. It also receives
     * the swipe touch listener.
     */
    @BindView(R.id.nsv)
    NestedScrollView nsv;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.img_left)
    ImageView imgLeft;
    @BindView(R.id.img_right)
    ImageView imgRight;
    @BindView(R.id.switch_anonymity)
    Switch switchAnonymity;
    /**
     * Sent with every question-page request.
     */
    private String id; //主id
    private int pageType; //0是培训项目 1是培训师
    private BeAssessDetails beAssessDetails;
    /**
     * Starts at 1 and is updated only by a question-page response whose lastPage is 0, so before
     * the first such response the next action can reach only page 1.
     */
    private int pageCount = 1; //总页数
    /**
     * Taken from the most recently fetched question page. Submit is allowed only when it is 1.
     */
    private int lastPage; //结束标志 0是未结束 1是结束
    /**
     * maxScore and minScore are the bounds given to each score input. They stay 0 until the
     * details response arrives.
     */
    private int maxScore;
    private int minScore;
    /**
     * Shown at the top of every question page and recomputed from all cached pages on each score
     * edit.
     */
    private int mScore = 0; //总分
    /**
     * Kept in a field so the confirmation dialog's callback sends the submission built by the
     * latest submit click.
     */
    private BeAssessSubmin beAssessSubmin;
    private FxDialog dialog;
    /**
     * Follows the switch and is sent as "1" or "0".
     */
    private boolean anonymousFlag;//匿名评估 true匿名 false不匿名

    @Override
    protected void initView() {
        setContentView(R.layout.activity_assess_details);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new AssessPresenter(context);
        onBack();
        setTitle("培训评估");
        id = getIntent().getStringExtra("_b1");
        // This id is used only for the details request. Question requests use getMyEvaluateId from
        // that response.
        String myevaluateId = getIntent().getStringExtra("_b2");
        pageType = getIntent().getIntExtra("_type", 0);
        presenter.httpGetAssessDetails(myevaluateId);
        // 0 means the details page. Question pages are numbered from 1.
        mPageNum = 0;

        //匿名开关事件
        switchAnonymity.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                anonymousFlag = b;
            }
        });

        // Compares the down and up positions. A vertical move over 150 px takes precedence and is
        // only logged. Otherwise a horizontal move over 50 px pages forward (finger moving left)
        // or back. Returning false lets the scroll view keep handling the touch.
        nsv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    x1 = event.getX();
                    y1 = event.getY();
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    x2 = event.getX();
                    y2 = event.getY();
                    if (y1 - y2 > 150) {
                        Log.i("snn", "向上滑");
                    } else if (y2 - y1 > 150) {
                        Log.i("snn", "向下滑");
                    } else if (x1 - x2 > 50) {
                        Log.i("snn", "向左滑");
                        // A left swipe mirrors the right arrow. mPageNum 0 is the details page;
                        // question pages are 1..pageCount, kept in pageList at index mPageNum - 1.
                        // A page not yet cached is fetched. A cached page is shown from the
                        // cache, and on the last page the right arrow is dimmed.
                        if (beAssessDetails == null) {
                            // Fetching a question page needs getMyEvaluateId from the details
                            // response.
                            return false;
                        }
                        // On the last page mPageNum stays put, so the cached last page is shown
                        // again. For example, with pageCount 3 and mPageNum 3, a swipe keeps 3,
                        // reshows pageList.get(2) and dims the right arrow.
                        if (mPageNum < pageCount) {
                            mPageNum = mPageNum + 1;
                        }
                        if (pageList.size() < mPageNum) {
                            presenter.httpGetAssessQuestionsList(id, beAssessDetails.getMyEvaluateId(), mPageNum);
                        } else {
                            if (mPageNum < pageCount) {
                                addAssessTopicLayout(pageList.get(mPageNum - 1));
                                initIndexDirection(0);
                            } else {
                                addAssessTopicLayout(pageList.get(pageCount - 1));
                                initIndexDirection(1);
                            }
                        }
                    } else if (x2 - x1 > 50) {
                        Log.i("snn", "向右滑");
                        // Never goes below 0. At 0 the details page is rebuilt and the left arrow
                        // is dimmed.
                        if (mPageNum > 0) {
                            mPageNum = mPageNum - 1;
                        }
                        if (mPageNum == 0) {
                            addAssessDetailsLayout();
                            initIndexDirection(-1);
                        } else if (mPageNum > 0) {
                            addAssessTopicLayout(pageList.get(mPageNum - 1));
                            initIndexDirection(0);
                        }
                    }
                }
                return false;
            }
        });
    }

    /**
     * Watches one question's input and writes the value back into its bean. Because the page views
     * are rebuilt from those beans, edits survive paging. The one-argument constructor is used for
     * text answers, which never reach the branch that uses editText, min or max.
     */
    public class EditTextInputListener extends TextChange {
        private BeAssessQuestions bean;
        private EditText editText;
        private int min;
        private int max;

        public EditTextInputListener(BeAssessQuestions bean, EditText editText, int min, int max) {
            this.bean = bean;
            this.editText = editText;
            this.min = min;
            this.max = max;
        }

        public EditTextInputListener(BeAssessQuestions bean) {
            this.bean = bean;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            super.onTextChanged(s, start, before, count);
            String inputTxt = s.toString();
            // An empty input on a score question falls to the else branch: it writes the answer
            // field and leaves the stored score as it was.
            if (bean.getDetailType() == 0 && !inputTxt.isEmpty()) {
                int inputScore = Integer.valueOf(inputTxt);
                // Out-of-range input is replaced by the nearer bound. With min 1 and max 10,
                // typing "15" sets the text and score to "10" and shows the range toast. setText
                // runs this listener again with "10", which is in range.
                if (inputScore < min) {
                    editText.setText(min + "");
                    bean.setScore(min + "");
                } else if (inputScore > max) {
                    editText.setText(max + "");
                    bean.setScore(max + "");
                } else {
                    bean.setScore(inputTxt);
                }
                if (inputScore < min || inputScore > max) {
                    showToast("输入分值范围" + min + "分-" + max + "分");
                    // Moves the caret to the end after the text is replaced.
                    editText.setSelection(editText.getText().toString().length());
                }

                //计算总分
                int mTotalScore = 0;
                for (BePageData pageData : pageList) {
                    List<BeAssessQuestions> list = pageData.list;
                    for (BeAssessQuestions beQuestions : list) {
                        mTotalScore += beQuestions.getScoreInt();
                    }
                }
                mScore = mTotalScore;
                // tvScore points to the total label of the page built most recently, which is the
                // visible one.
                tvScore.setText("总分：" + mScore + "分");
            } else {
                bean.setAnswer(inputTxt);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }


    /**
     * Question pages in the order they were fetched. The entry at index n - 1 holds page n, and
     * its beans are the objects the inputs edit.
     */
    private List<BePageData> pageList = new ArrayList<>();
    private TextView tvScore;

    @Override
    public void httpSucceed(int flagCode, Object o) {
        super.httpSucceed(flagCode, o);
        if (flagCode == presenter.FLAG.flag_code1) {
            //获取教师和项目评估信息
            beAssessDetails = (BeAssessDetails) o;
            maxScore = ParseUtil.parseInt(beAssessDetails.getMaxScore());
            minScore = ParseUtil.parseInt(beAssessDetails.getMinScore());
            addAssessDetailsLayout();
        } else if (flagCode == presenter.FLAG.flag_code2) {
            //获取题目
            BeanPage beanPage = (BeanPage) o;
            // Stored under the current mPageNum, so it lands at index mPageNum - 1 when that page
            // is one past the cache, which is the only case in which a fetch is requested.
            pageList.add(new BePageData(mPageNum, beanPage.items));
            addAssessTopicLayout(pageList.get(mPageNum - 1));
            lastPage = beanPage.lastPage;
            // lastPage 0 means more pages follow, so pageCount is taken and both arrows are
            // enabled. Otherwise the right arrow is dimmed. If the first page is already the last,
            // pageCount stays 1.
            if (beanPage.lastPage == 0) {
                pageCount = beanPage.pageCount;
                initIndexDirection(0);
            } else {
                initIndexDirection(1);
            }
        } else if (flagCode == presenter.FLAG.flag_add) {
            //提交
            showToast("评估完成，感谢参与！");
            // A successful submit closes the screen.
            finishActivity();
        }
    }

    /**
     * 评估详情
     */
    private void addAssessDetailsLayout() {
        // Before the details arrive this does nothing, so the current view stays on screen.
        if (beAssessDetails == null) {
            return;
        }
        // Inflated fresh on every visit and swapped in as the scroll view's only child.
        View addView = getLayoutInflater().inflate(R.layout.layout_assess_details, null);
        TextView tv_topTitle = addView.findViewById(R.id.tv_topTitle);
        TextView tv_name = addView.findViewById(R.id.tv_name);
        TextView tv_content = addView.findViewById(R.id.tv_content);
        TextView tv_time = addView.findViewById(R.id.tv_time);
        TextView tv_address = addView.findViewById(R.id.tv_address);
        TextView tv_remark = addView.findViewById(R.id.tv_remark);
        // Projects show only the project name. Trainers show the teacher name plus the course
        // line, which is made visible.
        if (pageType == 0) {
            tv_name.setText(beAssessDetails.getProjectNameStr());
        } else {
            tv_name.setText(beAssessDetails.getTeacherNameStr());
            tv_content.setVisibility(View.VISIBLE);
            tv_content.setText(beAssessDetails.getCourseNameStr());
        }
        tv_topTitle.setText((pageType == 0 ? "培训项目" : "培训师") + "评分表");
        tv_time.setText(beAssessDetails.getScopeTime());
        tv_address.setText(beAssessDetails.getAddressStr());
        tv_remark.setText(beAssessDetails.getRemark());

        nsv.removeAllViews();
        nsv.addView(addView);
    }

    /**
     * 添加题目
     */
    public void addAssessTopicLayout(BePageData data) {
        // The page is rebuilt on every visit. Each input gets its stored score or answer before
        // its listener is attached, so prefilling the input does not write back into the bean.
        View addLayout = getLayoutInflater().inflate(R.layout.layout_assess_topic, null);
        tvScore = addLayout.findViewById(R.id.tv_score);
        LinearLayout ll = addLayout.findViewById(R.id.ll);
        // Shows the stored total. It is not recomputed here.
        tvScore.setText("总分：" + mScore + "分");
        List<BeAssessQuestions> list = data.list;
        for (BeAssessQuestions questions : list) {
            if (questions.getDetailType() == 0) {
                View view = getLayoutInflater().inflate(R.layout.layout_assess_grade, null);
                TextView tvContent = view.findViewById(R.id.tv_content);
                // This local EditText shadows the tvScore field, which keeps pointing to the
                // page's total label.
                EditText tvScore = view.findViewById(R.id.tv_score);
                tvContent.setText(questions.getNumContent());
                tvScore.setText(questions.getScore());
                // The bounds are captured when the page is built.
                tvScore.addTextChangedListener(new EditTextInputListener(questions, tvScore, minScore, maxScore));
                ll.addView(view);
            } else {
                View ideaLayout = getLayoutInflater().inflate(R.layout.layout_assess_idea, null);
                TextView tvContent = ideaLayout.findViewById(R.id.tv_content);
                EditText tvScore = ideaLayout.findViewById(R.id.tv_answer);
                tvContent.setText(questions.getNumContent());
                tvScore.setText(questions.getAnswer());
                tvScore.addTextChangedListener(new EditTextInputListener(questions));
                ll.addView(ideaLayout);
            }
        }

        nsv.removeAllViews();
        nsv.addView(addLayout);
    }


    @OnClick({R.id.tv_submit, R.id.img_left, R.id.img_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Same back logic as a right swipe.
            case R.id.img_left:
                //上一页
                if (mPageNum > 0) {
                    mPageNum = mPageNum - 1;
                }
                if (mPageNum == 0) {
                    addAssessDetailsLayout();
                    initIndexDirection(-1);
                } else if (mPageNum > 0) {
                    addAssessTopicLayout(pageList.get(mPageNum - 1));
                    initIndexDirection(0);
                }
                break;
            case R.id.img_right:
                //下一页
                if (beAssessDetails == null) {
                    break;
                }
                if (mPageNum < pageCount) {
                    mPageNum = mPageNum + 1;
                }
                if (pageList.size() < mPageNum) {
                    presenter.httpGetAssessQuestionsList(id, beAssessDetails.getMyEvaluateId(), mPageNum);
                } else {
                    if (mPageNum < pageCount) {
                        addAssessTopicLayout(pageList.get(mPageNum - 1));
                        initIndexDirection(0);
                    } else {
                        addAssessTopicLayout(pageList.get(pageCount - 1));
                        initIndexDirection(1);
                    }

                }
                break;
            case R.id.tv_submit:
                //提交
                if (lastPage != 1) {
                    showToast("还有下一页，请做题！");
                    return;
                }
                // A new submission on each click, so entries from an earlier attempt that was
                // aborted are discarded.
                beAssessSubmin = new BeAssessSubmin();
                beAssessSubmin.setAnonymousFlag(anonymousFlag ? "1" : "0");
                beAssessSubmin.setMyEvaluateId(beAssessDetails.getMyEvaluateId());

                // Checks every cached question in page order. The first missing score or answer
                // aborts with a toast, and nothing is sent.
                for (BePageData data : pageList) {
                    List<BeAssessQuestions> list = data.list;
                    for (BeAssessQuestions beQuestions : list) {
                        if (beQuestions.getDetailType() == 0) {
                            if (StringUtil.isEmpty(beQuestions.getScore())) {
                                showToast("请在评分完成后进行提交！");
                                return;
                            }
                        } else {
                            if (StringUtil.isEmpty(beQuestions.getAnswer())) {
                                showToast("请在评估完成后进行提交！");
                                return;
                            }
                        }
                        // Both answer and score are sent for every question, whatever its type.
                        beAssessSubmin.listAdd(beQuestions.getId(), beQuestions.getDetailType(), beQuestions.getAnswer(), beQuestions.getScore());
                    }
                }

                // Created once. Its confirm callback reads the beAssessSubmin field at click time,
                // so it always sends the latest submission.
                if (dialog == null) {
                    dialog = new FxDialog(context) {
                        @Override
                        public void onRightBtn(int flag) {
                            super.onRightBtn(flag);
                            presenter.httpSubmitAssessMessage(beAssessSubmin);
                        }
                    };
                    dialog.setTitle("是否提交培训评估？");
                }
                dialog.show();

                break;
        }
    }


    /**
     * Positions of the last down and up events, shared between calls of the touch listener.
     */
    float x1 = 0, x2 = 0;
    float y1 = 0, y2 = 0;

    /**
     * -1 marks the details page (left arrow dimmed), 1 marks the last page (right arrow dimmed),
     * and any other value enables both arrows.
     */
    private void initIndexDirection(int type) {
        if (type == -1) {
            imgLeft.setImageResource(R.drawable.icon_left_no);
            imgRight.setImageResource(R.drawable.icon_right);
        } else if (type == 1) {
            imgLeft.setImageResource(R.drawable.icon_left);
            imgRight.setImageResource(R.drawable.icon_right_no);
        } else {
            imgLeft.setImageResource(R.drawable.icon_left);
            imgRight.setImageResource(R.drawable.icon_right);
        }
    }

}
