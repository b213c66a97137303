/*
 * Shows a paged list of help topics, and tapping a topic opens TextImageActivity with its title
 * and content items. onCreate creates the presenter first, sets up refresh and the list, then
 * shows a loading dialog and requests the current page. Results come back through httpSucceedList,
 * which replaces the list on page 1 and appends on later pages before refreshing the adapter.
 */
package com.ql.college.ui.mine.help;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.ql.college.R;
import com.ql.college.adapter.click.OnRecyclerOnItemClick;
import com.ql.college.base.FxPresenterActivity;
import com.ql.college.refresh.EmptyRecyclerView;
import com.ql.college.ui.mine.help.adapter.BeHelp;
import com.ql.college.ui.mine.help.adapter.HelpCenterAdapter;
import com.ql.college.ui.mine.help.presenter.HelpCenterPresenter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 帮助中心列表
 */
public class HelpCenterActivity extends FxPresenterActivity<HelpCenterPresenter> {
    private HelpCenterAdapter adapter;
    /**
     * Backing list shared with the adapter. It is changed in place and never reassigned, so the
     * adapter always sees the current items.
     */
    private List<BeHelp> list = new ArrayList<>();

    @BindView(R.id.recycler)
    EmptyRecyclerView recycler;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_base_list);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter must exist before httpData runs at the end of onCreate.
        presenter = new HelpCenterPresenter(this);

        onBack();
        setTitle(R.string.str_helpCenter);

        initRefresh();
        adapter = new HelpCenterAdapter(this, list);
        initRecycler(recycler, adapter);
        recycler.setEmptyView(tvNull);
        adapter.setOnItemClick(new OnRecyclerOnItemClick() {
            @Override
            protected void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("_title",list.get(position).getTitle());
                // The content list is cast to Serializable so it fits in the Bundle, and
                // TextImageActivity reads it back under the same _object key.
                bundle.putSerializable("_object", (Serializable) list.get(position).getAppContentList());
                goToPageActivity(TextImageActivity.class,bundle);
            }
        });

        showfxDialog();
        httpData();
    }

    @Override
    public void httpData() {
        super.httpData();
        // mPageNum is kept by the base class, and the reply arrives in httpSucceedList under
        // flag_list.
        presenter.httpGetHelpList(mPageNum);
    }

    @Override
    public void httpSucceedList(int flag, List list, int totalPageNum) {
        super.httpSucceedList(flag, list, totalPageNum);
        if (flag == presenter.FLAG.flag_list) {
            finishRefreshAndLoadMoer(totalPageNum);
            // Page 1 drops earlier items, and later pages append. A null or empty page still
            // notifies the adapter, so a cleared first page shows as empty.
            if (mPageNum == 1) {
                this.list.clear();
            }
            if (list != null && list.size() > 0) {
                this.list.addAll(list);
            }
            adapter.notifyDataSetChanged();
        }
    }
}
