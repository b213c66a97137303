/*
 * One recycler switches between the friend list (page types 0 and 1) and the followed-topic list
 * (type 2), driven by three check tabs. selList sets the tab, resets paging and calls httpData,
 * which asks FriendPresenter for the matching list. Replies come back through httpSucceedList:
 * flag_code1 fills the friend list and flag_code2 the topic list, each swapping in its own
 * adapter. Unfollowing a friend goes through a confirmation dialog, and its success in httpSucceed
 * reloads the current type from page 1.
 */
package com.ql.college.ui.mine.friend;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckedTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ql.college.R;
import com.ql.college.adapter.click.OnRecyclerOnItemClick;
import com.ql.college.base.FxPresenterActivity;
import com.ql.college.dialog.FxDialog;
import com.ql.college.refresh.EmptyRecyclerView;
import com.ql.college.ui.jixia.PerpetualTopicActivity;
import com.ql.college.ui.jixia.adapter.ApJiXiaTopic;
import com.ql.college.ui.jixia.adapter.BeTopicDetails;
import com.ql.college.ui.mine.friend.adapter.BeFriend;
import com.ql.college.ui.mine.friend.adapter.FriendAdapter;

import java.util.ArrayList;
import java.util.List;

public class FriendListActivity extends FxPresenterActivity<FriendPresenter> {

    @BindView(R.id.recycler)
    EmptyRecyclerView recycler;
    @BindView(R.id.ctv1)
    CheckedTextView ctv1;
    @BindView(R.id.ctv2)
    CheckedTextView ctv2;
    @BindView(R.id.ctv3)
    CheckedTextView ctv3;

    /**
     * Types 0 and 1 load friends of that kind through httpGetFriend, and 2 loads followed topics.
     * The value starts from the "_type" intent extra, defaulting to 0.
     */
    private int pageType;
    private FriendAdapter adapter;
    private ApJiXiaTopic topicAdapter;

    private List<BeFriend> list = new ArrayList<>();
    private List<BeTopicDetails> topicList = new ArrayList<>();
    private FxDialog dialog;
    private int clickFriendIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new FriendPresenter(context);

        pageType = getIntent().getIntExtra("_type", 0);
        onBack();
        setTitle(R.string.str_myFriend);
        initRefresh();
        adapter = new FriendAdapter(context, list);
        initRecycler(recycler, adapter);
        recycler.setEmptyView(tvNull);
        initTopicAdapter();

        // Runs the first load; selList calls adapter.pageType, so the friend adapter must be
        // created before this point.
        selList(pageType);

        adapter.setOnItemClick(onItemClick);
    }

    @Override
    public void httpData() {
        super.httpData();
        if(pageType == 2){
            presenter.httpGetFollowTopicList(mPageNum);
        }else{
            presenter.httpGetFriend(pageType, mPageNum);
        }
    }

    /**
     * Each type checks exactly one tab, with a crossed mapping: type 0 checks ctv2, 1 checks ctv1
     * and 2 checks ctv3, matching the click handler below. A type outside 0 to 2 leaves the checks
     * as they are but still loads.
     */
    public void selList(int type) {
        pageType = type;
        adapter.pageType(type);
        if (type == 0) {
            ctv2.setChecked(true);
            ctv1.setChecked(false);
            ctv3.setChecked(false);
        } else if (type == 1) {
            ctv1.setChecked(true);
            ctv2.setChecked(false);
            ctv3.setChecked(false);
        } else if (type == 2) {
            ctv2.setChecked(false);
            ctv1.setChecked(false);
            ctv3.setChecked(true);
        }
        // Back to page 1 so httpSucceedList clears the old items when the reply arrives.
        mPageNum = 1;
        showfxDialog();
        httpData();
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_friend_list);
    }

    @OnClick({R.id.ctv1, R.id.ctv2, R.id.ctv3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ctv1:
                selList(1);
                break;
            case R.id.ctv2:
                selList(0);
                break;
            case R.id.ctv3:
                selList(2);
                break;
        }
    }

    private OnRecyclerOnItemClick onItemClick = new OnRecyclerOnItemClick() {
        @Override
        protected void onItemClick(View view, final int index) {
            // Only taps on the row's tv_type view ask for confirmation; other item clicks do
            // nothing here.
            if (view.getId() == R.id.tv_type) {
                // One dialog is built lazily and reused. The row index travels through setFlag and
                // returns as the flag in onRightBtn, so confirm acts on the row the dialog was
                // last shown for.
                if (dialog == null) {
                    dialog = new FxDialog(context) {
                        @Override
                        public void onRightBtn(int flag) {
                            super.onRightBtn(flag);
                            clickFriendIndex = flag;
                            // Success arrives in httpSucceed with flag_code2.
                            presenter.httpAttentionFriend(list.get(flag).getId());
                        }
                    };
                }
                dialog.setTitle("是否取消关注该好友？");
                dialog.setFlag(index);
                dialog.show();
            }
        }
    };

    /**
     * Both lists page the same way: page 1 clears, a non-empty reply is appended and advances
     * mPageNum, and an empty reply leaves mPageNum unchanged. For example, a first friend page of
     * 20 gives 20 items and mPageNum 2, and a following empty page keeps both.
     */
    @Override
    public void httpSucceedList(int flag, List items, int pageTotal) {
        super.httpSucceedList(flag, items, pageTotal);
        if(flag == presenter.FLAG.flag_code1){
            finishRefreshAndLoadMoer(pageTotal);
            if(mPageNum == 1){
                list.clear();
            }
            if(items != null && items.size() > 0){
                list.addAll(items);
                mPageNum++;
            }
            // The adapter is set again only when the topic tab has replaced it.
            if (recycler.getAdapter() != adapter) {
                recycler.setAdapter(adapter);
            }
            adapter.notifyDataSetChanged();
        }else if(flag == presenter.FLAG.flag_code2){
            finishRefreshAndLoadMoer(pageTotal);
            if(mPageNum == 1){
                topicList.clear();
            }
            if(items != null && items.size() > 0){
                topicList.addAll(items);
                mPageNum++;
            }
            if (recycler.getAdapter() != topicAdapter) {
                recycler.setAdapter(topicAdapter);
            }
            topicAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Tapping a topic opens PerpetualTopicActivity with that topic's id under "_ids".
     */
    private void initTopicAdapter(){
        topicAdapter = new ApJiXiaTopic(this, topicList);
        topicAdapter.setOnItemClick(new OnRecyclerOnItemClick() {
            @Override
            protected void onItemClick(View view, final int position) {
                Bundle bundle = new Bundle();
                bundle.putString("_ids", topicList.get(position).getId());
                goToPageActivity(PerpetualTopicActivity.class, bundle);
            }
        });
    }

    /**
     * flag_code2 here is the unfollow reply from httpAttentionFriend; the topic list shares that
     * flag but arrives through httpSucceedList. The current list reloads from page 1 to pick up
     * the change.
     */
    @Override
    public void httpSucceed(int flag, Object t) {
        super.httpSucceed(flag, t);
        if(flag == presenter.FLAG.flag_code2){
            mPageNum = 1;
            showfxDialog();
            httpData();
        }
    }
}
