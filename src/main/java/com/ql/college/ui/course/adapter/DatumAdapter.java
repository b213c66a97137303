/*
 * Lists string titles in item_datum rows. Each row has a download image and a go-to image, and
 * both report clicks through the shared onItemClick listener. The type given at construction picks
 * the go-to icon for every row.
 */
package com.ql.college.ui.course.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.ql.college.R;
import com.ql.college.adapter.RecyclerAdapter;
import com.ql.college.adapter.RecyclerHolder;

import java.util.List;

public class DatumAdapter extends RecyclerAdapter<String> {

    private int type;

    public DatumAdapter(Context context, List<String> datas, int type) {
        super(context, datas, R.layout.item_datum);
        this.type = type;
    }

    @Override
    public void onBindView(RecyclerHolder holder, String data, int position) {
        TextView tv_title = holder.getTextView(R.id.tv_title);
        ImageView img_down = (ImageView) holder.getView(R.id.img_down);
        ImageView img_menu = (ImageView) holder.getView(R.id.img_goTo);
        tv_title.setText(data);

        // Both images carry the row position under recycler_item_tag and share one listener, so
        // the tag identifies the row and the view identifies which image was tapped.
        img_down.setTag(R.id.recycler_item_tag, position);
        img_down.setOnClickListener(onItemClick);

        img_menu.setTag(R.id.recycler_item_tag, position);
        img_menu.setOnClickListener(onItemClick);

        // Types 1 and 2 show the video icon and type 3 shows a right arrow; any other type keeps
        // the layout's default image.
        switch (type) {
            case 1:
            case 2:
                img_menu.setImageResource(R.drawable.icon_video);
                break;
            case 3:
                img_menu.setImageResource(R.drawable.icon_arrows_right_hint);
                break;

        }
    }

}
