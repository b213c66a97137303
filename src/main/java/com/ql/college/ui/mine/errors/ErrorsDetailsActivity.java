/*
 * Shows the wrong questions of one source as swipeable pages, one FrSurvey fragment each, and lets
 * the user delete the current one. onCreate reads the source type and id from the intent and asks
 * the presenter for the questions. It also builds the answer sheet, the delete confirmation and
 * the pager. httpSucceed refills list and fragmentList together, with one fragment per question in
 * the same order, and a deletion removes the entry at selIndex from both. selIndex holds the
 * current page, and the page-change listener keeps it in step.
 */
package com.ql.college.ui.mine.errors;

import android.os.Bundle;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ql.college.R;
import com.ql.college.base.FxFragment;
import com.ql.college.base.FxPresenterActivity;
import com.ql.college.base.bean.BeSurveyEntity;
import com.ql.college.base.bean.test.BaseQuestions;
import com.ql.college.dialog.FxDialog;
import com.ql.college.ui.exam.dialog.AnswerSheetDialog;
import com.ql.college.ui.mine.errors.adapter.ErrorPageAdapter;
import com.ql.college.ui.mine.errors.presenter.ErrorsPresenter;
import com.ql.college.ui.survey.fragment.FrSurvey;
import com.ql.college.watcher.PageViewChange;

import java.util.ArrayList;
import java.util.List;

public class ErrorsDetailsActivity extends FxPresenterActivity<ErrorsPresenter> {

    private String sourceId;
    private int pageType;

    /**
     * Index of the page on screen; the delete dialog removes the entry at this index.
     */
    public int selIndex;
    public FxDialog dialog;
    public AnswerSheetDialog answerSheetDialog;

    @BindView(R.id.img_left)
    ImageView imgLeft;
    @BindView(R.id.img_right)
    ImageView imgRight;
    @BindView(R.id.img_answer)
    ImageView imgAnswer;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    private List<FxFragment> fragmentList = new ArrayList<>();
    private List<BaseQuestions> list = new ArrayList<>();
    private ErrorPageAdapter adapter;

    public List<BeSurveyEntity.BeCompList> compList = new ArrayList<>();
    public int listSize;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_base_testpage);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        onBack();
        setTitle("错题本");

        // A missing _type gives 0, and a missing _ids gives null, which is passed on to the
        // presenter as it is.
        pageType = getIntent().getIntExtra("_type", 0);
        sourceId = getIntent().getStringExtra("_ids");

        presenter = new ErrorsPresenter(this);
        presenter.httpGetErrorTests(pageType, sourceId);

        imgAnswer.setVisibility(View.VISIBLE);
        tvSubmit.setVisibility(View.VISIBLE);
        tvSubmit.setText(R.string.str_delete);
        // Answer-sheet callbacks: position 1 asks for a delete through the confirmation dialog,
        // and position 2 moves the pager to the tapped question and closes the sheet.
        answerSheetDialog = new AnswerSheetDialog(context, list, compList) {
            @Override
            public void dialogBackClick(int position, int activePosition) {
                super.dialogBackClick(position, activePosition);
                switch (position) {
                    case 1:
                        dialog.show();
                        break;
                    case 2:
                        viewPager.setCurrentItem(activePosition);
                        dismiss();
                        break;
                }
            }
        };
        answerSheetDialog.setType(4);
        if (dialog == null) {
            dialog = new FxDialog(context) {
                @Override
                public void onRightBtn(int position) {
                    super.onRightBtn(position);
                    // With no questions left there is nothing to delete.
                    if (fragmentList.size() <= 0) {
                        return;
                    }
                    // The server request, the fragment and the question are all taken from
                    // selIndex, which keeps the two lists aligned.
                    presenter.httpDeleteErrorTests(list.get(selIndex).getQuestionId(), pageType, sourceId);
                    fragmentList.remove(selIndex);
                    list.remove(selIndex);
                    adapter.notifyDataSetChanged();
                }
            };
            dialog.setTitle("温馨提示");
            dialog.setMessage("删除后将不可恢复，是否删除？");
        }
        adapter = new ErrorPageAdapter(getSupportFragmentManager(), fragmentList);
        initViewPager(adapter, fragmentList.size());
    }

    /**
     * Sets up the pager at selIndex, which is 0 on first use, and keeps selIndex equal to the
     * shown page through the listener.
     */
    public void initViewPager(FragmentStatePagerAdapter adapter, int size) {
        listSize = size;
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(selIndex);
        initIndexDirection(selIndex);
        viewPager.addOnPageChangeListener(new PageViewChange() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                selIndex = position;
                initIndexDirection(selIndex);
            }
        });
    }

    @Override
    public void httpSucceed(int flag, Object object) {
        super.httpSucceed(flag, object);
        if (flag == presenter.FLAG.flag_code1) {
            BeSurveyEntity bean = (BeSurveyEntity) object;
            // Both lists are emptied even when the response has no questions, so an empty result
            // clears the pager.
            fragmentList.clear();
            list.clear();
            if (bean.getList() != null && bean.getList().size() > 0) {
                List<BaseQuestions> list = bean.getList();
                this.list.addAll(list);
                for (int i = 0; i < list.size(); i++) {
                    FxFragment fragment;
                    Bundle bundle = new Bundle();
                    fragment = new FrSurvey();
                    // Each fragment gets its question, the total count and its own index; with 3
                    // questions the fragments get _index 0, 1 and 2, each with _size 3.
                    bundle.putSerializable("_object", list.get(i));
                    bundle.putInt("_size", list.size());
                    bundle.putInt("_index", i);
                    bundle.putInt("_type", 1);
                    fragment.setArguments(bundle);
                    fragmentList.add(fragment);
                }
                listSize = fragmentList.size();
            }
            setTitle(bean.getPaperName());
            adapter.notifyDataSetChanged();
            // Refreshes the arrows for the current page now that the page count has changed.
            initIndexDirection(selIndex);
        }
    }

    @OnClick({R.id.img_left, R.id.img_right, R.id.img_answer, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_left:
                // Left stops at the first page and right stops at the last; otherwise the pager
                // moves one page, and the page-change listener updates selIndex afterwards, not
                // this method.
                if (selIndex <= 0) {
                    return;
                }
                initIndexDirection(selIndex - 1);
                break;
            case R.id.img_right:
                if (selIndex >= fragmentList.size() - 1) {
                    return;
                }
                initIndexDirection(selIndex + 1);
                break;
            case R.id.img_answer:
                answerSheetDialog.show();
                break;
            case R.id.tv_submit:
                dialog.show();
                break;
        }
    }

    /**
     * Picks the arrow icons from the page count and the stored selIndex, then moves the pager to
     * the given index. Example: with 5 pages and selIndex 4, the left arrow is active and the
     * right one is dimmed; a single page dims both.
     */
    private void initIndexDirection(int selIndex) {
        if (fragmentList.size() == 1) {
            imgLeft.setImageResource(R.drawable.icon_left_no);
            imgRight.setImageResource(R.drawable.icon_right_no);
        } else if (this.selIndex <= 0) {
            imgLeft.setImageResource(R.drawable.icon_left_no);
            imgRight.setImageResource(R.drawable.icon_right);
        } else if (this.selIndex >= fragmentList.size() - 1) {
            imgLeft.setImageResource(R.drawable.icon_left);
            imgRight.setImageResource(R.drawable.icon_right_no);
        } else {
            if (fragmentList.size() == 1) {
                imgLeft.setImageResource(R.drawable.icon_left_no);
                imgRight.setImageResource(R.drawable.icon_right_no);
            } else {
                imgLeft.setImageResource(R.drawable.icon_left);
                imgRight.setImageResource(R.drawable.icon_right);
            }
        }
        viewPager.setCurrentItem(selIndex);
    }

}
