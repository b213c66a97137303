/*
 * Shows the details of one training class. onCreate reads the class id and a type flag from the
 * launching Intent, sets up both adapters and asks TeamMessagePresenter to fetch the class. When
 * the presenter reports success with flag_code1, httpSucceed stores the returned BeOfflineClass,
 * and initUI fills the header and decides what the single recycler shows. The activity owns list
 * and staffList and passes them by reference to TeamGroupAdapter and TeamCrewAdapter, so they are
 * refilled in place and the adapter is then notified.
 */
package com.ql.college.ui.offline;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ql.college.R;
import com.ql.college.base.FxPresenterActivity;
import com.ql.college.refresh.EmptyRecyclerView;
import com.ql.college.ui.offline.adapter.TeamCrewAdapter;
import com.ql.college.ui.offline.adapter.TeamGroupAdapter;
import com.ql.college.ui.offline.bean.BeOfflineClass;
import com.ql.college.ui.offline.bean.BeOfflineStaff;
import com.ql.college.ui.offline.presenter.TeamMessagePresenter;
import com.ql.college.util.MyDecoration;
import com.ql.college.util.StringUtil;
import com.ql.college.util.image.PicassoUtil;

import java.util.ArrayList;
import java.util.List;

//培训班详情信息页
public class TeamMessageActivity extends FxPresenterActivity<TeamMessagePresenter> {

    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_applyNum)
    TextView tvApplyNum;
    @BindView(R.id.tv_teamName)
    TextView tvTeamName;
    @BindView(R.id.img_monitorPic)
    ImageView imgMonitorPic;
    @BindView(R.id.tv_monitorName)
    TextView tvMonitorName;
    @BindView(R.id.img_degreePic)
    ImageView imgDegreePic;
    @BindView(R.id.tv_degreeName)
    TextView tvDegreeName;
    @BindView(R.id.recycler)
    EmptyRecyclerView recycler;
    @BindView(R.id.ll_monitor)
    LinearLayout llMonitor;
    @BindView(R.id.ll_degree)
    LinearLayout llDegree;

    /**
     * Adapter for the grouped layout; it is attached in onCreate so the recycler already has an
     * adapter before any data arrives.
     */
    private TeamGroupAdapter adapter;
    /**
     * Backing list handed to TeamGroupAdapter; initUI clears and refills this same instance so the
     * adapter sees the new rows.
     */
    private List<BeOfflineClass.BeOfflineGroup> list = new ArrayList<>();
    /**
     * Backing list handed to TeamCrewAdapter, refilled in place by initUI in the same way as list.
     */
    private List<BeOfflineStaff> staffList = new ArrayList<>();
    private TeamCrewAdapter staffAdapter;//人员适配器
    private String tainingId;//班级id
    /**
     * Last class detail received from the presenter; initUI reads all of its data from this field.
     */
    private BeOfflineClass beOfflineClass;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_team_message);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The class id comes from the "_ids" extra and is sent with the request at the end of
        // onCreate.
        tainingId = getIntent().getStringExtra("_ids");
        String type = getIntent().getStringExtra("_type");
        /*0报名课程  1强制培训*/
        tvType.setText(StringUtil.sameStr("0", type) ? "报名\n培训" : "强制\n培训");
        // Uses the same test as the label above: a type of exactly "0" gets the yellow oval, and
        // any other value, including a missing extra, gets the red one.
        tvType.setBackgroundResource(StringUtil.sameStr("0", type) ? R.drawable.draw_oval_yellow : R.drawable.draw_oval_red);
        // The presenter must exist before the fetch below, which goes through it.
        presenter = new TeamMessagePresenter(this);
        onBack();
        setTitle(R.string.str_teamMessage);
        adapter = new TeamGroupAdapter(context, list);
        staffAdapter = new TeamCrewAdapter(context, staffList);
        recycler.setAdapter(adapter);
        // Shows the progress dialog and then starts the fetch; the result comes back
        // asynchronously through httpSucceed.
        showfxDialog();
        presenter.httpGetTeamMessage(tainingId);
    }

    @Override
    public void httpSucceed(int flag, Object data) {
        super.httpSucceed(flag, data);
        // Only flag_code1 results are handled here; other flags reach only the base class
        // handling.
        if (flag == presenter.FLAG.flag_code1) {
            beOfflineClass = (BeOfflineClass) data;
            initUI();
        }

    }

    /**
     * Fills the header from beOfflineClass and then picks the list mode. The monitor and study
     * rows are hidden when their nickname is empty, so a blank role leaves no empty avatar row.
     */
    private void initUI() {
        tvTeamName.setText(beOfflineClass.title);
        tvApplyNum.setText("报名人数：" + beOfflineClass.joinNum + "人");
        if (StringUtil.isEmpty(beOfflineClass.monitor.getNickName())) {
            llMonitor.setVisibility(View.GONE);
        } else {
            llMonitor.setVisibility(View.VISIBLE);
            PicassoUtil.showRoundImage(context, beOfflineClass.monitor.getAvatorUrl(), imgMonitorPic, R.drawable.ico_wd_tx);
            tvMonitorName.setText(beOfflineClass.monitor.getNickName());
        }
        if (StringUtil.isEmpty(beOfflineClass.study.getNickName())) {
            llDegree.setVisibility(View.GONE);
        } else {
            llDegree.setVisibility(View.VISIBLE);
            PicassoUtil.showRoundImage(context, beOfflineClass.study.getAvatorUrl(), imgDegreePic, R.drawable.ico_wd_tx);
            tvDegreeName.setText(beOfflineClass.study.getNickName());
        }

        // An isGroup of "0" shows members in a five-column grid through staffAdapter. Any other
        // value shows the groups one per row through adapter, with a divider decoration.
        if (beOfflineClass.isGroup.equals("0")) {//判断是否支持分组
            //不支持分组，显示人员信息
            staffList.clear();
            staffList.addAll(beOfflineClass.userList);
            // The layout manager and adapter are switched here rather than in onCreate because the
            // mode is only known once the data has arrived.
            recycler.setLayoutManager(new GridLayoutManager(context, 5));
            recycler.setAdapter(staffAdapter);
            staffAdapter.notifyDataSetChanged();
        } else {
            //支持分组
            list.clear();
            list.addAll(beOfflineClass.groupList);
            recycler.setLayoutManager(new LinearLayoutManager(context));
            recycler.addItemDecoration(new MyDecoration());
            recycler.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }

    }
}
