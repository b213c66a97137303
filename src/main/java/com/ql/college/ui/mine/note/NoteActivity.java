/*
 * Class-notes screen that lists note entries page by page, filtered by a training type chosen with
 * two checked tabs and by an optional title search. Every path into loading resets or advances
 * mPageNum and then calls httpData, which hands seekTitle, trainingType and the page to
 * NotePresenter. The result comes back through httpSucceedList, which fills the list that
 * NoteAdapter draws. Tapping a row opens RecodeNoteActivity with that note's training id.
 */
package com.ql.college.ui.mine.note;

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
import com.ql.college.base.FxPresenterActivity;
import com.ql.college.refresh.EmptyRecyclerView;
import com.ql.college.ui.mine.help.RecodeNoteActivity;
import com.ql.college.util.CheckUtil;

import java.util.ArrayList;
import java.util.List;

public class NoteActivity extends FxPresenterActivity<NotePresenter> {
    @BindView(R.id.ctv1)
    CheckedTextView ctv1;
    @BindView(R.id.ctv2)
    CheckedTextView ctv2;
    @BindView(R.id.recycler)
    EmptyRecyclerView recycler;
    private NoteAdapter adapter;
    /**
     * Backing rows for the list: cleared when page 1 arrives, appended on later pages, and
     * followed each time by an adapter notify.
     */
    private List<BeNoteItem> list = new ArrayList<>();
    private int trainingType;
    /**
     * Starts empty and changes only when a search is submitted.
     */
    private String seekTitle = "";

    @Override
    protected void initView() {
        setContentView(R.layout.activity_note);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new NotePresenter(this);
        onBack();
        setTitle("课堂笔记");
        toolRight.setVisibility(View.VISIBLE);
        // The tag tracks the search box, with 0 for hidden and 1 for shown, and onSeekViewClicked
        // flips it.
        toolRight.setTag(0);
        toolRight.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_seek_black,0,0,0);
        adapter = new NoteAdapter(NoteActivity.this, list);
        initRecycler(recycler, adapter);
        recycler.setEmptyView(tvNull);
        adapter.setOnItemClick(new OnRecyclerOnItemClick() {
            @Override
            protected void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                // position indexes list directly, the same list the adapter was built with.
                bundle.putString("_ids", list.get(position).getTrainId());
                goToPageActivity(RecodeNoteActivity.class, bundle);
            }
        });
        initRefresh();

        editSeek.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // A new search restarts at page 1, so httpSucceedList drops the old rows.
                    mPageNum = 1;
                    seekTitle = CheckUtil.getTextString(editSeek);
                    showfxDialog();
                    httpData();
                    // The title is kept in seekTitle, so later pages and refreshes keep the same
                    // filter after the box is cleared.
                    editSeek.setText("");
                    editSeek.setVisibility(View.GONE);
                    // The box is hidden here, so the tag goes back to 0 and the next tap on
                    // toolRight opens it again.
                    toolRight.setTag(0);
                    return true;
                }
                return false;
            }
        });
        // Type 1 is the one the ctv1 tab selects.
        trainingType = 1;
        showfxDialog();
        httpData();
    }

    @Override
    public void httpData() {
        super.httpData();
        // mPageNum goes to the presenter's offset argument as a page number starting from 1, not
        // as a row count.
        presenter.httpGetNoteList(seekTitle, trainingType, mPageNum);
    }

    @OnClick({R.id.ctv1, R.id.ctv2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ctv1:
                ctv1.setChecked(true);
                ctv2.setChecked(false);
                showfxDialog();
                trainingType = 1;
                break;
            case R.id.ctv2:
                ctv2.setChecked(true);
                ctv1.setChecked(false);
                trainingType = 2;
                break;
            default:
                break;
        }
        showfxDialog();
        // Switching tab reloads from page 1 with the new type, and seekTitle is kept.
        mPageNum = 1;
        httpData();
    }

    @OnClick(R.id.tool_right)
    public void onSeekViewClicked(TextView textView) {
        switch (textView.getId()) {
            case R.id.tool_right:
                // Both lines read the tag before it is flipped: tag 0 shows the box and sets tag
                // 1, and tag 1 hides it and sets tag 0.
                editSeek.setVisibility((Integer) textView.getTag() == 0 ? View.VISIBLE : View.GONE);
                toolRight.setTag((Integer) textView.getTag() == 1 ? 0 : 1);
                break;
        }
    }

    @Override
    public void httpSucceedList(int flag, List list, int isLastPage) {
        super.httpSucceedList(flag, list, isLastPage);
        if (flag == presenter.FLAG.flag_list) {
            finishRefreshAndLoadMoer(isLastPage);
            // Page 1 replaces the rows, and later pages append to them.
            if (mPageNum == 1)
                this.list.clear();
            if (list != null && list.size() > 0) {
                this.list.addAll(list);
                // The page only advances when rows arrived, so after an empty page the next load
                // asks for the same page again.
                mPageNum++;
            }
            adapter.notifyDataSetChanged();
        }
    }
}
