/*
 * Home-tab fragment with a rolling banner, three unread badges and a set of entry tiles.
 * onViewCreated creates the HomePresenter and seeds the banner with one blank item. Each onResume
 * asks the presenter for unread counts and banner images. The counts arrive in httpSucceed under
 * flag_code1, and the banner list arrives in httpSucceedList. The adapter shares bannerList, so
 * updates clear and refill that list and then notify rather than replacing it. The presenter is
 * created before the first onResume and is unsubscribed in onDestroy.
 */
package com.ql.college.ui.main.fr;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jude.rollviewpager.OnItemClickListener;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.hintview.ColorPointHintView;
import com.ql.college.R;
import com.ql.college.base.BaseDefault;
import com.ql.college.base.FxFragment;
import com.ql.college.ui.audit.ApprovalActivity;
import com.ql.college.ui.live.LiveListActivity;
import com.ql.college.ui.main.MainActivity;
import com.ql.college.ui.main.adapdter.BannerViewpagerAdapter;
import com.ql.college.ui.main.presenter.HomePresenter;
import com.ql.college.ui.news.NewsActivity;
import com.ql.college.ui.offline.ExternalTrainActivity;
import com.ql.college.ui.offline.OfflineCourseActivity;
import com.ql.college.ui.online.OnlineClassroomActivity;
import com.ql.college.ui.ranking.RankingActivity;
import com.ql.college.ui.seek.SeekActivity;
import com.ql.college.ui.survey.SurveyListActivity;
import com.ql.college.ui.vote.VoteListActivity;
import com.ql.college.util.ParseUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * description 主界面——》首页
 *
 */
public class FrHomePage extends FxFragment {

    @BindView(R.id.rollViewpager)
    RollPagerView rollViewpager;
    @BindView(R.id.tv_unreadNum)
    TextView unReadNum;
    @BindView(R.id.tv_unreadNum1)
    TextView unReadNum1;
    @BindView(R.id.tv_unreadNum2)
    TextView unReadNum2;
    private HomePresenter presenter;
    private BannerViewpagerAdapter bannerAdapter;
    /**
     * Shared with BannerViewpagerAdapter and never reassigned, only cleared and refilled.
     */
    private List<BaseDefault> bannerList = new ArrayList<>();

    @Override
    protected View initLayout(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fr_home_page, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter = new HomePresenter(this);
        initBanner();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both requests run again on every resume, so the badges and the banner refresh when the
        // user returns from another screen.
        presenter.httpGetNewsUnreadNum();
        presenter.httpGetHomeBannerList();
    }

    @Override
    public void httpSucceed(int flag, Object o) {
        super.httpSucceed(flag, o);
        // flag_code1 marks the unread-count response, and other flags only reach the base handler.
        if (flag == presenter.FLAG.flag_code1) {
            // One BaseDefault carries unReadNum, unVoteNum and unJoinInvNum, one for each of the
            // three badges.
            BaseDefault bd = (BaseDefault) o;
            setReadNum(unReadNum, bd.unReadNum);
            setReadNum(unReadNum1, bd.unVoteNum);
            setReadNum(unReadNum2, bd.unJoinInvNum);
        }
    }

    /**
     * Badge rule: a parsed count of 0 or less hides the view, 1 to 99 shows the number, and
     * anything above 99 shows "99+". For example "7" shows "7" and "150" shows "99+".
     */
    public void setReadNum(TextView textView, String unReadNum) {
        int num = ParseUtil.parseInt(unReadNum);
        if (num <= 0) {
            textView.setVisibility(View.GONE);
        } else if (num > 99) {
            textView.setVisibility(View.VISIBLE);
            textView.setText("99+");
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText("" + num);
        }
    }

    @Override
    public void httpSucceedList(int flag, List list, int total) {
        super.httpSucceedList(flag, list, total);
        // There is no flag check, so any list result replaces the banner items in place in the
        // shared list before the adapter is notified.
        bannerList.clear();
        bannerList.addAll(list);
        bannerAdapter.notifyDataSetChanged();
    }

    /**
     * img_seek and edit_seek share one case, and each id listed here must also appear in the
     * switch to have any effect.
     */
    @OnClick({R.id.img_seek, R.id.edit_seek, R.id.img_scan, R.id.rl1, R.id.rl2,
            R.id.rl4, R.id.rl5, R.id.rl6, R.id.rl3, R.id.tv_news, R.id.tv_ranking,
            R.id.tv_survey, R.id.tv_vote})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_seek:
            case R.id.edit_seek:
                goToPageActivity(SeekActivity.class);
                break;
            case R.id.img_scan:
                ((MainActivity) getActivity()).scanQrCode();
                break;
            case R.id.rl1:
                goToPageActivity(LiveListActivity.class);
                break;
            case R.id.rl2:
                goToPageActivity(OfflineCourseActivity.class);
                break;
            case R.id.rl3:
                goToPageActivity(OnlineClassroomActivity.class);
                break;
            case R.id.rl4:
                // rl4 only shows the under-development toast.
                showToast(R.string.underdevelopment);
                break;
            case R.id.rl5:
                goToPageActivity(ApprovalActivity.class);
                break;
            case R.id.rl6:
                goToPageActivity(ExternalTrainActivity.class);
                break;
            case R.id.tv_news:
                //消息
                goToPageActivity(NewsActivity.class);
                break;
            case R.id.tv_ranking:
                //排行
                goToPageActivity(RankingActivity.class);
                break;
            case R.id.tv_survey:
                //调研
                goToPageActivity(SurveyListActivity.class);
                break;
            case R.id.tv_vote:
                //投票
                goToPageActivity(VoteListActivity.class);
                break;
        }
    }

    private void initBanner() {
        // One empty BaseDefault gives the pager a page to show before the first banner response
        // arrives.
        bannerList.add(new BaseDefault());
        bannerAdapter = new BannerViewpagerAdapter(bannerList);
        rollViewpager.setAdapter(bannerAdapter);
        rollViewpager.setHintView(new ColorPointHintView(getContext(), Color.WHITE, Color.LTGRAY));
        // Banner taps are received but do nothing.
        rollViewpager.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
            }
        });

    }

    @Override
    public void onDestroy() {
        // Unsubscribes the presenter's requests before the base teardown runs.
        presenter.onUnsubscribe();
        super.onDestroy();
    }
}
