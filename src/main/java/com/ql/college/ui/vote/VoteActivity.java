/*
 * Shows one contestant out of an ordered id list passed in the Intent and lets the user page left
 * and right through it and vote. Each move goes through initIndexDirection, which updates the
 * arrows, sets playerId and calls httpData. VotePresenter answers in httpSucceed: flag_code1 fills
 * the details and rebuilds the work area, flag_code2 confirms a vote and reloads, and flag_code3
 * feeds video credentials to the video view. setPageOrientation moves the video between llVessel
 * in portrait and rlVideo1 in landscape.
 */
package com.ql.college.ui.vote;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jude.rollviewpager.OnItemClickListener;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.hintview.ColorPointHintView;
import com.ql.college.R;
import com.ql.college.base.FxPresenterActivity;
import com.ql.college.base.bean.BeVideoAuth;
import com.ql.college.customView.MyVideoView;
import com.ql.college.dialog.FxDialog;
import com.ql.college.ui.vote.adapter.RollViewpagerAdapter;
import com.ql.college.ui.vote.bean.BeVoteInfo;
import com.ql.college.ui.vote.presenter.VotePresenter;
import com.ql.college.util.IntentJumpUtil;
import com.ql.college.util.StringUtil;

import java.util.List;

/**
 * 选手详情
 * */
public class VoteActivity extends FxPresenterActivity<VotePresenter> {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_poll)
    TextView tvPoll;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_index)
    TextView tvIndex;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.img_left)
    ImageView imgLeft;
    @BindView(R.id.img_right)
    ImageView imgRight;
    @BindView(R.id.ll_vessel)
    LinearLayout llVessel;
    //横屏全屏时的视频容器
    @BindView(R.id.rl_video1)
    RelativeLayout rlVideo1;
    //横屏时隐藏的部分
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.rl_bottom)
    RelativeLayout rl_bottom;
    /**
     * Created on the first vote tap and reused afterwards.
     */
    private FxDialog fxDialog;//确认投票
    /**
     * Id of the contestant now shown, set from idsArray in initIndexDirection.
     */
    private String playerId;
    private String strTitle;//投票标题
    /**
     * Ids of the contestants in display order, from the "_array" extra; the arrows page through
     * it.
     */
    private String[] idsArray;
    private int selIndex = 0;//选手位置
    /**
     * Details of the current contestant; null until the first flag_code1 response, which gates the
     * vote button.
     */
    private BeVoteInfo beVoteInfo;
    private int type;//页面方向
    private long currentTime = 0;
    @Override
    protected void initView() {
        setContentView(R.layout.activity_vote);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        type = this.getRequestedOrientation();
        // The presenter must exist before initIndexDirection below, since that call sends the
        // first request.
        presenter = new VotePresenter(context);
        setTitle(R.string.str_title_entry);
        onBack();
        tvSubmit.setText(R.string.str_vote);
        strTitle = getIntent().getStringExtra("_title");
        tvTitle.setText(strTitle);
        // idsArray must be non-null and hold at least one id, since the loop reads its length and
        // initIndexDirection reads idsArray[selIndex].
        idsArray = getIntent().getStringArrayExtra("_array");
        playerId = getIntent().getStringExtra("_ids");
        // If the id appears more than once, the last match wins. If it is absent, selIndex stays 0
        // and playerId is replaced by the first id.
        for (int i = 0; i < idsArray.length; i++) {
            // For example, ids {"a","b","c"} with playerId "b" give selIndex 1.
            if (StringUtil.sameStr(idsArray[i], playerId)) selIndex = i;
        }
        // This also sets playerId and triggers the first load, so onCreate never calls httpData
        // itself.
        initIndexDirection(selIndex);
    }

    @Override
    public void httpData() {
        super.httpData();
        // Shows the loading dialog, then asks for the details of playerId; the answer arrives as
        // flag_code1.
        showfxDialog();
        presenter.httpGetVoteWorkInfo(playerId);
    }

    @Override
    public void httpSucceed(int code, Object bean) {
        super.httpSucceed(code, bean);
        if (code == presenter.FLAG.flag_code1) {
            beVoteInfo = (BeVoteInfo) bean;
            tvName.setText(beVoteInfo.getEmployeeName());
            tvPoll.setText(beVoteInfo.getVoteNumStr());
            tvCompany.setText(beVoteInfo.getCompanyName());
            // Evaluated left to right, so the int sum comes first: selIndex 1 of 3 ids shows
            // "2/3".
            tvIndex.setText(selIndex + 1 + "/" + idsArray.length);
            tvNum.setText("编号：" + beVoteInfo.getWeight());
            initUI();
        }else if(code == presenter.FLAG.flag_code2){
            showToast(   "投票成功");
            // Reloading fetches the contestant again so the vote count reflects the new vote.
            httpData();
        }else if(code == presenter.FLAG.flag_code3){
            BeVideoAuth beVideoAuth= (BeVideoAuth) bean;
            // myVideoView was created by addVideoView in initUI before the voucher request went
            // out.
            myVideoView.setVideoIdAndAuth(beVideoAuth.getVideoId(),beVideoAuth.getPlayAuth());
        }
    }

    private void initUI() {
        // Clearing first keeps earlier contestants' works from piling up when paging; a work type
        // outside 0 to 3 leaves the area empty.
        llVessel.removeAllViews();
        switch (beVoteInfo.getWorkType()) {
            case 0://文本
                addTextView(beVoteInfo.getWorkContent());
                break;
            case 1://图片
                addImageViewPage(beVoteInfo.getWorksList());
                break;
            case 2://视频
                addVideoView();
                // The voucher is requested only after the view is added, so the flag_code3 handler
                // has a target.
                presenter.httpGetVideoPlayVoucher(beVoteInfo.getWorkContent());
                break;
            case 3://网址
                gotoWeb(beVoteInfo.getWorkContent());
                break;
        }
    }

    /**
     * 添加文本
     */
    public void addTextView(String str) {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT
                , ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView textView = new TextView(context);
        textView.setLayoutParams(lp);
        textView.setText(str);
        textView.setTextSize(15f);
        textView.setTextColor(context.getResources().getColor(R.color.col_6c));
        llVessel.addView(textView);
    }

    /**
     * 添加多图轮播
     */
    public void addImageViewPage(List<BeVoteInfo.WorksListBean> list) {
        // Fixed height of 600 pixels; the carousel advances every 3000 ms and marks pages with
        // white and light gray points.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT
                , 600);
        RollPagerView rollPagerView = new RollPagerView(context);
        rollPagerView.setLayoutParams(lp);
        rollPagerView.setPlayDelay(3000);
        rollPagerView.setAdapter(new RollViewpagerAdapter(list));
        rollPagerView.setHintView(new ColorPointHintView(context, Color.WHITE
                , Color.LTGRAY));
        rollPagerView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

            }
        });
        llVessel.addView(rollPagerView);
    }

    /**
     * 添加视频
     */
    private MyVideoView myVideoView;
    /**
     * Each call makes a new view and replaces the field, which the flag_code3 handler, onStop and
     * setPageOrientation use.
     */
    public void addVideoView() {
        myVideoView = new MyVideoView(context);
        llVessel.addView(myVideoView);
        myVideoView.setDirectionOfSwitch(new MyVideoView.DirectionOfSwitch() {//此处监听实现方向切换的业务逻辑
            @Override
            public void directionOfSwitch(long currentTime) {
                // Passes the current requested orientation; any value other than 0 takes the
                // landscape branch of setPageOrientation.
                setPageOrientation(getRequestedOrientation());
            }
            @Override
            public void videoBack() {
                // 0 selects the portrait branch, which also moves the video back out of the
                // full-screen container.
                setPageOrientation(0);
            }
        });
    }
    /**
     * 添加网址
     */
    public void gotoWeb(String str) {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT
                , ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER;
        lp.setMargins(50, 50, 50, 50);
        TextView textView = new TextView(context);
        textView.setPadding(30, 10, 30, 10);
        textView.setLayoutParams(lp);
        textView.setText("前往查看作品");
        textView.setBackgroundResource(R.drawable.draw_red_r5);
        textView.setTextColor(context.getResources().getColor(R.color.col_ff));
        textView.setGravity(4);
        textView.setTextSize(15f);
        // The URL is kept as the view's tag and read back on click, then opened in the web page
        // with the vote title.
        textView.setTag(str);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentJumpUtil.getInstance().startWebActivity(context, (String) v.getTag(), strTitle);
            }
        });
        llVessel.addView(textView);
    }

    @OnClick({R.id.tv_submit, R.id.img_left, R.id.img_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                // Ignored until the contestant's details have loaded, as the message needs the
                // name.
                if (beVoteInfo == null) return;
                // The dialog is built once and reused. Its confirm button submits whatever playerId
                // is current at the time of the tap.
                if (fxDialog == null) {
                    fxDialog = new FxDialog(context) {
                        @Override
                        public void onRightBtn(int tag) {
                            super.onRightBtn(tag);
                            presenter.httpVoteSubmit(playerId);
                        }
                    };
                    fxDialog.setTitle("温馨提示");
                }
                // The message is set on every tap so it names the contestant shown now.
                fxDialog.setMessage("是否将票投给" + beVoteInfo.getEmployeeName());
                fxDialog.show();
                break;
            case R.id.img_left:
                // Already at the first contestant, so there is nothing to load.
                if (selIndex <= 0) return;
                // The pre-decrement updates the field before the call; from index 1 this loads
                // index 0.
                initIndexDirection(--selIndex);
                break;
            case R.id.img_right:
                // At index length - 1 the right arrow does nothing; with 3 ids that is index 2.
                if (selIndex >= idsArray.length - 1) return;
                initIndexDirection(++selIndex);
                break;
        }
    }

    private void initIndexDirection(int selIndex) {
        // Arrow icons: a single id disables both, the first index disables left, the last disables
        // right, and any index in between enables both.
        if (idsArray.length <= 1) {
            imgLeft.setImageResource(R.drawable.icon_left_no);
            imgRight.setImageResource(R.drawable.icon_right_no);
        } else if (selIndex <= 0) {
            imgLeft.setImageResource(R.drawable.icon_left_no);
            imgRight.setImageResource(R.drawable.icon_right);
        } else if (selIndex >= idsArray.length - 1) {
            imgLeft.setImageResource(R.drawable.icon_left);
            imgRight.setImageResource(R.drawable.icon_right_no);
        } else {
            imgLeft.setImageResource(R.drawable.icon_left);
            imgRight.setImageResource(R.drawable.icon_right);
        }
        // The parameter shadows the field, hence the explicit this.
        this.selIndex = selIndex;
        // playerId always follows selIndex, so every later request targets the player shown.
        this.playerId = idsArray[this.selIndex];
        httpData();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Sends operation 3 to the video view when the page stops, the same code VideoPlayActivity
        // sends on destroy.
        if (myVideoView != null)
            myVideoView.setVideoOperation(3);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back in landscape only returns to the portrait layout; in portrait it closes the page.
        // The key is consumed either way, so the base handler is not called.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //判断当前activity是否是全屏模式。
            if(this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                //切换成竖屏
                this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                // setPageOrientation(0) also restores the status bar and the hidden views.
                setPageOrientation(0);
            } else if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                //直接退出
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 旋转屏幕 切换播放页面
     * **/
    public void setPageOrientation(int orientation) {
        int d;
        // 0 means portrait with the page content; any other value means landscape full-screen
        // video.
        if (orientation == 0) {
            //显示状态栏
            WindowManager.LayoutParams attr = getWindow().getAttributes();
            // Clears only the full-screen bit and keeps the other window flags.
            attr.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().setAttributes(attr);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            //换成竖屏（即半屏状态下）
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            d = View.VISIBLE;
            rlVideo1.setVisibility(View.GONE);
            llVessel.setVisibility(View.VISIBLE);
            // The video moves back only when it sits in rlVideo1; adding a view that already has a
            // parent throws, so the check avoids a second add.
            if (myVideoView != null && myVideoView.getParent() == rlVideo1) {
                rlVideo1.removeView(myVideoView);
                llVessel.addView(myVideoView);
            }
        }else {
            //隐藏状态栏
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            //换成横屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            d = View.GONE;
            rlVideo1.setVisibility(View.VISIBLE);
            llVessel.setVisibility(View.GONE);
            // The video is detached from llVessel before it goes into rlVideo1, since a view can
            // have only one parent.
            llVessel.removeView(myVideoView);
            rlVideo1.addView(myVideoView);
        }
        // d is VISIBLE in portrait and GONE in landscape for the toolbar, the details and the
        // bottom bar.
        toolbar.setVisibility(d);
        scrollView.setVisibility(d);
        rl_bottom.setVisibility(d);
        // The video view is told the same orientation value.
        if (myVideoView != null)
            myVideoView.setVideoOrientation(orientation);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
