/*
 * Shows the home recommend tab: a rotating banner, a two-column grid of recommended courses and a
 * one-column list of common courses, all filled from a single request. onViewCreated creates the
 * presenter and wires the banner and both lists to their adapters, then calls httpData, which asks
 * RecommendPresenter for the data. The reply comes back through httpSucceed, which refills the
 * three lists and swaps each course list for its empty-text view when it has no items. Tapping a
 * course opens course details for that item's id, while tapping the banner or the search text
 * opens the classroom screen.
 */
package com.ql.college.ui.main.fr;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jude.rollviewpager.OnItemClickListener;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.hintview.ColorPointHintView;
import com.ql.college.R;
import com.ql.college.adapter.click.OnRecyclerOnItemClick;
import com.ql.college.base.BaseDefault;
import com.ql.college.base.FxFragment;
import com.ql.college.customView.FadingScrollView;
import com.ql.college.ui.classroom.ClassroomActivity;
import com.ql.college.ui.classroom.commonality.BeCommonality;
import com.ql.college.ui.classroom.commonality.adapter.CommonalityAdapter;
import com.ql.college.ui.classroom.course.CourseDetailsActivity;
import com.ql.college.ui.main.adapdter.BannerViewpagerAdapter;
import com.ql.college.ui.main.adapdter.RecommendedAdapter;
import com.ql.college.ui.main.bean.BeRecommend;
import com.ql.college.ui.main.presenter.RecommendPresenter;
import com.ql.college.util.MyDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页>推荐
 */
public class FrRecommend extends FxFragment {
    /**
     * Built with this fragment as its view, so replies arrive in httpSucceed; httpData must not
     * run before this is set.
     */
    private RecommendPresenter presenter;

    /**
     * The backing lists are created once and afterwards only cleared and refilled, so each stays
     * the same object that was handed to its adapter.
     */
    private List<BaseDefault> bannerList = new ArrayList<>();//banner
    private BannerViewpagerAdapter bannerAdapter;

    /**
     * Grid items; the click handler below indexes this list by adapter position.
     */
    private List<BeCommonality> list1 = new ArrayList<>();
    private RecommendedAdapter recommendedAdapter;//recommended推荐

    private List<BeCommonality> list2 = new ArrayList<>();
    private CommonalityAdapter commonalityAdapter;//共通适用


    @BindView(R.id.tv_seek)
    TextView tv_seek;
    @BindView(R.id.viewTop)
    View viewTop;
    @BindView(R.id.rollViewpager)
    RollPagerView rollViewpager;
    @BindView(R.id.recycler1)
    RecyclerView recycler1;
    @BindView(R.id.recycler2)
    RecyclerView recycler2;

    @BindView(R.id.tv_null1)
    TextView tv_null1;
    @BindView(R.id.tv_null2)
    TextView tv_null2;

    @BindView(R.id.fsv)
    FadingScrollView fsv;


    @Override
    protected View initLayout(LayoutInflater inflater) {
        // With a null parent, the root element's layout_* attributes are not turned into layout
        // params at inflation time.
        return inflater.inflate(R.layout.fr_recommend, null, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: the presenter, banner and lists are set up before httpData, because
        // httpSucceed uses bannerAdapter, recommendedAdapter and commonalityAdapter and would hit
        // null fields otherwise.
        presenter = new RecommendPresenter(this);
        initRefresh();//下拉刷新

        initBanner();//初始化banner
        initRecycler();//初始化列表


        fsv.setFadingView(viewTop);
        fsv.setFadingHeightView(rollViewpager);

        httpData();
    }


    /**
     * 初始化banner
     */
    private void initBanner() {
        bannerAdapter = new BannerViewpagerAdapter(bannerList);
        rollViewpager.setAdapter(bannerAdapter);
        // Indicator dots are white for the current page and light gray for the others.
        rollViewpager.setHintView(new ColorPointHintView(getContext(), Color.WHITE, Color.LTGRAY));
        rollViewpager.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Every banner page opens the same screen; the position is not used.
                goToPageActivity(ClassroomActivity.class);
            }
        });
    }

    /**
     * 初始化列表
     */
    protected void initRecycler() {
        // Recommended courses are shown two per row and common courses one per row.
        recycler1.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recycler2.setLayoutManager(new LinearLayoutManager(getContext()));

        //recommended
        recommendedAdapter = new RecommendedAdapter(getContext(), list1);
        recommendedAdapter.setOnItemClick(new OnRecyclerOnItemClick() {
            @Override
            protected void onItemClick(View v, int position) {
                Bundle bundle = new Bundle();
                // Course details receive the item id under the "_ids" key; position must be a
                // valid index into list1 at the moment of the click.
                bundle.putString("_ids", list1.get(position).getId());
                goToPageActivity(CourseDetailsActivity.class, bundle);
            }
        });
        recycler1.setAdapter(recommendedAdapter);
        // Both lists sit inside the outer scroll view, and with nested scrolling off they scroll
        // with the page rather than on their own.
        recycler1.setNestedScrollingEnabled(false);//禁用嵌套滑动
        //共通适用
        commonalityAdapter = new CommonalityAdapter(getContext(), list2);
        commonalityAdapter.setOnItemClick(new OnRecyclerOnItemClick() {
            @Override
            protected void onItemClick(View v, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("_ids", list2.get(position).getId());
                goToPageActivity(CourseDetailsActivity.class, bundle);
            }
        });
        recycler2.setAdapter(commonalityAdapter);
        recycler2.addItemDecoration(new MyDecoration());//设置分割线
        recycler2.setNestedScrollingEnabled(false);//禁用嵌套滑动
    }

    @Override
    public void httpData() {
        super.httpData();
        presenter.httpGetRecommendCourse();
    }

    @Override
    public void httpSucceed(int flag_code, Object obj) {
        super.httpSucceed(flag_code, obj);
        // The refresh indicator is stopped before the flag check, so it stops for any reply, not
        // only for recommend data.
        finishRefreshAndLoadMoer(1);
        if (flag_code == presenter.FLAG.flag_code1) {
            // The cast relies on flag_code1 replies carrying a BeRecommend, which
            // RecommendPresenter sends as data.entity under that flag.
            BeRecommend data = (BeRecommend) obj;
            //banner
            bannerList.clear();
            bannerList.addAll(data.imgList);
            bannerAdapter.notifyDataSetChanged();
            //recommended
            list1.clear();
            list1.addAll(data.recList);
            recommendedAdapter.notifyDataSetChanged();
            // For example, a recList of 3 items shows the grid and hides tv_null1, while an empty
            // recList hides the grid and shows tv_null1 instead.
            if (list1.size() > 0) {
                recycler1.setVisibility(View.VISIBLE);
                tv_null1.setVisibility(View.GONE);
            } else {
                recycler1.setVisibility(View.GONE);
                tv_null1.setVisibility(View.VISIBLE);
            }
            //共通适用
            list2.clear();
            list2.addAll(data.holtList);
            commonalityAdapter.notifyDataSetChanged();
            if (list2.size() > 0) {
                recycler2.setVisibility(View.VISIBLE);
                tv_null2.setVisibility(View.GONE);
            } else {
                recycler2.setVisibility(View.GONE);
                tv_null2.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Both tv_seek and tv_1 are routed here by FrRecommend_ViewBinding, and the switch picks the
     * action by the clicked view's id.
     */
    @OnClick({R.id.tv_seek, R.id.tv_1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_seek:
                goToPageActivity(ClassroomActivity.class);
                break;
        }
    }
}
