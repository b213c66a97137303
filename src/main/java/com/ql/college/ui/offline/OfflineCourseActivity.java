/*
 * Shows a paged list of offline trainings and reacts to taps on its rows. onResume resets to page
 * one and asks the presenter for that page, and httpSucceedList replaces or extends the shared
 * list and refreshes the adapter that reads it. A row tap either asks the presenter to toggle the
 * favorite, whose reply in httpSucceed flips the flag on the matching rows, or opens a training
 * screen. Joined trainings open ClassFunctionActivity and the rest open TrainDetailsActivity. The
 * right toolbar button opens a record screen.
 */
package com.ql.college.ui.offline;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ql.college.R;
import com.ql.college.adapter.click.OnRecyclerOnItemClick;
import com.ql.college.base.FxPresenterActivity;
import com.ql.college.refresh.EmptyRecyclerView;
import com.ql.college.ui.offline.adapter.OfflineCourseAdapter;
import com.ql.college.ui.offline.bean.BeCourseItem;
import com.ql.college.ui.offline.presenter.OfflineCoursePresenter;
import com.ql.college.ui.train.TrainDetailsActivity;
import com.ql.college.util.IntentJumpUtil;
import com.ql.college.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**线下课堂菜单列表页
 */
public class OfflineCourseActivity extends FxPresenterActivity<OfflineCoursePresenter> {
    @BindView(R.id.tool_right)
    TextView toolRight;
    @BindView(R.id.recycler)
    EmptyRecyclerView recycler;
    /**
     * The adapter holds this same list instance, so it must be changed in place and followed by a
     * notify call, never reassigned.
     */
    private List<BeCourseItem> list=new ArrayList<>();
    private OfflineCourseAdapter adapter;
    @Override
    protected void initView() {
        setContentView(R.layout.activity_base_list);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter=new OfflineCoursePresenter(context);
        onBack();
        setTitle(R.string.str_OfflineClassroom);
        toolRight.setVisibility(View.VISIBLE);
        toolRight.setText(R.string.str_title_trainRecord);
        initRefresh();
        adapter=new OfflineCourseAdapter(context,list);
        adapter.setAdapterType(2);
        recycler.setLayoutManager(new LinearLayoutManager(context));
        recycler.setAdapter(adapter);
        // tvNull comes from the base activity and is shown while the adapter has no rows.
        recycler.setEmptyView(tvNull);
        adapter.setOnItemClick(new OnRecyclerOnItemClick() {
            @Override
            protected void onItemClick(View view, int position) {
                BeCourseItem item=list.get(position);
                // Taps on the collect icon or its label toggle the favorite. httpSucceed finds
                // the item to flip by the training id sent here.
                if(view.getId()==R.id.img_collect||view.getId()==R.id.tv_collectState) {
                presenter.httpCollectOperate(item.getTrainingId());
                }else {
                    Bundle bundle=new Bundle();
                    // A joinFlag of 1 passes the whole item under "_object"; any other value
                    // passes only the training id and a type of 1.
                    if (item.getJoinFlag()==1) {
                        bundle.putSerializable("_object",list.get(position));
                        goToPageActivity(ClassFunctionActivity.class,bundle);
                    }else {
                        bundle.putString("_ids",list.get(position).getTrainingId());
                        bundle.putInt("_type",1);
                        goToPageActivity(TrainDetailsActivity.class,bundle);
                    }
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to the screen reloads from page one, which makes httpSucceedList clear the
        // old rows.
        mPageNum=1;
        showfxDialog();
        httpData();
    }

    @Override
    public void httpData() {
        super.httpData();
        presenter.httpGetOfflineCourseList(mPageNum);
    }

    @Override
    public void httpSucceedList(int flag, List data, int pageTotal) {
        super.httpSucceedList(flag, data, pageTotal);
        if(flag==presenter.FLAG.flag_list) {
            finishRefreshAndLoadMoer(pageTotal);
            // Page one replaces the rows and later pages append: ten rows on page one plus ten on
            // page two leave twenty.
            if(mPageNum==1){
                list.clear();
            }
            // A null or empty page adds nothing, so an empty first page leaves the list empty and
            // the empty view shows.
            if (data != null && data.size() > 0) {
                list.addAll(data);
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void httpSucceed(int flag, Object data) {
        super.httpSucceed(flag, data);
        if(flag==presenter.FLAG.flag_code1){
            // The reply names the tapped training, whose row is found by its id.
            for (int i = 0; i < list.size(); i++) {
                BeCourseItem item=list.get(i);
                if (!StringUtil.sameStr(item.getTrainingId(), (String) data)) continue;
                // "1" becomes "0" and any other value becomes "1". The loop does not stop at the
                // first match, so every row with that id flips.
                item.setFavoriteFlag(StringUtil.sameStr(item.getFavoriteFlag(),"1")?"0":"1");
                adapter.notifyItemChanged(i);
            }
        }
    }

    @OnClick({R.id.tool_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tool_right:
                IntentJumpUtil.getInstance().startRecodeActivity(this, 3);
                break;
        }
    }
}
