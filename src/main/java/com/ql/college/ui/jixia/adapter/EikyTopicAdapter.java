/*
 * Shows topic comment posts, each with its praise names, its nested replies and its action
 * buttons. Each bind fills text from a BeTopicComment and shows or hides sections by the item's
 * flags. It also tags every action view with the row position for the base adapter's shared
 * onItemClick. Nested replies are built in code by addCommentText, and a tap on a reply is passed
 * to the CommentOnClick callback only when the reply's author is the current user.
 */
package com.ql.college.ui.jixia.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ql.college.R;
import com.ql.college.adapter.RecyclerAdapter;
import com.ql.college.adapter.RecyclerHolder;
import com.ql.college.contants.UserInfo;
import com.ql.college.ui.jixia.bean.BeTopicComment;
import com.ql.college.ui.jixia.bean.BeTopicUser;
import com.ql.college.util.StringUtil;
import com.ql.college.util.image.PicassoUtil;

import java.util.List;

public class EikyTopicAdapter extends RecyclerAdapter<BeTopicComment> {

    /**
     * Read once, when the adapter is created. Later changes to the logged-in user do not reach an
     * existing adapter.
     */
    String userId = UserInfo.getInstance().getUserId();
    /**
     * Called from reply taps in addCommentText, and it is set only through the constructor.
     */
    public CommentOnClick commentOnClick;

    public EikyTopicAdapter(Context context, List<BeTopicComment> list, CommentOnClick commentOnClick) {
        super(context, list, R.layout.item_eike_topic);
        this.commentOnClick = commentOnClick;
    }



    @Override
    public void onBindView(RecyclerHolder holder, BeTopicComment item, int position) {
        ImageView img_pic = holder.getImageView(R.id.img_pic);
        TextView tv_name = holder.getTextView(R.id.tv_name);
        TextView tv_deptName = holder.getTextView(R.id.tv_deptName);
        TextView tv_content = holder.getTextView(R.id.tv_content);
        TextView tv_timer = holder.getTextView(R.id.tv_timer);

        TextView tv_praise_num = holder.getTextView(R.id.tv_praise_num);
        TextView tv_praiseNames = holder.getTextView(R.id.tv_praiseNames);
        TextView tv_praise = holder.getTextView(R.id.tv_praise);
        TextView tv_comment = holder.getTextView(R.id.tv_comment);
        TextView tv_delete = holder.getTextView(R.id.tv_delete);
        TextView tv_attention = holder.getTextView(R.id.tv_attention);
        ImageView img_more = (ImageView) holder.getView(R.id.img_more);
        LinearLayout ll_praise = (LinearLayout) holder.getView(R.id.ll_praise);
        LinearLayout ll_comment = (LinearLayout) holder.getView(R.id.ll_comment);
        LinearLayout ll_more = (LinearLayout) holder.getView(R.id.ll_more);
        LinearLayout ll_commentStr = (LinearLayout) holder.getView(R.id.ll_commentStr);


        PicassoUtil.showRoundImage(context, item.getAvatorUrl(), img_pic, R.drawable.ico_wd_tx);
        tv_name.setText(item.getAddUserName());
        tv_deptName.setText(item.getCompanyName());
        tv_content.setText(item.getContent());
        tv_timer.setText(item.getAddTimeStr());
        tv_praise_num.setText(item.getPraiseNumStr());
        // The praise button shows 取消赞 (cancel) when the item is already praised, and 赞 otherwise.
        tv_praise.setText(item.getPraiseFlagB()?"取消赞":"赞");


        // A null list and an empty list both hide the praise block.
        if(item.getPraiseList() != null && item.getPraiseList().size() > 0){
            ll_praise.setVisibility(View.VISIBLE);
            //点赞
            StringBuffer bufferStr = new StringBuffer();
            for (BeTopicUser comment: item.getPraiseList() ) {

                // Two spaces go before every name except the first, so the names A and B become "A
                // B" with no space at the start.
                if(bufferStr.length() > 0){
                    bufferStr.append("  " + comment.getAddUserName());
                }else{
                    bufferStr.append(comment.getAddUserName());
                }
            }
            tv_praiseNames.setText(bufferStr.toString());
        }else{
            ll_praise.setVisibility(View.GONE);
        }



        if(item.getCommentList() != null && item.getCommentList().size() > 0){
            //评论
            ll_comment.setVisibility(View.VISIBLE);
            // Clears the reply lines left from an earlier bind, because each pass adds new
            // TextViews and a reused row would otherwise stack them.
            ll_commentStr.removeAllViews();
            for (BeTopicUser comment: item.getCommentList()) {
                // Each line reads "name:content". The reply id and the author id go with it so
                // that a tap can be checked later.
                addCommentText(context, ll_commentStr, comment.getAddUserName() + ":" + comment.getContent(), comment.getId(), comment.getAddUserId());
            }
        }else{
            ll_comment.setVisibility(View.GONE);
        }


        // The more panel and the delete button follow per-item flags, so their state is set again
        // on every bind.
        ll_more.setVisibility(item.isShowMore()?View.VISIBLE:View.GONE);
        tv_delete.setVisibility(item.getDeleteFlagB()?View.VISIBLE:View.GONE);


        // The follow button is hidden on the current user's own posts.
        if(StringUtil.sameStr(item.getAddUserId(), userId)){
            tv_attention.setVisibility(View.GONE);
        }else{
            tv_attention.setVisibility(View.VISIBLE);
            // When getFollowFlagB is true the button reads 关注 in the red style. When it is false
            // the button reads 已关注 in the yellow style.
            if(item.getFollowFlagB()){
                tv_attention.setText("关注");
                tv_attention.setTextColor(context.getResources().getColor(R.color.fx_app_bg));
                tv_attention.setBackgroundResource(R.drawable.draw_tv_bg_red);
            }else{
                tv_attention.setText("已关注");
                tv_attention.setTextColor(context.getResources().getColor(R.color.col_yellow));
                tv_attention.setBackgroundResource(R.drawable.draw_tv_bg_yallow);
            }
        }



        //点赞
        tv_praise.setTag(R.id.recycler_item_tag, position);
        tv_praise.setOnClickListener(onItemClick);
        ll_praise.setTag(R.id.recycler_item_tag, position);
        ll_praise.setOnClickListener(onItemClick);


        //评论与回复
        ll_comment.setTag(R.id.recycler_item_tag, position);
        ll_comment.setOnClickListener(onItemClick);
        tv_comment.setTag(R.id.recycler_item_tag, position);
        tv_comment.setOnClickListener(onItemClick);

        //更多
        img_more.setTag(R.id.recycler_item_tag, position);
        img_more.setOnClickListener(onItemClick);

        //删除
        tv_delete.setTag(R.id.recycler_item_tag, position);
        tv_delete.setOnClickListener(onItemClick);

        //关注
        tv_attention.setTag(R.id.recycler_item_tag, position);
        tv_attention.setOnClickListener(onItemClick);


    }



    /**
     * Adds one clickable reply line to the container. The click handler reads the ids from the
     * view's tags rather than from captured variables, and calls commentOnClick with the reply id
     * only when the stored author id matches userId.
     */
    public void addCommentText(Context activity, LinearLayout ll_commentStr, String str, String id1, String id2) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Sets the same top padding on the container at every call, so repeated calls leave it
        // unchanged.
        ll_commentStr.setPadding(0, 10, 0, 0);

        TextView textView = new TextView(activity);
        textView.setLayoutParams(params);
        textView.setText(str);
        textView.setTextSize(14);
        textView.setTextColor(activity.getResources().getColor(R.color.col_3b));
        textView.setTag(R.id.id1, id1);
        textView.setTag(R.id.id2, id2);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String cid = (String) v.getTag(R.id.id1);
                String ccid = (String) v.getTag(R.id.id2);
                if(StringUtil.sameStr(ccid, userId)){
                    commentOnClick.commentOnClick(cid);
                }
            }
        });
        ll_commentStr.addView(textView);
    }

    /**
     * The host receives the id of a reply that the current user wrote and tapped.
     */
    public interface CommentOnClick {
        void commentOnClick(String commentId);
    }
}
