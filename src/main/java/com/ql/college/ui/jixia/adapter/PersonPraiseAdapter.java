/*
 * Shows a row of round avatars for the users who praised a post, one BeTopicUser per cell. Each
 * bind only loads that user's avatar into the image view.
 */
package com.ql.college.ui.jixia.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.ql.college.R;
import com.ql.college.adapter.RecyclerAdapter;
import com.ql.college.adapter.RecyclerHolder;
import com.ql.college.ui.jixia.bean.BeTopicUser;
import com.ql.college.util.image.PicassoUtil;

import java.util.List;

/**
 * 极下
 */
public class PersonPraiseAdapter extends RecyclerAdapter<BeTopicUser> {

    /**
     * Every item uses the person layout, which is filled by onBindView.
     */
    public PersonPraiseAdapter(Context context, List<BeTopicUser> list) {
        super(context, list, R.layout.item_person);
    }


    @Override
    public void onBindView(RecyclerHolder holder, BeTopicUser beTopicUser, int position) {
        ImageView imageView = holder.getImageView(R.id.img_pic);
        // If there is no avatar URL, the default profile icon is used.
        PicassoUtil.showRoundImage(context, beTopicUser.getAvatorUrl(), imageView, R.drawable.ico_wd_tx);

    }
}
