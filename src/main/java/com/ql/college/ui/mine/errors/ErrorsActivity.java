/*
 * Lists the user's wrong answers as a paged, filterable and searchable list, and opens the detail
 * screen for a tapped entry. onCreate runs the first query. After that, a filter tab or a
 * submitted search resets mPageNum to 1, calls showfxDialog and then httpData, which passes
 * seekKey, sourceType, typeCode and the page to the presenter. Results come back through
 * httpSucceedList, which replaces the rows on page 1 and appends them on later pages. The
 * toolbar's right button opens and closes the search box, and its tag records which state the box
 * is in.
 */
package com.ql.college.ui.mine.errors;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckedTextView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.ql.college.R;
import com.ql.college.adapter.click.OnRecyclerOnItemClick;
import com.ql.college.base.FxPresenterActivity;
import com.ql.college.refresh.EmptyRecyclerView;
import com.ql.college.ui.mine.errors.adapter.BeError;
import com.ql.college.ui.mine.errors.adapter.ErrorsAdapter;
import com.ql.college.ui.mine.errors.presenter.ErrorsPresenter;
import com.ql.college.util.CheckUtil;

import java.util.ArrayList;
import java.util.List;

public class ErrorsActivity extends FxPresenterActivity<ErrorsPresenter> {

    @BindView(R.id.recycler)
    EmptyRecyclerView recycler;
    @BindViews({R.id.ctv1, R.id.ctv2, R.id.ctv3, R.id.ctv4})
    List<CheckedTextView> ctvList;
    private ErrorsAdapter adapter;
    /**
     * Rows shown by the list; httpSucceedList refills it, and item clicks index into it by adapter
     * position.
     */
    private List<BeError> list = new ArrayList<>();
    private int sourceType;
    private String typeCode;
    private String seekKey;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_errors);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new ErrorsPresenter(this);

        onBack();
        setTitle("错题库");

        toolRight.setVisibility(View.VISIBLE);
        // The tag must hold an Integer before the first click, because onSeekViewClicked unboxes
        // it; 0 means the search box is closed.
        toolRight.setTag(0);
        toolRight.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_seek_black, 0, 0, 0);
        adapter = new ErrorsAdapter(this, list);
        initRecyclerNoDivider(recycler, adapter);
        recycler.setEmptyView(tvNull);
        adapter.setOnItemClick(new OnRecyclerOnItemClick() {
            @Override
            protected void onItemClick(View v, int i) {
                Bundle bundle = new Bundle();
                // These keys are the ones ErrorsDetailsActivity reads back from its intent to load
                // the questions.
                bundle.putInt("_type", sourceType);
                bundle.putString("_ids", list.get(i).getTrainingId());
                goToPageActivity(ErrorsDetailsActivity.class, bundle);
            }

        });
        initRefresh();
        editSeek.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mPageNum = 1;
                    showfxDialog();
                    // The submitted text is kept in seekKey for later pages, so the box can be
                    // cleared after the request has been made.
                    seekKey = CheckUtil.getTextString(editSeek);
                    httpData();
                    editSeek.setText("");
                    editSeek.setVisibility(View.GONE);
                    toolRight.setTag(0);
                    return true;
                }
                return false;
            }
        });
        // First load: sourceType 0 and whatever text the search box holds.
        sourceType = 0;
        seekKey = CheckUtil.getTextString(editSeek);
        showfxDialog();
        httpData();
    }

    @Override
    public void httpData() {
        super.httpData();
        presenter.httpGetWrongTopicList(seekKey, sourceType, typeCode, mPageNum);
    }

    @OnClick({R.id.ctv1, R.id.ctv2, R.id.ctv3, R.id.ctv4})
    public void onViewClicked(CheckedTextView view) {
        for (CheckedTextView ctv : ctvList) {
            ctv.setChecked(false);
        }
        view.setChecked(true);
        // Tab 1 sets sourceType 0; each other tab sets sourceType 1 with a typeCode that is sent
        // along with the request.
        switch (view.getId()) {
            case R.id.ctv1:
                sourceType = 0;
                break;
            case R.id.ctv2:
                sourceType = 1;
                typeCode = "KC_GW";
                break;
            case R.id.ctv3:
                sourceType = 1;
                typeCode = "KC_JD";
                break;
            case R.id.ctv4:
                sourceType = 1;
                typeCode = "GG_KC";
                break;
        }
        mPageNum = 1;
        showfxDialog();
        httpData();
    }

    @OnClick(R.id.tool_right)
    public void onSeekViewClicked(TextView view) {
        switch (view.getId()) {
            case R.id.tool_right:
                // Tag 0 opens the box and flips the tag to 1; tag 1 hides the box and flips the
                // tag back to 0.
                editSeek.setVisibility((int) view.getTag() == 0 ? View.VISIBLE : View.GONE);
                toolRight.setTag((int) view.getTag() == 1 ? 0 : 1);
                break;
        }
    }

    @Override
    public void httpSucceedList(int flag, List list, int pageCount) {
        super.httpSucceedList(flag, list, pageCount);
        if (flag == presenter.FLAG.flag_list) {
            finishRefreshAndLoadMoer(pageCount);
            // Page 1 means a fresh query, so the old rows are dropped first. Example: page 1
            // returns 10 rows, the list then holds 10 and mPageNum becomes 2 for the next load; an
            // empty page leaves mPageNum unchanged, and the empty view shows when no rows remain.
            if (mPageNum == 1) {
                this.list.clear();
            }
            if (list != null && list.size() > 0) {
                this.list.addAll(list);
                mPageNum++;
            }
            adapter.notifyDataSetChanged();
        }
    }

}
