/*
 * Shows classroom help messages, each as a time, a round avatar, a nickname and a body. The
 * content field holds either the message text or an image URL, and the content type decides which
 * one it is.
 */
package com.ql.college.ui.offline.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ql.college.R;
import com.ql.college.adapter.RecyclerAdapter;
import com.ql.college.adapter.RecyclerHolder;
import com.ql.college.ui.offline.bean.BeHelpItem;
import com.ql.college.util.StringUtil;
import com.ql.college.util.image.PicassoUtil;

import java.util.List;

public class HelpAdapter extends RecyclerAdapter<BeHelpItem> {

    public HelpAdapter(Context context, List<BeHelpItem> list) {
        super(context, list, R.layout.item_classroom_help);
    }

    @Override
    public void onBindView(RecyclerHolder holder, BeHelpItem item, int position) {
        TextView tv_timer = holder.getTextView(R.id.tv_timer);
        ImageView img_tx = holder.getImageView(R.id.img_tx);
        TextView tv_name = holder.getTextView(R.id.tv_name);
        ImageView img_pic = holder.getImageView(R.id.img_pic);
        TextView tv_content = holder.getTextView(R.id.tv_content);

        tv_timer.setText(item.getNearTime());
        // Loaded as a round image, with the default avatar drawable passed as the fallback
        // picture.
        PicassoUtil.showRoundImage(context, item.getAvatorUrl(), img_tx, R.drawable.ico_wd_tx);
        tv_name.setText(item.getNickName());
        // Only a content type equal to "0" is shown as text. Any other value is loaded as an
        // image. Both branches set both visibilities, so a recycled row never keeps the other
        // mode's view.
        if(StringUtil.sameStr(item.getContentType(), "0")){//文字
            tv_content.setVisibility(View.VISIBLE);
            img_pic.setVisibility(View.GONE);
            tv_content.setText(item.getContent());

        }else{//图片
            img_pic.setVisibility(View.VISIBLE);
            tv_content.setVisibility(View.GONE);
            // The content string is used as the image address here, with the rectangular default
            // drawable passed as the fallback.
            PicassoUtil.showNoneImage(context, item.getContent(), img_pic, R.drawable.icon_default_rectangle);
        }
    }
}
