/*
 * Shows one topic comment passed in through the intent, with its author, praise state and praise
 * names, and below it a paged list of text replies that the user can add to or, for their own
 * replies, delete. onCreate reads the comment, fills the header in initUI and asks the presenter
 * for page 1. Results come back through httpSucceed for actions and through httpSucceedList for
 * reply pages. mPageNum decides whether a reply page replaces or extends the rows, and the row
 * tags index into list, so the two must stay in step. Praise and follow changes are applied
 * locally to bean and redrawn rather than reloaded.
 */
package com.ql.college.ui.jixia;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ql.college.R;
import com.ql.college.base.FxPresenterActivity;
import com.ql.college.contants.UserInfo;
import com.ql.college.customView.TextEditTextView;
import com.ql.college.dialog.FxDialog;
import com.ql.college.ui.jixia.bean.BeTopicComment;
import com.ql.college.ui.jixia.bean.BeTopicUser;
import com.ql.college.ui.jixia.presenter.PerpetualTopicPresenter;
import com.ql.college.util.BaseUtil;
import com.ql.college.util.CheckUtil;
import com.ql.college.util.StringUtil;
import com.ql.college.util.image.PicassoUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 评论详情
 */
public class CommentDetailsActivity extends FxPresenterActivity<PerpetualTopicPresenter> {

    @BindView(R.id.img_pic)
    ImageView imgPic;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_attention)
    TextView tvAttention;
    @BindView(R.id.tv_deptName)
    TextView tvDeptName;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_timer)
    TextView tvTimer;
    @BindView(R.id.tv_praise_num)
    TextView tvPraiseNum;
    @BindView(R.id.img_more)
    ImageView imgMore;
    @BindView(R.id.tv_praise)
    TextView tvPraise;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.tv_praiseNames)
    TextView tvPraiseNames;
    @BindView(R.id.ll_praise)
    LinearLayout llPraise;
    @BindView(R.id.ll_commentStr)
    LinearLayout llCommentStr;
    @BindView(R.id.ll_comment)
    LinearLayout llComment;
    @BindView(R.id.ll_more)
    LinearLayout llMore;
    @BindView(R.id.et_comment)
    TextEditTextView etComment;
    /**
     * Flag for the more-actions panel, flipped by img_more, tv_comment and a successful praise;
     * each of these sets llMore's visibility from the flag's value before flipping it.
     */
    private boolean isShowMore;
    /**
     * Holds all loaded pages of replies. Row tags set in addCommentText are
     * indexes into this list.
     */
    private List<BeTopicUser> list = new ArrayList<>();

    /**
     * Created on the first tap on one of the user's own replies and reused afterwards; only its
     * flag changes per tap.
     */
    private FxDialog fxDialog;
    /**
     * The comment being viewed; its praise and follow state are edited in place after successful
     * requests.
     */
    private BeTopicComment bean;
    /**
     * Id of that comment, used both to load its replies and as the parent when posting a reply.
     */
    private String commentId;
    /**
     * Current user's id, compared with author ids to hide the follow button and to allow deleting
     * replies.
     */
    private String userId;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_comment_details);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter must exist before httpData runs below.
        presenter = new PerpetualTopicPresenter(this, "");

        // The intent must carry a BeTopicComment under "_object"; without it the next line fails
        // with a null pointer.
        bean = (BeTopicComment) getIntent().getSerializableExtra("_object");
        commentId = bean.getId();
        // userId has to be read before initUI, because setFollow compares against it.
        userId = UserInfo.getInstance().getUserId();
        initUI();

        onBack();
        setTitle("评论列表");
        initRefresh();
        showfxDialog();
        // Loads the first page of replies; the result arrives in httpSucceedList.
        httpData();
    }

    private void initUI() {
        PicassoUtil.showRoundImage(context, bean.getAvatorUrl(), imgPic, R.drawable.ico_wd_tx);
        tvName.setText(bean.getAddUserName());
        tvDeptName.setText(bean.getCompanyName());
        tvContent.setText(bean.getContent());
        tvTimer.setText(bean.getAddTimeStr());
        tvPraiseNum.setText(bean.getPraiseNumStr());
        tvPraise.setText(bean.getPraiseFlagB() ? "取消赞" : "赞");
        setFollow();
        // Praise names are joined with two spaces, e.g. users A and B give "A  B"; with no praise
        // list the whole praise row is hidden.
        if (bean.getPraiseList()!=null && bean.getPraiseList().size()>0){
            llPraise.setVisibility(View.VISIBLE);
            StringBuilder strName = new StringBuilder();
            for (BeTopicUser beTopicUser : bean.getPraiseList()) {
                if (strName.length() > 0) {
                    strName.append("  " + beTopicUser.getAddUserName());
                } else {
                    strName.append(beTopicUser.getAddUserName());
                }
            }
            tvPraiseNames.setText(strName.toString());
        }else {
            llPraise.setVisibility(View.GONE);
        }
    }

    @Override
    public void httpData() {
        super.httpData();
        // Requests page mPageNum of replies under this comment; callers reset mPageNum to 1 to
        // reload from the start.
        presenter.httpGetTopicCommentList1(commentId, mPageNum);
    }

    @OnClick({R.id.img_more, R.id.tv_attention, R.id.tv_comment, R.id.tv_praise, R.id.tv_send, R.id.ll_commentStr})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_more:
                llMore.setVisibility(isShowMore ? View.VISIBLE : View.GONE);
                isShowMore = !isShowMore;
                break;
            case R.id.tv_comment:
                // Opens the keyboard on the reply box and toggles the more panel the same way
                // img_more does.
                BaseUtil.showSoftInput(etComment);
                llMore.setVisibility(isShowMore ? View.VISIBLE : View.GONE);
                isShowMore = !isShowMore;
                break;
            case R.id.tv_attention:
                presenter.httpAttentionFriend(bean.getAddUserId());
                break;
            case R.id.tv_praise:
                presenter.httpCommentPraise(bean.getId());
                break;
            case R.id.tv_send:
                // Nothing is sent when the reply box fails checkEditText.
                if (!CheckUtil.checkEditText(context, etComment)) {
                    return;
                }
                presenter.httpAddComment(CheckUtil.getTextString(etComment), commentId);
                break;
        }
    }

    @Override
    public void httpSucceed(int flag, Object backData) {
        super.httpSucceed(flag, backData);
        // After a reply is added the box is cleared and the replies reload from page 1, so the new
        // reply is shown.
        if (flag == presenter.FLAG.flag_add) {
            showToast("评论成功");
            BaseUtil.hideSoftInput(context);
            etComment.setText("");
            etComment.clearFocus();
            mPageNum = 1;
            showfxDialog();
            httpData();
        } else if (flag == presenter.FLAG.flag_code2) {
            // isPriase is the state before this successful request; the flag, label and count are
            // flipped from it, e.g. an unpraised comment with 3 praises becomes praised with 4.
            boolean isPriase = bean.getPraiseFlagB();
            bean.setPraiseFlag(isPriase ? "0" : "1");
            tvPraise.setText(bean.getPraiseFlagB() ? "取消赞" : "赞");
            llMore.setVisibility(isShowMore ? View.VISIBLE : View.GONE);
            isShowMore = !isShowMore;
            bean.setPraiseNum(isPriase ? bean.getPraiseNum() - 1 : bean.getPraiseNum() + 1);
            tvPraiseNum.setText(bean.getPraiseNumStr());
            if (bean.getPraiseList()!=null && bean.getPraiseList().size()>0){
                llPraise.setVisibility(View.VISIBLE);
                //有点赞
                StringBuilder strName = new StringBuilder();
                for (BeTopicUser beTopicUser : bean.getPraiseList()) {
                    // Names equal to the current user's nickname are left out of the displayed
                    // text, and when praising the nickname is appended once. bean's praise list
                    // itself is never modified here.
                    if (beTopicUser.getAddUserName().equals(UserInfo.getInstance().getUser().getNickName())) {
                        continue;
                    }
                    if (strName.length() > 0) {
                        strName.append("  " + beTopicUser.getAddUserName());
                    } else {
                        strName.append(beTopicUser.getAddUserName());
                    }
                }
                // Example: praise list A and Me with nickname Me gives "A" after unpraising;
                // praise list A only gives "A  Me" after praising.
                if (!isPriase) {
                    String myName = UserInfo.getInstance().getUser().getNickName();
                    strName.append(strName.length() > 0 ? "  " + myName : myName);
                }
                tvPraiseNames.setText(strName.toString());
            } else if (!isPriase) {
                llPraise.setVisibility(View.VISIBLE);
                tvPraiseNames.setText(UserInfo.getInstance().getUser().getNickName());
            }else {
                llPraise.setVisibility(View.GONE);
            }
        } else if (flag == presenter.FLAG.flag_code4) {
            //刷新评论列表
            mPageNum = 1;
            // Reloads replies from page 1; httpSucceedList clears the old rows because mPageNum is
            // 1.
            httpData();
        } else if (flag == presenter.FLAG.flag_code5) {
            // The follow flag is rewritten from its current boolean, and setFollow redraws the
            // button from it.
            bean.setFollowFlag(bean.getFollowFlagB() ? "1" : "0");
            setFollow();
        }
    }

    private void setFollow() {
        // The follow button is hidden on the user's own comment; otherwise getFollowFlagB picks
        // one of two label and color styles.
        if (StringUtil.sameStr(bean.getAddUserId(), userId)) {
            //是自己
            tvAttention.setVisibility(View.GONE);
        } else {
            tvAttention.setVisibility(View.VISIBLE);
            if (bean.getFollowFlagB()) {
                //未关注
                tvAttention.setText("关注");
                tvAttention.setTextColor(context.getResources().getColor(R.color.fx_app_bg));
                tvAttention.setBackgroundResource(R.drawable.draw_tv_bg_red);
            } else {
                //已关注
                tvAttention.setText("已关注");
                tvAttention.setTextColor(context.getResources().getColor(R.color.col_yellow));
                tvAttention.setBackgroundResource(R.drawable.draw_tv_bg_yallow);
            }
        }
    }

    @Override
    public void httpSucceedList(int flag, List list, int PageCount) {
        super.httpSucceedList(flag, list, PageCount);
        if (flag == presenter.FLAG.flag_code3) {
            // Ends the refresh or load-more state using the returned page count.
            finishRefreshAndLoadMoer(PageCount);
            // Page 1 replaces all rows and cached replies; any other page appends. E.g. page 1
            // with 10 replies gets tags 0 to 9, and a page 2 of 10 then gets 10 to 19.
            if (mPageNum == 1) {
                llCommentStr.removeAllViews();
                this.list.clear();
            }
            // The list is extended, so rows of later pages are tagged after the earlier ones.
            int start = this.list.size();
            this.list.addAll(list);
            for (int index = 0; index < list.size(); index++) {
                addCommentText(llCommentStr, start + index);
            }
        }
    }

    /**
     * Adds one row for list[index] as "name:content" and tags it with index, so a tap can look the
     * reply up again.
     */
    public void addCommentText(LinearLayout llCommentStr, int index) {
        BeTopicUser bean = list.get(index);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        TextView textView = new TextView(context);
        textView.setLayoutParams(layoutParams);
        textView.setText(bean.getAddUserName() + ":" + bean.getContent());
        textView.setTextSize(14);
        textView.setTextColor(context.getResources().getColor(R.color.col_3b));
        textView.setTag(index);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int flag = (int) view.getTag();
                BeTopicUser bean = CommentDetailsActivity.this.list.get(flag);
                // Only the user's own replies react to a tap; taps on others' replies return here.
                if (!StringUtil.sameStr(userId, bean.getAddUserId())) {
                    return;
                }
                // The dialog is built once; setFlag below tells it which list index its confirm
                // button should delete.
                if (fxDialog == null) {
                    fxDialog = new FxDialog(context) {
                        @Override
                        public void onRightBtn(int flag) {
                            super.onRightBtn(flag);
                            // Deletes the reply at the index the dialog was given, then closes the
                            // dialog.
                            presenter.httpCommentDelete(list.get(flag).getId());
                            dismiss();
                        }
                    };
                    fxDialog.showTitle();
                    fxDialog.setMessage("是否删除当前评论");
                }
                fxDialog.setFlag(flag);
                fxDialog.show();
            }
        });
        llCommentStr.addView(textView);
    }
}
