/*
 * Shows topic cards in a list. The row layout is handed to the base adapter, and each row is
 * filled from one BeTopicDetails item, taking the cover, title, content and participant text from
 * it. The item itself styles the topic-type label.
 */
package com.ql.college.ui.jixia.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.ql.college.R;
import com.ql.college.adapter.RecyclerAdapter;
import com.ql.college.adapter.RecyclerHolder;
import com.ql.college.util.image.PicassoUtil;

import java.util.List;

/**
 * 极下话题
 */
public class ApJiXiaTopic extends RecyclerAdapter<BeTopicDetails> {

    /**
     * The list and the context are handed to the base adapter together with the topic row layout,
     * which onBindView then fills.
     */
    public ApJiXiaTopic(Context context, List<BeTopicDetails> list) {
        super(context, list, R.layout.item_topic_jixia);
    }


    @Override
    public void onBindView(RecyclerHolder holder, BeTopicDetails item, int position) {
        ImageView imageView = holder.getImageView(R.id.img);
        TextView tvTitle = holder.getTextView(R.id.tv_title);
        TextView tvContent = holder.getTextView(R.id.tv_content);
        TextView tvType = holder.getTextView(R.id.tv_topicType);
        TextView tvNum = holder.getTextView(R.id.tv_num);
        // Loads the cover with rounded corners, and falls back to the default square icon.
        PicassoUtil.showFilletImage(context, item.getCoverUrl(), imageView, R.drawable.icon_default_square);
        tvTitle.setText(item.getTitle());
        tvContent.setText(item.getContent());
        tvNum.setText(item.getUserNumStr());
        // The item chooses the label text, the text colour and the background by its own
        // topicType.
        item.setViewType(context, tvType);
    }
}
