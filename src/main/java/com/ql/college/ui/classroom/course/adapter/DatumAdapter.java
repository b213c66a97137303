/*
 * Binds course file rows by showing each item's name and checking the LitePal FileUrl table for a
 * saved record with the same file name and the current user. A match marks the item as downloaded,
 * gives it a local path and swaps in the view icon. Otherwise the grey download icon is shown.
 * Both icons carry the row position as a tag and share the base adapter's onItemClick listener,
 * and the constructor's type decides which icons show.
 */
package com.ql.college.ui.classroom.course.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ql.college.R;
import com.ql.college.adapter.RecyclerAdapter;
import com.ql.college.adapter.RecyclerHolder;
import com.ql.college.contants.UserInfo;
import com.ql.college.db.FileUrl;
import com.ql.college.ui.classroom.course.bean.BeCourseFileItem;

import java.util.List;

import org.litepal.LitePal;

public class DatumAdapter extends RecyclerAdapter<BeCourseFileItem> {

    /**
     * Read in onBindView: 1 and 2 get the video icon and 3 gets the arrow icon. Any other value
     * leaves both icons' visibility and the goTo image as they were.
     */
    private int type;
    /**
     * Read once in the constructor, so rows are matched against the user who was current when the
     * adapter was built.
     */
    private String userId;

    public DatumAdapter(Context context, List<BeCourseFileItem> datas, int type) {
        super(context, datas, R.layout.item_datum);
        this.type = type;
        userId = UserInfo.getInstance().getUserId();
    }

    @Override
    public void onBindView(RecyclerHolder holder, BeCourseFileItem data, int position) {
        TextView tv = holder.getTextView(R.id.tv_title);
        ImageView imgDown = (ImageView) holder.getView(R.id.img_down);
        ImageView imgGoTo = (ImageView) holder.getView(R.id.img_goTo);
        tv.setText(data.getName());
        String filePathUrl = data.getFileUrl();
        // Takes the text after the last slash, e.g. "a/b/c.pdf" gives "c.pdf". With no slash,
        // lastIndexOf returns -1 and the whole URL is used.
        String fileName = filePathUrl.substring(filePathUrl.lastIndexOf("/") + 1);
        List<FileUrl> fileUrl = LitePal.where("fileName = ? and userid = ?", fileName, userId).find(FileUrl.class);
        data.setDownType(fileUrl.size() > 0);
        if (fileUrl.size() > 0) {
            // When several records match, the last entry of the query result supplies the path.
            data.setFilePath(fileUrl.get(fileUrl.size() - 1).getFileUrl());
            imgDown.setImageResource(R.drawable.icon_file_look);
        } else {
            imgDown.setImageResource(R.drawable.icon_down_grey);
        }

        // The position tag lets the shared listener tell which row's icon was tapped.
        imgDown.setTag(R.id.recycler_item_tag, position);
        imgDown.setOnClickListener(onItemClick);
        imgGoTo.setTag(R.id.recycler_item_tag, position);
        imgGoTo.setOnClickListener(onItemClick);
        switch (type) {
            // There is no break here, so type 1 hides the download icon and then falls into case
            // 2, which also gives it the video icon.
            case 1:
                imgDown.setVisibility(View.GONE);
            case 2:
                imgGoTo.setImageResource(R.drawable.icon_video);
                break;
            case 3:
                imgGoTo.setImageResource(R.drawable.icon_arrows_right_hint);
                break;
        }
    }
}
