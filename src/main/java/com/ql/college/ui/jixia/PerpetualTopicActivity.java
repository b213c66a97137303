/*
 * Shows one topic with its comment thread. onCreate builds the presenter for the topic id passed
 * as "_ids", requests the topic header and the first comment page, and wires row, send, follow and
 * sort actions to presenter calls. Results come back through httpSucceed, which fills the header
 * or reacts to a comment, delete or follow, mostly by resetting to page 1 and reloading.
 * httpSucceedList fills the shared list behind the adapter. Two fields carry state between
 * callbacks: commentId holds the comment that a reply or a dialog deletion will target, and
 * operationIndex holds the row that a follow-user result must update.
 */
package com.ql.college.ui.jixia;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.ql.college.R;
import com.ql.college.adapter.click.OnRecyclerOnItemClick;
import com.ql.college.base.FxPresenterActivity;
import com.ql.college.customView.TextEditTextView;
import com.ql.college.dialog.FxDialog;
import com.ql.college.refresh.EmptyRecyclerView;
import com.ql.college.ui.jixia.adapter.BeTopicDetails;
import com.ql.college.ui.jixia.adapter.EikyTopicAdapter;
import com.ql.college.ui.jixia.bean.BeTopicComment;
import com.ql.college.ui.jixia.presenter.PerpetualTopicPresenter;
import com.ql.college.util.BaseUtil;
import com.ql.college.util.CheckUtil;
import com.ql.college.util.image.PicassoUtil;
import com.ql.college.watcher.SoftKeyBoardListener;

import java.util.ArrayList;
import java.util.List;

public class PerpetualTopicActivity extends FxPresenterActivity<PerpetualTopicPresenter> {
    @BindView(R.id.recycler)
    EmptyRecyclerView recycler;
    @BindView(R.id.img_pic)
    ImageView imgPic;
    @BindView(R.id.tv_topic_title)
    TextView tvTitle;
    @BindView(R.id.tv_attention)
    TextView tvAttention;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.et_comment)
    TextEditTextView etComment;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_release_time)
    TextView tvReleaseTime;
    @BindView(R.id.tv_update_time)
    TextView tvUpdateTime;
    @BindViews({R.id.ctv1, R.id.ctv2})
    List<CheckedTextView> ctvList;
    /**
     * Backing list handed to the adapter. It is changed in place and then followed by a notify
     * call, so the adapter keeps seeing the same instance.
     */
    private List<BeTopicComment> list = new ArrayList<>();
    private EikyTopicAdapter adapter;
    /**
     * Target comment for a reply or a dialog-confirmed delete. Row actions set it, and it is reset
     * to an empty string whenever the keyboard closes or a comment is sent.
     */
    private String commentId;
    private FxDialog fxDialog;
    /**
     * Sort option sent with each list request: 1 when ctv1 is checked and 0 when ctv2 is checked.
     * It starts at 1.
     */
    private int hotFlag = 1;
    /**
     * Topic details, null until the header result arrives. The follow button and the topic-follow
     * branch both read it.
     */
    private BeTopicDetails details;
    private String topicId;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_perpetual_topic);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        topicId = getIntent().getStringExtra("_ids");
        // The presenter must exist before any request, because httpData and every click handler
        // below call it.
        presenter = new PerpetualTopicPresenter(context, topicId);
        presenter.httpTopicInfo();
        onBack();
        setTitle("主题详情");
        // The confirm dialog is built once. Its right button deletes whichever comment id was
        // stored last, so commentId must be set before the dialog is shown.
        if (fxDialog == null) {
            fxDialog = new FxDialog(context) {
                @Override
                public void onRightBtn(int index) {
                    super.onRightBtn(index);
                    //参数一：id
                    presenter.httpCommentDelete(commentId);
                    dismiss();
                }
            };
            fxDialog.showTitle();
            fxDialog.setMessage("是否删除当前评论");
        }
        initRefresh();
        adapter = new EikyTopicAdapter(context, list, new EikyTopicAdapter.CommentOnClick() {
            @Override
            public void commentOnClick(String pJson) {
                //删除评论
                commentId = pJson;
                fxDialog.show();
            }
        });
        adapter.setOnItemClick(new OnRecyclerOnItemClick() {
            @Override
            protected void onItemClick(View view, int position) {
                BeTopicComment beTopicComment = list.get(position);
                // Remembers the row so the follow-user result in httpSucceed can update the same
                // position once the request returns.
                operationIndex = position;
                Bundle bundle;
                switch (view.getId()) {
                    case R.id.tv_attention://关注
                        presenter.httpAttentionFriend(beTopicComment.getAddUserId());
                        break;
                    case R.id.img_more://展开下拉框
                        beTopicComment.setShowMore(!beTopicComment.isShowMore());
                        adapter.notifyItemChanged(position);
                        break;
                    case R.id.tv_praise://点赞
                        presenter.httpCommentPraise(beTopicComment.getId());
                        // Flipping showMore again after the action closes a row menu that img_more
                        // opened, and then the row is redrawn.
                        beTopicComment.setShowMore(!beTopicComment.isShowMore());
                        adapter.notifyItemChanged(position);
                        break;
                    case R.id.tv_comment://评论
                        // Storing this comment's id makes the next send a reply to it, until the
                        // keyboard hides and clears the id.
                        commentId = beTopicComment.getId();
                        BaseUtil.showSoftInput(etComment);
                        beTopicComment.setShowMore(!beTopicComment.isShowMore());
                        adapter.notifyItemChanged(position);
                        break;
                    // Unlike the adapter's delete callback, this path sends the delete without the
                    // confirmation dialog.
                    case R.id.tv_delete://删除
                        //参数一：id
                        presenter.httpCommentDelete(beTopicComment.getId());
                        break;
                    case R.id.ll_praise://点赞列表
                        bundle = new Bundle();
                        bundle.putString("_ids", beTopicComment.getId());
                        goToPageActivity(PraiseActivity.class, bundle);
                        break;
                    case R.id.ll_comment://回复列表
                        break;
                    // Any other clicked view inside the row opens the comment details screen, with
                    // the whole comment passed as a serializable extra.
                    default:
                        bundle = new Bundle();
                        bundle.putSerializable("_object", beTopicComment);
                        goToPageActivity(CommentDetailsActivity.class, bundle);
                        break;
                }
            }
        });
        recycler.setNestedScrollingEnabled(false);
        initRecycler(recycler, adapter);
        // tvNull is used as the list's empty view, shown while the adapter has no rows.
        recycler.setEmptyView(tvNull);
        showfxDialog();
        httpData();

        //监听键盘收起
        etComment.setOnKeyBoardHideListener(new TextEditTextView.OnKeyBoardHideListener() {
            @Override
            public void onKeyHide(int keyCode, KeyEvent event) {
                // Both this key-hide callback and the keyboard listener below reset commentId, so
                // closing the keyboard drops any pending reply target.
                commentId = "";
                etComment.clearFocus();
            }
        });
        SoftKeyBoardListener.setListener(this, onSoftKeyBoardChangeListener);
    }

    /**
     * Adapter position of the last clicked row. Only the follow-user result reads it.
     */
    private int operationIndex;

    //监听键盘回调
    private SoftKeyBoardListener.OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener = new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
        @Override
        public void keyBoardShow(int height) {

        }

        @Override
        public void keyBoardHide(int height) {
            commentId = "";
            etComment.clearFocus();
        }
    };

    @Override
    public void httpData() {
        super.httpData();
        //参数一：type
        //参数二：page
        presenter.httpGetTopicCommentList(hotFlag, mPageNum);
    }

    @Override
    public void httpSucceed(int flag, Object obj) {
        super.httpSucceed(flag, obj);
        // flag_code1 carries the topic details. The cover, count, title, text and times fill the
        // header, and the follow flag picks the label 已关注 when set, else 关注.
        if (flag == presenter.FLAG.flag_code1) {
            details = (BeTopicDetails) obj;
            PicassoUtil.showFilletImage(context, details.getCoverUrl(), imgPic, R.drawable.icon_default_rectangle);
            tvNum.setText(details.getUserNumStr());
            tvTitle.setText(details.getTitle());
            tvContent.setText(details.getContent());
            tvReleaseTime.setText(details.getAddTime());
            tvUpdateTime.setText(details.getUpdateTime());
            boolean addAccept = details.getTopicFollowFlag();
            tvAttention.setText(addAccept ? "已关注" : "关注");
        } else if (flag == presenter.FLAG.flag_add) {
            showToast("评论成功");
            BaseUtil.hideSoftInput(context);
            commentId = "";
            etComment.setText("");
            etComment.clearFocus();
            //评论成功后
            mPageNum = 1;
            showfxDialog();
            httpData();
        } else if (flag == presenter.FLAG.flag_code2) {
            mPageNum = 1;
            httpData();
        } else if (flag == presenter.FLAG.flag_code4) {//删除评论
            showToast("评论删除成功");
            mPageNum = 1;
            showfxDialog();
            httpData();
        } else if (flag == presenter.FLAG.flag_code5) {//关注用户
            // Uses the row saved at click time. Its follow flag is rewritten from its own
            // getFollowFlagB value, and the row is redrawn.
            BeTopicComment beTopicComment = list.get(operationIndex);
            beTopicComment.setFollowFlag(beTopicComment.getFollowFlagB() ? "1" : "0");
            adapter.notifyItemChanged(operationIndex);
        } else if (flag == presenter.FLAG.flag_code6) {//关注
            // The topic follow state is flipped locally instead of being fetched again. A followed
            // topic (true) is set to 0 and relabelled 关注; an unfollowed one becomes 1 and 已关注.
            details.setTopicFollowFlag(details.getTopicFollowFlag() ? 0 : 1);
            boolean addAccept = details.getTopicFollowFlag();
            tvAttention.setText(addAccept ? "已关注" : "关注");
        }
    }

    @Override
    public void httpSucceedList(int flag, List list, int dataCount) {
        super.httpSucceedList(flag, list, dataCount);
        if (flag == presenter.FLAG.flag_list) {
            // Passes dataCount to the refresh helper so it can end the refresh or load-more state.
            finishRefreshAndLoadMoer(dataCount);
            // Page 1 replaces the rows and later pages append. A null or empty result adds
            // nothing, but the adapter is still notified.
            if (mPageNum == 1) {
                this.list.clear();
            }
            if (list != null && list.size() > 0) {
                this.list.addAll(list);
            }
            adapter.notifyDataSetChanged();
        }
    }

    @OnClick(value = {R.id.et_comment, R.id.tv_send, R.id.tv_attention})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.et_comment:
                break;
            case R.id.tv_send:
                // Returns without sending when checkEditText rejects the input. Otherwise the text
                // goes out with commentId, which is either the reply target or an empty string.
                if (!CheckUtil.checkEditText(context, etComment)) return;
                presenter.httpAddComment(CheckUtil.getTextString(etComment), commentId);
                break;
            case R.id.tv_attention:
                // Ignored until the details have loaded, because the topic id comes from details.
                if (details == null) break;
                presenter.httpTopicsFocus(details.getId());
                break;
        }
    }

    @OnClick(value = {R.id.ctv1, R.id.ctv2})
    public void onViewClicked(CheckedTextView ctv) {
        // Unchecks both options and then checks the tapped one, so exactly one sort option shows
        // as selected.
        for (CheckedTextView checkedTextView : ctvList) {
            checkedTextView.setChecked(false);
        }
        ctv.setChecked(true);
        switch (ctv.getId()) {
            case R.id.ctv1: {
                hotFlag = 1;
            }
            break;
            case R.id.ctv2: {
                hotFlag = 0;
            }
            break;
        }
        // Changing the sort restarts paging at page 1, so the list is cleared and refilled in the
        // new order.
        mPageNum = 1;
        showfxDialog();
        httpData();
    }

}
