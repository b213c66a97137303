/*
 * Lists the users who praised one comment, whose id arrives as the "_ids" extra, using paged
 * requests through the presenter. httpData asks for page mPageNum. httpSucceedList replaces the
 * rows on page 1 or appends later pages, and advances the page counter only when a page brought
 * rows.
 */
package com.ql.college.ui.jixia;

import android.os.Bundle;

import com.ql.college.R;
import com.ql.college.base.FxPresenterActivity;
import com.ql.college.ui.jixia.adapter.PersonPraiseAdapter;
import com.ql.college.ui.jixia.bean.BeTopicUser;
import com.ql.college.ui.jixia.presenter.TopIcCommentPresenter;

import java.util.ArrayList;
import java.util.List;

public class PraiseActivity extends FxPresenterActivity<TopIcCommentPresenter> {
    private String commentId;
    private List<BeTopicUser> list = new ArrayList<>();
    private PersonPraiseAdapter adapter;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_base_list);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null if the extra is missing. The value is passed unchanged to every page request.
        commentId = getIntent().getStringExtra("_ids");
        presenter = new TopIcCommentPresenter(this);
        onBack();
        setTitle("点赞列表");
        initRefresh();
        adapter = new PersonPraiseAdapter(this, list);
        initRecycler(recycler, adapter);

        httpData();
    }

    @Override
    public void httpData() {
        super.httpData();
        //参数一：评论id
        //参数二：page
        presenter.httpGetTopicPraiseList(commentId, mPageNum);
    }

    @Override
    public void httpSucceedList(int flag, List list, int dataCount) {
        super.httpSucceedList(flag, list, dataCount);
        if (flag == presenter.FLAG.flag_list) {
            finishRefreshAndLoadMoer(dataCount);
            if (mPageNum == 1) {
                this.list.clear();
            }
            // Example: page 1 with 10 users fills the list and moves mPageNum to 2. An empty page
            // leaves mPageNum unchanged, so the next load asks for the same page again.
            if (list != null && list.size() > 0) {
                this.list.addAll(list);
                mPageNum++;
            }
            adapter.notifyDataSetChanged();
        }
    }
}
