/*
 * Shows a grid of uploaded-image items. An item with an empty file URL shows an add button, and
 * any other item shows its picture, with a delete badge only in edit mode. Each clickable view
 * carries its adapter position as its tag. One shared listener sends delete clicks to deletePic
 * and then refreshes the list, and sends every other click to onItemClick. Both hooks do nothing
 * here unless they are overridden.
 */
package com.ql.college.ui.offline.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.ql.college.R;
import com.ql.college.adapter.RecyclerAdapter;
import com.ql.college.adapter.RecyclerHolder;
import com.ql.college.base.BeUploadImg;
import com.ql.college.util.StringUtil;
import com.ql.college.util.image.PicassoUtil;

import java.util.List;

public class ApCotSelect extends RecyclerAdapter<BeUploadImg> {

    public ApCotSelect(Context context, List<BeUploadImg> list) {
        super(context, list, R.layout.layout_notice_photo_item);
    }

    /**
     * Read on every bind, so after changing it, already visible rows need a refresh before their
     * delete badges appear or disappear.
     */
    private boolean isEditType;

    public void setEditType(boolean isEditType) {
        this.isEditType = isEditType;
    }

    @Override
    public void onBindView(RecyclerHolder holder, BeUploadImg item, int position) {
        ImageView ivPhoto = (ImageView) holder.getView(R.id.ivPhoto);
        ImageView ivAdd = (ImageView) holder.getView(R.id.ivAdd);
        View vDelete = holder.getView(R.id.vDelete);

        if (StringUtil.isEmpty(item.getFileUrl())) {//添加图片
            ivAdd.setVisibility(View.VISIBLE);
            ivPhoto.setVisibility(View.GONE);
            vDelete.setVisibility(View.GONE);
        } else {//图片
            ivPhoto.setVisibility(View.VISIBLE);
            ivAdd.setVisibility(View.GONE);
            // The delete badge gets its tag and listener only in edit mode; otherwise it stays
            // hidden and cannot be clicked.
            if (isEditType) {
                vDelete.setVisibility(View.VISIBLE);
                vDelete.setTag(position);
                vDelete.setOnClickListener(onclick);
            } else {
                vDelete.setVisibility(View.GONE);
            }

            PicassoUtil.showNoneImage(context, item.getFileUrl(), ivPhoto, R.drawable.icon_default_square);
            ivPhoto.setTag(position);
            ivPhoto.setOnClickListener(onclick);
        }

        // The add view is tagged on every bind, even when hidden, so a recycled row never keeps
        // the position of an older item.
        ivAdd.setTag(position);
        ivAdd.setOnClickListener(onclick);
    }

    View.OnClickListener onclick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tag is the Integer autoboxed from position in onBindView, so every view wired to
            // this listener must have had its tag set before the click.
            int position = (int) v.getTag();
            if (v.getId() == R.id.vDelete) {
                deletePic(position);
                // A full refresh follows deletePic, because a removal shifts the positions stored
                // in the tags of every later row.
                notifyDataSetChanged();
            } else {//添加图片或看大图
                onItemClick(position);
            }
        }
    };

    /**
     * Called with the clicked badge's position before the list is refreshed; it removes nothing by
     * itself.
     */
    public void deletePic(int position) {
    }

    /**
     * Receives the position for both the add button and a photo tap, so an override must check the
     * item's URL to tell them apart.
     */
    public void onItemClick(int position) {
    }
}
