/*
 * Shows a paged list of online training items. httpData asks the presenter for page mPageNum, and
 * httpSucceedList merges the reply into the list. Tapping a row's collect icon or label sends a
 * favourite request; the flag_code1 reply names an item id, and httpSucceed flips that row's
 * favourite flag. Any other tap opens CurriculumDetailsActivity with the item id. A search action
 * on the keyboard restarts at page 1, and the toolbar's right button opens the record screen.
 */
package com.ql.college.ui.online;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ql.college.R;
import com.ql.college.adapter.click.OnRecyclerOnItemClick;
import com.ql.college.base.FxPresenterActivity;
import com.ql.college.refresh.EmptyRecyclerView;
import com.ql.college.ui.online.adapter.ClassroomListAdapter;
import com.ql.college.ui.online.bean.BeOnlineItem;
import com.ql.college.ui.online.presenter.OnlineTrainingPresenter;
import com.ql.college.util.IntentJumpUtil;
import com.ql.college.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class OnlineClassroomActivity extends FxPresenterActivity<OnlineTrainingPresenter> {

    @BindView(R.id.recycler)
    EmptyRecyclerView recycler;
    private OnlineTrainingPresenter presenter;
    /**
     * The adapter holds this same list instance. It is only changed in place with clear and
     * addAll, so notify calls redraw the right data.
     */
    private List<BeOnlineItem> list = new ArrayList<>();
    private ClassroomListAdapter adapter;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_base_list);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new OnlineTrainingPresenter(this);
        onBack();

        setTitle(R.string.str_OnlineClassroom);
        toolRight.setVisibility(View.VISIBLE);
        toolRight.setText(R.string.str_title_trainRecord);

        initRefresh();
        adapter = new ClassroomListAdapter(this, list);
        initRecyclerNoDivider(recycler, adapter);
        // tvNull is inherited. The recycler shows it whenever the list is empty.
        recycler.setEmptyView(tvNull);

        adapter.setOnItemClick(new OnRecyclerOnItemClick() {
            @Override
            protected void onItemClick(View v, int position) {
                BeOnlineItem data = list.get(position);
                switch (v.getId()) {
                    case R.id.img_collect:
                    case R.id.tv_collectState:
                        // httpSucceed toggles the row whose id the reply names, so a second tap
                        // before the first reply can't redirect the toggle.
                        presenter.httpCollectOperate(data.getId());
                        break;
                    default:
                        Bundle bundle = new Bundle();
                        // The row id goes under "_ids", which CurriculumDetailsActivity reads as
                        // its training id.
                        bundle.putString("_ids", list.get(position).getId());
                        goToPageActivity(CurriculumDetailsActivity.class, bundle);
                        break;
                }
            }
        });

        editSeek.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The page is reset before the request, so the page-1 reply in httpSucceedList
                    // replaces the rows instead of appending to them.
                    mPageNum = 1;
                    showfxDialog();
                    httpData();
                    editSeek.setText("");
                    editSeek.setVisibility(View.GONE);
                    return true;
                }
                return false;
            }
        });

        showfxDialog();
        httpData();
    }

    @Override
    protected void onRestart() {
        super.onRestart();

    }

    @Override
    public void httpData() {
        super.httpData();
        presenter.httpGetOnlineTrainingList(mPageNum);
    }

    @Override
    public void httpSucceed(int flag, Object object) {
        super.httpSucceed(flag, object);
        // The payload is the id of the toggled item. The loop does not stop at the first match, so
        // every row with that id flips. A flag of "1" becomes "0", and any other value becomes
        // "1".
        if (flag == presenter.FLAG.flag_code1) {
            for (int i = 0; i < list.size(); i++) {
                BeOnlineItem data = list.get(i);
                if (!StringUtil.sameStr(data.getId(), (String) object)) continue;
                data.setFavoriteFlag(StringUtil.sameStr(data.getFavoriteFlag(), "1") ? "0" : "1");
                adapter.notifyItemChanged(i);
            }
        }
    }

    @OnClick({R.id.tool_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tool_right:
                IntentJumpUtil.getInstance().startRecodeActivity(this,6);
                break;
        }
    }

    @Override
    public void httpSucceedList(int flag, List data, int totalNumber) {
        super.httpSucceedList(flag, data, totalNumber);
        if(flag == presenter.FLAG.flag_list) {
            finishRefreshAndLoadMoer(totalNumber);
            // A page-1 reply replaces the rows. For example, 10 items on page 1 leave 10 rows and
            // mPageNum 2, and the next reply appends to them.
            if (mPageNum == 1) {
                list.clear();
            }
            // An empty or null page leaves mPageNum unchanged, so the next load asks for the same
            // page again.
            if (data != null && data.size() > 0) {
                list.addAll(data);
                mPageNum++;
            }
            adapter.notifyDataSetChanged();
        }
    }

}
