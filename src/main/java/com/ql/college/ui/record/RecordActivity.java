/*
 * Shows a paged, searchable list of the user's records. The "_type" intent extra chooses both the
 * title and which presenter query runs, and "_ids" supplies an id that is forwarded with every
 * request. The first load and each keyboard search call httpData, with a search first resetting to
 * page one. httpSucceedList clears the list on page one, appends non-empty pages and advances
 * mPageNum. The toolbar's right button toggles the search box, with its tag holding the shown or
 * hidden state.
 */
package com.ql.college.ui.record;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ql.college.R;
import com.ql.college.base.FxPresenterActivity;
import com.ql.college.refresh.EmptyRecyclerView;
import com.ql.college.ui.record.adapter.RecodeAdapter;
import com.ql.college.ui.record.presenter.RecordPresenter;

import java.util.ArrayList;
import java.util.List;

public class RecordActivity extends FxPresenterActivity<RecordPresenter> {

    @BindView(R.id.recycler)
    EmptyRecyclerView recycler;

    private List<BeRecord> list = new ArrayList<>();
    private RecodeAdapter adapter;
    /**
     * Record kind from the intent: 1 vote, 2 survey, 3 and 6 training, 4 register, 5 tracking. The
     * default of 0 sets no title, and the presenter sends no request for it.
     */
    private int pageType;
    private String id;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_base_list);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new RecordPresenter(context);
        toolRight.setVisibility(View.VISIBLE);
        // Tag 0 means the search box is hidden; onSeekViewClicked casts and flips this tag, so it
        // must be set before any click.
        toolRight.setTag(0);
        toolRight.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_seek_black, 0, 0, 0);
        onBack();
        pageType = getIntent().getIntExtra("_type", 0);
        id = getIntent().getStringExtra("_ids");
        if (pageType == 1) {
            setTitle(R.string.str_title_voteRecord);
        } else if (pageType == 2) {
            setTitle(R.string.str_survey_record);
        } else if (pageType == 3||pageType == 6) {
            setTitle(R.string.str_title_trainRecord);
        } else if (pageType == 4) {
            setTitle(R.string.str_title_registerRecord);
            // Type 4 hides the search toggle button.
            toolRight.setVisibility(View.GONE);
        } else if (pageType == 5) {
            setTitle(R.string.str_tracking_record);
        }

        initRefresh();
        adapter = new RecodeAdapter(context, list);
        initRecycler(recycler, adapter);
        recycler.setEmptyView(tvNull);
        editSeek.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // A new search starts again at page one, so httpSucceedList clears the old
                    // results before adding the new ones.
                    mPageNum = 1;
                    showfxDialog();
                    httpData();
                    return true;
                } else {
                    return false;
                }
            }
        });
        showfxDialog();
        httpData();
    }


    @Override
    public void httpData() {
        // The current search-box text is sent as the keyword and is empty when nothing has been
        // typed.
        presenter.httpGetOperatingRecord(pageType,mPageNum,editSeek.getText().toString(), id);

    }

    @Override
    public void httpSucceedList(int flag, List list, int lastpage) {
        super.httpSucceedList(flag, list, lastpage);
        if (flag == presenter.FLAG.flag_list) {
            finishRefreshAndLoadMoer(lastpage);
            // Page one replaces the list; later pages append to it.
            if (mPageNum == 1) this.list.clear();
            if (list != null && list.size() > 0) {
                this.list.addAll(list);
                // The counter advances only when a page brought items, so the next load after an
                // empty page asks for the same page number again.
                mPageNum++;
            }
            adapter.notifyDataSetChanged();
        }
    }

    @OnClick(R.id.tool_right)
    public void onSeekViewClicked(TextView view) {
        switch (view.getId()) {
            case R.id.tool_right:
                // Tag 0 shows the box and flips the tag to 1; tag 1 hides it and sets the tag back
                // to 0.
                editSeek.setVisibility(((Integer) view.getTag()) == 0 ? View.VISIBLE : View.GONE);
                toolRight.setTag(((Integer) view.getTag()) == 1 ? 0 : 1);
                break;
            default:
                break;
        }
    }
}
