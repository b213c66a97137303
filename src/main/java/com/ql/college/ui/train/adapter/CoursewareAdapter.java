/*
 * Builds one list row per courseware file. Video files (type 2) show a video icon. Other files
 * show a text action that reads "查看" (view) when a LitePal FileUrl record exists for this file
 * name and the current user, and "下载" (download) when none exists. Both controls store the row
 * position as a tag and share the adapter's onItemClick listener.
 */
package com.ql.college.ui.train.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ql.college.R;
import com.ql.college.adapter.RecyclerAdapter;
import com.ql.college.adapter.RecyclerHolder;
import com.ql.college.base.bean.BeFileDetails;
import com.ql.college.contants.UserInfo;
import com.ql.college.db.FileUrl;

import java.util.List;

import org.litepal.LitePal;

/**
 * 培训
 */

public class CoursewareAdapter extends RecyclerAdapter<BeFileDetails> {
    /**
     * The user id is read once, when the adapter is created; every row's download lookup is
     * filtered by it.
     */
    private String userId;
    public CoursewareAdapter(Context context, List<BeFileDetails> t) {
        super(context, t, R.layout.item_courseware);
        userId = UserInfo.getInstance().getUserId();
    }

    @Override
    public void onBindView(RecyclerHolder holder, BeFileDetails data, int position) {
        TextView tv = holder.getTextView(R.id.tv);
        tv.setText(data.getName());
        TextView ry_down = holder.getTextView(R.id.tv_down);
        ImageView img_video = holder.getImageView(R.id.img_video);

        // The file name is whatever follows the last '/'. For example, "x/y/a.pdf" gives "a.pdf".
        // A URL with no '/' gives -1 here, so the whole URL is used as the name.
        int strPos = data.getFileUrl().lastIndexOf("/");
        String result = data.getFileUrl().substring(strPos + 1);

        // Runs a database query each time a row is bound.
        List<FileUrl> urls = LitePal.where("fileName = ? and userid = ?", result, userId).find(FileUrl.class);

        // The download state is stored on the item itself, so the click handler can read it later.
        data.setDownType(urls.size() > 0);

        if (data.getFileType() == 2) {
            img_video.setVisibility(View.VISIBLE);
            ry_down.setVisibility(View.GONE);
        } else {
            img_video.setVisibility(View.GONE);
            if (data.isDownType()) {
                // When several records match, the path from the last one in the list is used.
                data.setFilePath(urls.get(urls.size() - 1).getFileUrl());
                ry_down.setText("查看");
            } else {
                ry_down.setText("下载");
            }
            ry_down.setVisibility(View.VISIBLE);
        }
        // Both controls carry the position under the same tag key, so the shared listener can find
        // the item.
        ry_down.setTag(R.id.recycler_item_tag, position);
        img_video.setTag(R.id.recycler_item_tag, position);
        img_video.setOnClickListener(onItemClick);
        ry_down.setOnClickListener(onItemClick);
    }


}
