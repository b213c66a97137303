/*
 * Holds one friend-list entry (id, nickname, user name, company, avatar address and a follow flag)
 * and styles a TextView to show that entry's follow state. Only the follow flag can be changed
 * after creation, and setView reads it together with the caller's page type to pick the label,
 * background and text colour.
 */
package com.ql.college.ui.mine.friend.adapter;

import android.content.Context;
import android.widget.TextView;

import com.ql.college.R;

/**
 * 好友列表
 */
public class BeFriend {
    private String id;
    private String nickName;//昵称
    private String userName;//名字
    private String companyName;//所在公司名称
    private int allFollowFlag;//是否关注

    public String getNickName() {
        return nickName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getId() {
        return id;
    }

    public String getUserName() {
        return userName;
    }

    public String getAvatorUrl() {
        return avatorUrl;
    }

    /**
     * Avatar image address, read through getAvatorUrl and handed to the image loader by
     * FriendAdapter.
     */
    private String avatorUrl;

    public int getAllFollowFlag() {
        return allFollowFlag;
    }

    public void setAllFollowFlag(int allFollowFlag) {
        this.allFollowFlag = allFollowFlag;
    }

    /**
     * Flag 0 shows the followed style when pageType is 1 and a red follow button otherwise, and
     * flag 1 shows mutual follow. Any other flag value leaves the TextView as it was.
     */
    public void setView(TextView tvType, Context context, int pageType) {
        switch (allFollowFlag) {
            case 0:
                if (pageType == 1) {
                    tvType.setText("已关注");
                    tvType.setBackgroundResource(R.drawable.draw_tv_bg_red);
                    tvType.setTextColor(context.getResources().getColor(R.color.col_fc6056));
                } else {
                    tvType.setText("关注");
                    tvType.setBackgroundResource(R.drawable.draw_red_r5);
                    tvType.setTextColor(context.getResources().getColor(R.color.col_ff));
                }

                break;
            case 1://互相关注
                tvType.setText("相互关注");
                tvType.setBackgroundResource(R.drawable.draw_tv_bg_red);
                tvType.setTextColor(context.getResources().getColor(R.color.col_fc6056));

                break;
        }
    }
}
