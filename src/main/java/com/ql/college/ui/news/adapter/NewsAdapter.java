/*
 * Binds each BeNews into the shared item_news layout, which holds separate sections for exams,
 * offline training, online courses, live sessions, approvals and surveys. Every bind hides all
 * sections, then shows the one matching the item's code (and for training, its training type) and
 * fills it from the item's detail. The start-exam and playback buttons get the row position as a
 * tag and the adapter's shared click listener. This lets NewsActivity tell button taps from row
 * taps by view id. An unread marker is shown unless the item's read flag is "1".
 */
package com.ql.college.ui.news.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ql.college.R;
import com.ql.college.adapter.RecyclerAdapter;
import com.ql.college.adapter.RecyclerHolder;
import com.ql.college.ui.news.bean.BeNews;
import com.ql.college.ui.news.bean.BeNewsDetail;
import com.ql.college.util.StringUtil;
import com.ql.college.util.TimeUtil;
import com.ql.college.util.image.PicassoUtil;

import java.util.Date;
import java.util.List;

public class NewsAdapter extends RecyclerAdapter<BeNews> {

    public NewsAdapter(Context context, List<BeNews> list) {
        super(context, list, R.layout.item_news);
    }

    @Override
    public void onBindView(RecyclerHolder holder, BeNews t, int pos) {
        TextView newTitleTV = holder.getTextView(R.id.new_title);
        View dralView = holder.getView(R.id.view_DRAL);
        TextView stateTV = holder.getTextView(R.id.tv_state);
        // 考试
        RelativeLayout llExam = (RelativeLayout) holder.getView(R.id.ll_exam);
        TextView examTitleTV = holder.getTextView(R.id.tv_examTitle);
        TextView examTimerTV = holder.getTextView(R.id.tv_exam_timer);
        // 培训
        LinearLayout llCourse = (LinearLayout) holder.getView(R.id.ll_course);
        TextView tvAbortDay = holder.getTextView(R.id.tv_abortDay);
        TextView CTitleTV = holder.getTextView(R.id.tv_title); // 标题
        TextView CTimerTV = holder.getTextView(R.id.tv_trainTime); // 培训时间
        TextView addressTV = holder.getTextView(R.id.tv_address); // 地点
        TextView contentTV = holder.getTextView(R.id.tvContent); // 内容
        TextView TeacherNamesTV = holder.getTextView(R.id.tvTeacherNames); // 讲师
        TextView CompanyNameTV = holder.getTextView(R.id.tv_companyName); // 单位
        TextView JoinEndTimeTV = holder.getTextView(R.id.tv_joinEndTime); // 截止报名
        LinearLayout llAbort = (LinearLayout) holder.getView(R.id.ll_abort);
        // 在线课程
        RelativeLayout llOnLine = (RelativeLayout) holder.getView(R.id.rl_online);
        TextView timerTV = holder.getTextView(R.id.tv_time);
        TextView TeacherNameTV = holder.getTextView(R.id.tv_teacherName);
        // 直播
        RelativeLayout llLive = (RelativeLayout) holder.getView(R.id.rl_live);
        ImageView imgLiveCover = holder.getImageView(R.id.img_pic);
        TextView liveTitle = holder.getTextView(R.id.tv_live_title);
        TextView liveTeacherName = holder.getTextView(R.id.tv_live_teacherName);
        TextView liveTime = holder.getTextView(R.id.tv_live_time);
        TextView playbackTV = holder.getTextView(R.id.tv_playback);
        // 审批
        LinearLayout llApproval = (LinearLayout) holder.getView(R.id.ll_approval);
        TextView tvTimer = holder.getTextView(R.id.tvTimer);
        TextView tvAdress = holder.getTextView(R.id.tv_ap_address);
        TextView tvName = holder.getTextView(R.id.tv_name);
        // 问卷调查
        LinearLayout surveyLL = (LinearLayout)holder.getView(R.id.ll_survey);
        TextView surveyTitle = holder.getTextView(R.id.tv_surveyTitle);
        TextView surveyTimer = holder.getTextView(R.id.tv_survey_timer);


        // The marker hides only when the read flag is "1". NewsActivity sets that value after a
        // successful read report and rebinds the row.
        dralView.setVisibility(StringUtil.sameStr("1", t.getReadFlag())?View.GONE:View.VISIBLE);
        BeNewsDetail detail = t.getDetail();

        // Holders are reused, so every section is hidden first and the title drawable cleared.
        // Title text is not reset, so branches that don't set it keep whatever the holder showed before.
        newTitleTV.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        stateTV.setVisibility(View.GONE);
        llOnLine.setVisibility(View.GONE);
        llCourse.setVisibility(View.GONE);
        llExam.setVisibility(View.GONE);
        llLive.setVisibility(View.GONE);
        llApproval.setVisibility(View.GONE);
        surveyLL.setVisibility(View.GONE);

        int resId;
        // The code must be non-null, because switching on a null String throws
        // NullPointerException. An unlisted code leaves every section hidden, showing only the
        // title and the unread marker.
        switch (t.getCodeStr()) {
            case "apks":
            case "apkswbj":
            case "apbk":
                llExam.setVisibility(View.VISIBLE);
                stateTV.setVisibility(View.VISIBLE);
                // This button is looked up only in the exam branch, since no other section uses
                // it.
                TextView startTestTV = holder.getTextView(R.id.tv_startTest);

                // The state label depends only on whether any attempt exists: examTimes 0 gives
                // 待参考, and 1 or more gives 已参考.
                if (detail.getExamTimes() > 0) {
                    stateTV.setText("已参考");
                } else {
                    stateTV.setText("待参考");
                }

                boolean canStartExam = true;
                // The attempt cap applies only when limitType is true. For example, with joinLimit
                // 2 and examTimes 2 the button is hidden, while with limitType false it stays
                // available however many attempts were made.
                if (detail.getLimitType()) {
                    if (detail.getExamTimes() >= detail.getJoinLimit()) {
                        canStartExam = false;
                    }
                }
                if (canStartExam) {
                    startTestTV.setVisibility(View.VISIBLE);
                    // A past endTime keeps the button visible but grey. Its listener is removed
                    // and it is made non-clickable, so taps on it no longer reach NewsActivity.
                    // The activity re-checks the time window itself for the buttons that stay
                    // live.
                    if (detail.getEndTime() < new Date().getTime()) {
                        startTestTV.setText("考试已结束");
                        startTestTV.setTextColor(context.getResources().getColor(R.color.col_9c));
                        startTestTV.setBackgroundResource(R.drawable.bg_gray_r3);
                        startTestTV.setOnClickListener(null);
                        startTestTV.setClickable(false);
                    } else {
                        startTestTV.setText("开始考试");
                        startTestTV.setTextColor(context.getResources().getColor(R.color.col_ff));
                        startTestTV.setBackgroundResource(R.drawable.draw_red_r3);
                        // The tag records this row's position for the shared listener, and it is
                        // set again on every bind because the holder may have shown another row.
                        startTestTV.setTag(R.id.recycler_item_tag, pos);
                        startTestTV.setOnClickListener(onItemClick);
                    }
                } else {
                    startTestTV.setVisibility(View.GONE);
                }

                // Exam rows get the red type marker before the title text.
                resId = R.drawable.draw_news_type_rad;
                newTitleTV.setCompoundDrawablesRelativeWithIntrinsicBounds(resId, 0, 0, 0);

                // For apks and apkswbj, the title follows examType: "1" gives 考试 and "0" gives
                // 随堂考. apbk always gives 补考.
                if (StringUtil.sameStr("apks", t.getCodeStr()) || StringUtil.sameStr("apkswbj", t.getCodeStr())) {
                    if (StringUtil.sameStr("1", detail.getExamType())) {
                        newTitleTV.setText("考试");
                    } else if (StringUtil.sameStr("0", detail.getExamType())) {
                        newTitleTV.setText("随堂考");
                    }
                } else if (StringUtil.sameStr("stk", t.getCodeStr())) {
                    newTitleTV.setText("随堂考");
                } else if (StringUtil.sameStr("apbk", t.getCodeStr())) {
                    newTitleTV.setText("补考");
                }

                // The exam section shows the detail title and its time range text.
                examTitleTV.setText(detail.getTitle());
                examTimerTV.setText(detail.getScopeTime());
                break;

            case "fbpx":
                // The training type chooses one of three layouts. A null type throws in this
                // String switch, and any other value leaves all sections hidden.
                switch (detail.getTrainingType()) {
                    case "1":
                        llCourse.setVisibility(View.VISIBLE);
                        boolean isTESTING = StringUtil.sameStr("1", detail.getTrainingType());
                        resId = isTESTING ? R.drawable.draw_news_type_rad : R.drawable.draw_news_type_yellow;
                        newTitleTV.setCompoundDrawablesRelativeWithIntrinsicBounds(resId, 0, 0, 0);
                        newTitleTV.setText(isTESTING ? "强制培训" : "报名培训");

                        CTitleTV.setText(detail.getTitle());
                        CTimerTV.setText(detail.getScopeTime());
                        addressTV.setText(detail.getAddress());
                        contentTV.setText(detail.getContent());
                        contentTV.setVisibility(View.VISIBLE);
                        TeacherNamesTV.setText(detail.getTeacherNames());
                        // The abort-day field is filled from the detail's start-time string.
                        tvAbortDay.setText(detail.getStartTimeStr());
                        CompanyNameTV.setText(detail.getCompanyName());
                        if (isTESTING) {
                            llAbort.setVisibility(View.GONE);
                        } else {
                            llAbort.setVisibility(View.VISIBLE);
                            // The join deadline is formatted with the yy_mm_dd pattern before
                            // display.
                            JoinEndTimeTV.setText(TimeUtil.timeFormat(detail.getJoinEndTime(), TimeUtil.yy_mm_dd));
                        }
                        break;

                    case "0": // 在线培训
                        // Online courses get no type marker, because the drawable was cleared
                        // above. The row title becomes the course title itself.
                        llOnLine.setVisibility(View.VISIBLE);
                        newTitleTV.setText(detail.getTitle());
                        TeacherNameTV.setText(detail.getTeacherNames());
                        timerTV.setText(detail.getScopeTime());
                        break;

                    case "2": // 在线直播
                        llLive.setVisibility(View.VISIBLE);
                        // In NewsActivity, a tap on this playback button requests the live URL,
                        // while any other tap on the row opens training details.
                        playbackTV.setTag(R.id.recycler_item_tag, pos);
                        playbackTV.setOnClickListener(onItemClick);
                        newTitleTV.setText("在线直播");
                        // The detail's address field is the value passed as the cover image
                        // source, along with ico_wd_tx.
                        PicassoUtil.showRoundImage(context,detail.getAddress(),imgLiveCover,R.drawable.ico_wd_tx);

                        liveTitle.setText(detail.getTitle());
                        liveTeacherName.setText(detail.getTeacherNamesStr());
                        liveTime.setText(detail.getTimeSer());
                        break;
                }
                break;

            case "qjsq":
            case "qjspjg":
                // Both approval codes share one layout with a yellow marker. The state label shows
                // the audit status text from the detail.
                llApproval.setVisibility(View.VISIBLE);
                stateTV.setVisibility(View.VISIBLE);

                resId = R.drawable.draw_news_type_yellow;
                newTitleTV.setCompoundDrawablesRelativeWithIntrinsicBounds(resId, 0, 0, 0);

                newTitleTV.setText("审批事项");
                stateTV.setText(detail.getAuditStatusStr());
                tvTimer.setText(detail.getScopeTime());
                tvName.setText(detail.getEmployeeName());
                tvAdress.setText(detail.getAddress());
                break;

            case "fbwj":
                // Survey rows get no type marker. Their open and close times are enforced only
                // when NewsActivity handles the tap.
                newTitleTV.setText("问卷调查");
                surveyLL.setVisibility(View.VISIBLE);
                surveyTitle.setText(detail.getTitle());
                surveyTimer.setText(detail.getScopeTime());
                break;
        }

    }
}
