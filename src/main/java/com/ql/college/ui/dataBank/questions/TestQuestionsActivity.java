/*
 * Lists courses of one of three kinds, picked with three checked tabs and an optional keyword
 * search, and opens CourseListActivity for the tapped course. selType and the text in editSeek go
 * to TestQuestionsPresenter together with mPageNum. Changing the tab or submitting a search resets
 * mPageNum to 1, so the next result replaces the list; later pages append to it. A toolbar button
 * shows or hides the search field, and its tag flips between 0 and 1.
 */
package com.ql.college.ui.dataBank.questions;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckedTextView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ql.college.R;
import com.ql.college.adapter.click.OnRecyclerOnItemClick;
import com.ql.college.base.BaseDefault;
import com.ql.college.base.FxPresenterActivity;
import com.ql.college.refresh.EmptyRecyclerView;
import com.ql.college.ui.dataBank.course.CourseListActivity;
import com.ql.college.ui.dataBank.questions.adapter.ApTestQue;

import java.util.ArrayList;
import java.util.List;

public class TestQuestionsActivity extends FxPresenterActivity<TestQuestionsPresenter> {
    @BindView(R.id.ctv1)
    CheckedTextView ctv1;
    @BindView(R.id.ctv2)
    CheckedTextView ctv2;
    @BindView(R.id.ctv3)
    CheckedTextView ctv3;
    @BindView(R.id.recycler)
    EmptyRecyclerView recycler;
    private ApTestQue adapter;
    private List<BaseDefault> list=new ArrayList<>();
    /**
     * Matches the checked tab: 1 for ctv1 (the starting value), 2 for ctv2 and 3 for ctv3.
     */
    private int selType=1;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_test_questions);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be assigned before httpData runs at the end of this method, since httpData calls
        // into it.
        presenter=new TestQuestionsPresenter(context);

        onBack();
        setTitle(R.string.str_testQuestions);
        toolRight.setVisibility(View.VISIBLE);
        // Tag 0 means the search field is hidden; onSeekViewClicked reads the tag and flips it.
        toolRight.setTag(0);
        toolRight.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_seek_black,0,0,0);

        initRefresh();
        adapter=new ApTestQue(context,list);
        initRecycler(recycler,adapter);

        recycler.setEmptyView(tvNull);
        adapter.setOnItemClick(new OnRecyclerOnItemClick() {
            @Override
            protected void onItemClick(View v, int position) {
                Bundle b=new Bundle();
                // The tapped course's id is passed to CourseListActivity under the "_ids" key.
                b.putString("_ids",list.get(position).id);
                goToPageActivity(CourseListActivity.class,b);
            }
        });
        editSeek.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action starts a new query; for any other action the method
                // returns false and the editor handles it as usual.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mPageNum=1;
                    showfxDialog();
                    httpData();
                    return true;
                }
                return false;
            }
        });
        httpData();


    }
    @Override
    public void httpData() {
        super.httpData();
        // The keyword is read from editSeek even while the field is hidden, so text typed earlier
        // still filters later requests.
        presenter.httpGetTestQuestionsList(editSeek.getText().toString(),selType,mPageNum);
    }

    @OnClick({R.id.tool_right})
    public void onSeekViewClicked(TextView view) {
        switch (view.getId()) {
            case R.id.tool_right:
                // Tag 0 shows the field and tag 1 hides it, then the tag flips. Example: the first
                // tap sees 0, shows the field and sets 1; the second tap sees 1, hides the field
                // and sets 0.
                editSeek.setVisibility(((Integer) view.getTag()==0?View.VISIBLE:View.GONE));
                toolRight.setTag((Integer) view.getTag()==1?0:1);
                break;
        }
    }
    @OnClick({R.id.ctv1, R.id.ctv2, R.id.ctv3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ctv1:
                ctv1.setChecked(true);
                ctv2.setChecked(false);
                ctv3.setChecked(false);
                selType=1;
                break;
            case R.id.ctv2:
                ctv1.setChecked(false);
                ctv2.setChecked(true);
                ctv3.setChecked(false);
                selType=2;
                break;
            case R.id.ctv3:
                ctv1.setChecked(false);
                ctv2.setChecked(false);
                ctv3.setChecked(true);
                selType=3;
                break;
        }
        // The list reloads after every tab click, including a click on the tab that is already
        // checked.
        showfxDialog();
        mPageNum=1;
        showfxDialog();
        httpData();
    }

    @Override
    public void httpSucceedList(int flag, List items, int last) {
        super.httpSucceedList(flag, items, last);
        // Results under any other flag are ignored here.
        if(flag==presenter.FLAG.flag_code1)
        {
            finishRefreshAndLoadMoer(last);
            if(mPageNum==1)
                list.clear();
            if(items!=null&&items.size()>0)
            {
                list.addAll(items);
                // As in the library list, the page number advances only when items arrived, so an
                // empty page is requested again on the next load.
                mPageNum++;
            }
            adapter.notifyDataSetChanged();
        }
    }
}
