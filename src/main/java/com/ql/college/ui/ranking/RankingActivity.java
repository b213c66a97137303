/*
 * Shows the points ranking for students or teachers, with the first three entries of page one in a
 * fixed podium and the rest in a paged list. pageType and mPageNum feed each request in httpData,
 * and results return through httpSucceedList, which splits or appends them and advances the page.
 * The tabs switch pageType and restart from page one.
 */
package com.ql.college.ui.ranking;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.ql.college.R;
import com.ql.college.base.FxPresenterActivity;
import com.ql.college.ui.ranking.adapter.RankingAdapter;
import com.ql.college.ui.ranking.bean.BeRankingItem;
import com.ql.college.ui.ranking.presenter.RankingPresenter;
import com.ql.college.util.image.PicassoUtil;

import java.util.ArrayList;
import java.util.List;

public class RankingActivity extends FxPresenterActivity<RankingPresenter> {

    private RankingAdapter adapter;
    /**
     * Backs the adapter and holds only entries from the fourth onward, because the top three go to
     * the podium views.
     */
    private List<BeRankingItem> list=new ArrayList<>();
    /**
     * 0 for the student tab and 1 for the teacher tab; sent with every request and passed on as
     * _type.
     */
    private int pageType =0;

    @BindView(R.id.tv_studentsRanking)
    TextView tvStudentsRanking;
    @BindView(R.id.tv_teacherRanking)
    TextView tvTeacherRanking;
    /**
     * The four bound lists are index-aligned: position i of each holds a view of podium place i+1,
     * which setTopThreeData fills by that index.
     */
    @BindViews({R.id.ic_grade1, R.id.ic_grade2,
            R.id.ic_grade3,})
    List<View> viewList;
    @BindViews({R.id.tv_company1, R.id.tv_company2,
            R.id.tv_company3,})
    List<TextView> companyViewList;
    @BindViews({R.id.tv_grade1, R.id.tv_grade2,
            R.id.tv_grade3,})
    List<TextView> gradeViewList;
    @BindViews({R.id.img_pic1, R.id.img_pic2,
            R.id.img_pic3,})
    List<ImageView> picViewList;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_ranking);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter=new RankingPresenter(context);
        onBack();
        initRefresh();
        adapter=new RankingAdapter(context,list,4);
        initRecycler(recycler,adapter);
        showfxDialog();
        httpData();
    }

    @Override
    public void httpData() {
        super.httpData();
        // Sends an empty third argument where RankingSeekActivity sends the typed search text.
        presenter.getRanking(pageType,mPageNum,"");
    }

    @Override
    public void httpSucceedList(int FLAG, List list, int page) {
        super.httpSucceedList(FLAG, list, page);
        if(FLAG==presenter.FLAG.flag_code1){
            finishRefreshAndLoadMoer(page);
            if(list!=null&&list.size()>0){
                //第一页时判断数据是否有三个以上
                if(mPageNum==1){
                    this.list.clear();
                    //根据需求  如果数据大于三个  请求的数据回默认显示在排行榜上面
                    if(list.size()>3){
                        //将数据分离开
                        setTopThreeData(list.subList(0,3));
                        this.list.addAll(list.subList(3,list.size()));
                    }else {
                        //如果数据不足三个 直接复值
                        setTopThreeData(list);
                    }
                }else {
                    //第二页以后 原封不动复值
                    this.list.addAll(list);
                }
                // The page only advances when data came back, so an empty page leaves mPageNum
                // unchanged and the next load asks for the same page.
                mPageNum++;
            }else if(mPageNum==1){
                this.list.clear();
                setTopThreeData(this.list);
            }
            adapter.notifyDataSetChanged();
        }
    }

    @OnClick({R.id.tv_studentsRanking, R.id.tv_teacherRanking})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_studentsRanking:
                pageType =0;
                tvStudentsRanking.setBackgroundResource(R.drawable.ranking_toolber_left_on);
                tvTeacherRanking.setBackgroundResource(R.drawable.ranking_toolber_right);
                tvStudentsRanking.setTextColor(context.getResources().getColor(R.color.col_fc6056));
                tvTeacherRanking.setTextColor(context.getResources().getColor(R.color.col_ff));
                break;
            case R.id.tv_teacherRanking:
                pageType =1;
                tvStudentsRanking.setBackgroundResource(R.drawable.ranking_toolber_left);
                tvTeacherRanking.setBackgroundResource(R.drawable.ranking_toolber_right_on);
                tvTeacherRanking.setTextColor(context.getResources().getColor(R.color.col_fc6056));
                tvStudentsRanking.setTextColor(context.getResources().getColor(R.color.col_ff));
                break;
        }
        // Reset after either tab so the new ranking starts from page one, where the first-page
        // branch clears the old entries.
        mPageNum=1;
        showfxDialog();
        httpData();
    }

    /**赋值前3个数据*/
    public void setTopThreeData(List<BeRankingItem> list){
        // Always walks all three places. A place with an entry gets avatar, company, points and
        // name; a place beyond the list's size gets the default avatar, its icon view hidden and
        // its texts cleared.
        for(int i=0;i<3;i++){
            if(list.size()>i){
                //图片
                PicassoUtil.showRoundImage(context, list.get(i).getAvatorUrl(),picViewList.get(i), R.drawable.ico_wd_tx);
                //单位
               companyViewList.get(i).setText(list.get(i).getCompanyName());
                //积分
                gradeViewList.get(i).setText(list.get(i).getIntegral()+"分");
                //积分icon
                viewList.get(i).setVisibility(View.VISIBLE);
                //姓名  级别
                NameGradeSet.setNameGrade(viewList.get(i),list.get(i).getNickName(),list.get(i).getTitleName());
            }else {
                //图片
                picViewList.get(i).setImageResource(R.drawable.ico_wd_tx);
                //积分icon
                viewList.get(i).setVisibility(View.GONE);
                //单位
                companyViewList.get(i).setText("");
                //积分
                gradeViewList.get(i).setText("");
            }
        }
    }

    @OnClick({R.id.tool_right, R.id.tv_explain})
    public void onClick(View view) {
        Bundle bundle=new Bundle();
        bundle.putInt("_type", pageType);
        switch (view.getId()) {
            case R.id.tool_right:
                goToPageActivity(RankingSeekActivity.class,bundle);
                break;
            case R.id.tv_explain:
                goToPageActivity(RankingExplainActivity.class,bundle);
                break;
        }
    }
}
