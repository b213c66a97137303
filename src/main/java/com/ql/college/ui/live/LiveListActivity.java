/*
 * Lists live sessions page by page with pull-to-refresh, optionally filtered to one day chosen in
 * a date picker. dateStr holds the filter, where "" means all dates. It is sent with mPageNum on
 * each list request through the presenter. Results come back through httpSucceedList, which
 * replaces the rows on page 1 and appends them on later pages. A tap on a row asks for its play
 * address, and the reply opens LiveDetailsActivity for the row stored in selItem.
 */
package com.ql.college.ui.live;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.ql.college.R;
import com.ql.college.adapter.click.OnRecyclerOnItemClick;
import com.ql.college.base.FxPresenterActivity;
import com.ql.college.ui.live.adapter.LiveListAdapter;
import com.ql.college.ui.live.bean.BeLiveItem;
import com.ql.college.ui.live.presenter.LivePresenter;
import com.ql.college.ui.train.OfflineDownFileActivity;
import com.ql.college.util.StringUtil;
import com.ql.college.util.TimeUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 在线直播列表
 * 每次进入该页面，默认不选日期，可以选择日期查询
 * 选择日期后，右上角显示  全部  点击返回默认，不选日期
 */
public class LiveListActivity extends FxPresenterActivity<LivePresenter> {


    @BindView(R.id.tv_time)
    TextView tvTime;
    private LiveListAdapter adapter;
    /**
     * The adapter reads this same list object, so every change here must be followed by a notify
     * call.
     */
    private List<BeLiveItem> list = new ArrayList<>();
    private TimePickerView sendTimePic;
    /**
     * Seeds the picker each time it opens, so it shows the last chosen day, or today if none was
     * chosen.
     */
    private Date mData;//时间控件当前日期
    /**
     * Set on each row tap and read only when the play address reply arrives. A second tap before
     * the reply changes which row gets opened.
     */
    private int selItem;//选中item的下标
    private String dateStr = "";//传给接口的查询日期

    @Override
    protected void initView() {
        setContentView(R.layout.activity_live_list);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        presenter = new LivePresenter(context);
        toolRight.setText("全部");
        // The "全部" (all) button stays hidden until a date is picked.
        toolRight.setVisibility(View.GONE);

        onBack();
        setTitle(R.string.str_onLineList);

        initRefresh();
        adapter = new LiveListAdapter(context, list);
        initRecyclerNoDivider(recycler, adapter);

        toolRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the filter and resets the label, then starts the refresh control's
                // automatic refresh so the list reloads without a date.
                toolRight.setVisibility(View.GONE);
                dateStr = "";
                tvTime.setText("全部");
                mRefresh.autoRefresh();
            }
        });

        adapter.setOnItemClick(new OnRecyclerOnItemClick() {
            @Override
            protected void onItemClick(View v, int position) {
                BeLiveItem item =  list.get(position);
                selItem = position;

                switch (v.getId()) {
                    // Tapping playback does nothing.
                    case R.id.tv_playback:
                        break;
                    case R.id.img_collect:
                    case R.id.tv_collectState:
                        presenter.httpCollectOperate(item.getId());
                        break;
                    case R.id.tv_down:
                        Bundle bundle = new Bundle();
                        bundle.putString("_ids",item.getId());
                        goToPageActivity(OfflineDownFileActivity.class,bundle);
                        break;
                    // Any other tapped view, including the row itself, requests the play address.
                    default:
                        presenter.httpGetLivePath( item.getId());
                        break;
                }

            }
        });

        // Today, so the first opening of the picker starts on the current date.
        mData = new Date();

        httpData();

    }


    @Override
    public void httpData() {
        super.httpData();
        // An empty dateStr asks for sessions on all dates.
        presenter.httpGetLiveList(dateStr,mPageNum);
    }

    @OnClick(R.id.tv_time)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_time:
                // The picker is built once and reused. It shows only year, month and day columns,
                // and its range runs from ten years before today up to today.
                if (sendTimePic == null) {
                    Calendar startDate = Calendar.getInstance();
                    startDate.add(Calendar.YEAR,-10);
                    sendTimePic = new TimePickerBuilder(context, startListener)
                            .isCyclic(false)
                            .setType(new boolean[]{true, true, true, false, false, false})
                            .setDate(Calendar.getInstance())
                            .setRangDate(startDate,Calendar.getInstance())
                            .build();
                }

                Calendar calendar = Calendar.getInstance();
                calendar.setTime(mData);
                sendTimePic.setDate(calendar);
                sendTimePic.show();

                break;
            default:
                break;
        }
    }

    OnTimeSelectListener startListener = new OnTimeSelectListener() {
        @Override
        public void onTimeSelect(Date date, View v) {

            toolRight.setVisibility(View.VISIBLE);

            mData = date;
            // The picked date is turned into epoch milliseconds and formatted with the pattern
            // yyyy-MM-dd. The result is used both for the request and for the label.
            dateStr = TimeUtil.timeFormat(String.valueOf(date.getTime()),"yyyy-MM-dd");

            tvTime.setText(dateStr);


            // Going back to page 1 makes httpSucceedList clear the old rows before adding the
            // filtered ones.
            mPageNum  = 1;
            httpData();
            sendTimePic.dismiss();
        }
    };


    @Override
    public void httpSucceedList(int flag, List list, int total) {
        super.httpSucceedList(flag, list, total);

        if (flag == presenter.FLAG.flag_list) {
            finishRefreshAndLoadMoer(total);

            // On page 1 the list is replaced, so a null or empty result leaves it empty. Later
            // pages only append.
            if(mPageNum == 1){
                this.list.clear();
            }
            if (list != null && list.size() > 0) {
                this.list.addAll(list);
            }
            adapter.notifyDataSetChanged();
        }



    }

    @Override
    public void httpSucceed(int flag, Object obj) {
        super.httpSucceed(flag, obj);
        if (flag == presenter.FLAG.flag_code1) {//收藏
            // The reply names the tapped live, whose row is found by its id.
            for (int i = 0; i < list.size(); i++) {
                BeLiveItem item = list.get(i);
                if (!StringUtil.sameStr(item.getId(), (String) obj)) continue;
                // Flips "1" to "0" and any other value to "1", matching the adapter, which shows
                // the starred state only for "1". The loop goes on after a match, so every row
                // with that id is flipped.
                item.setFavoriteFlag(StringUtil.sameStr(item.getFavoriteFlag(),"1")?"0":"1");
                adapter.notifyItemChanged(i);
            }
        }else if(flag == presenter.FLAG.flag_code2){//获取直播地址
            // The reply for this flag is cast to the play URL string.
            String securityUrl = (String) obj;
            Bundle bundle = new Bundle();
            bundle.putString("_title","在线直播");
            bundle.putString("_url",securityUrl);
            bundle.putString("_ids",list.get(selItem).getId());
            goToPageActivity(LiveDetailsActivity.class,bundle);

        }

    }
}
