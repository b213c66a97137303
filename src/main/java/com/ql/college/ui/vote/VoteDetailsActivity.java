/*
 * Shows one vote event and its contestants. onCreate requests the event details and the first page
 * of players. httpSucceed takes the details (flag_code1), stores the player id array and fills the
 * header, rich content, rule and time, while httpSucceedList pages players into a two-column grid.
 * Tapping a player opens VoteActivity with the id array, the event name and the chosen id.
 */
package com.ql.college.ui.vote;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.ql.college.R;
import com.ql.college.adapter.SpaceItemDecoration;
import com.ql.college.adapter.click.OnRecyclerOnItemClick;
import com.ql.college.base.FxActivity;
import com.ql.college.base.bean.BaseContent;
import com.ql.college.refresh.EmptyRecyclerView;
import com.ql.college.ui.mine.help.AddTextImg;
import com.ql.college.ui.vote.adapter.VoteContestantAdapter;
import com.ql.college.ui.vote.bean.BeVoteItem;
import com.ql.college.ui.vote.bean.BeVotePlayer;
import com.ql.college.ui.vote.presenter.VotePresenter;
import com.ql.college.util.image.PicassoUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 投票详情（图文详情）
 * */
public class VoteDetailsActivity extends FxActivity {
    @BindView(R.id.img_top)
    ImageView imgTop;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_vessel)
    LinearLayout llVessel;
    @BindView(R.id.tv_tpgz)
    TextView tvTpgz;
    @BindView(R.id.tv_tpsj)
    TextView tvTpsj;
    @BindView(R.id.recycler)
    EmptyRecyclerView recycler;
    /**
     * Event id from the "_ids" extra; both the details and the player list requests use it.
     */
    private String voteId;
    BeVoteItem beVoteItem;
    private VotePresenter presenter;
    private VoteContestantAdapter adapter;
    /**
     * Set by the details response; null until then.
     */
    private String[] idsArray;//数组IDS
    /**
     * Backing list shared with the adapter; it is changed in place, then the adapter is notified.
     */
    private List<BeVotePlayer> list = new ArrayList<>();

    @Override
    protected void initView() {
        setContentView(R.layout.activity_vote_details);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        voteId = getIntent().getStringExtra("_ids");
        presenter = new VotePresenter(this);
        // The details request runs alongside the list request made at the end of onCreate; the two
        // answers come back under different codes.
        presenter.httpGetVoteDetails(voteId);
        onBack();
        setTitle(R.string.str_title_voteDetails);
        initRefresh();
        initRecyclerG();
        editSeek.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search key restarts from page 1 so the grid is replaced, not extended.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mPageNum = 1;
                    showfxDialog();
                    httpData();
                    return true;
                }
                return false;
            }
        });
        showfxDialog();
        httpData();
    }

    @Override
    public void httpData() {
        super.httpData();
        presenter.httpGetVotePlayerList(voteId, mPageNum);
    }

    private void initRecyclerG() {
        adapter = new VoteContestantAdapter(context, list);
        recycler.setLayoutManager(new GridLayoutManager(context, 2));
        recycler.addItemDecoration(new SpaceItemDecoration(20, 2));
        recycler.setNestedScrollingEnabled(false);
        recycler.setAdapter(adapter);
        // tvNull is shown while the list is empty.
        recycler.setEmptyView(tvNull);
        recycler.setFocusable(false);
        adapter.setOnItemClick(new OnRecyclerOnItemClick() {
            @Override
            protected void onItemClick(View view, int position) {
                // Before the details arrive there is no id array or title to pass, so taps do
                // nothing.
                if (beVoteItem == null) return;
                Bundle bundle = new Bundle();
                // VoteActivity looks up the tapped id in this array to find its starting index.
                bundle.putStringArray("_array", idsArray);
                bundle.putString("_title", beVoteItem.getName());
                bundle.putString("_ids", list.get(position).getId());
                goToPageActivity(VoteActivity.class, bundle);
            }
        });
    }

    @Override
    public void httpSucceed(int code, Object bean) {
        super.httpSucceed(code, bean);
        if (code == presenter.FLAG.flag_code1) {
            beVoteItem = (BeVoteItem) bean;
            idsArray = beVoteItem.getPlayerIdArray();
            initUI();
        }
    }

    @Override
    public void httpSucceedList(int code, List list, int total) {
        super.httpSucceedList(code, list, total);
        if (code == presenter.FLAG.flag_list) {
            finishRefreshAndLoadMoer(total);
            // Page 1 replaces the list; later pages append.
            if (mPageNum == 1) this.list.clear();
            // The page number advances only on a non-empty page: 10 players on page 1 move
            // mPageNum to 2, while an empty page leaves it unchanged.
            if (list != null && list.size() > 0) {
                this.list.addAll(list);
                mPageNum++;
            }
            adapter.notifyDataSetChanged();
        }
    }

    public void initUI() {
        PicassoUtil.showFilletImage(context, beVoteItem.getCoverUrl(), imgTop, R.drawable.icon_default_rectangle);
        imgTop.setImageResource(R.drawable.img_aaa);
        tvTitle.setText(beVoteItem.getName());
        llVessel.removeAllViews();
        Gson gson = new Gson();
        // The content field holds a JSON array of BaseContent items, which AddTextImg renders into
        // llVessel after it is cleared.
        List<BaseContent> list = Arrays.asList(gson.fromJson(beVoteItem.getContent(), BaseContent[].class));
        AddTextImg.setTextImage(context, list, llVessel);
        tvTpgz.setText(beVoteItem.getVoteRule());
        tvTpsj.setText(beVoteItem.getTimeStr());
    }

}
