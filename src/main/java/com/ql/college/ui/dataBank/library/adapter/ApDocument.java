/*
 * Renders document rows and labels each row's action view by whether the current user already has
 * the file locally. A row without a URL hides that view. Otherwise the file name is looked up in
 * the LitePal FileUrl table for this user. A match marks the bean downloaded, stores the saved
 * path in it and shows "查看"; no match shows "下载". The position is kept in the view's tag for the
 * shared click listener.
 */
package com.ql.college.ui.dataBank.library.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ql.college.R;
import com.ql.college.adapter.RecyclerAdapter;
import com.ql.college.adapter.RecyclerHolder;
import com.ql.college.contants.UserInfo;
import com.ql.college.db.FileUrl;
import com.ql.college.ui.dataBank.library.bean.BeDocItem;
import com.ql.college.util.StringUtil;

import java.util.List;

import org.litepal.LitePal;

public class ApDocument extends RecyclerAdapter<BeDocItem> {
    /**
     * Read once when the adapter is built, so every lookup uses the user id from that moment.
     */
    private String userId= UserInfo.getInstance().getUserId();

    public ApDocument(Context context, List<BeDocItem> list) {
        super(context, list, R.layout.item_document);
    }

    @Override
    public void onBindView(RecyclerHolder holder, BeDocItem bd, int position) {
        TextView tvTitle=holder.getTextView(R.id.text);
        TextView tvDown=holder.getTextView(R.id.tv_down);
        tvTitle.setText(bd.getName());

        String docUrl=bd.getDocUrl();
        if (StringUtil.isEmpty(docUrl)){
            tvDown.setVisibility(View.GONE);
        }else {
            tvDown.setVisibility(View.VISIBLE);

            // Takes the text after the last slash: "a/b/c.pdf" gives "c.pdf", and a URL with no
            // slash is used whole.
            String fileName=docUrl.substring(docUrl.lastIndexOf("/") + 1);
            List<FileUrl> list= LitePal.where("fileName = ? and userid = ?",fileName,userId).find(FileUrl.class);
            bd.setDownType(list.size()>0?true:false);

            if (bd.isDownType()){
                // When several rows match, the path from the last one in the result is used.
                bd.setFilePath(list.get(list.size()-1).getFileUrl());
                tvDown.setText("查看");
            }else {
                tvDown.setText("下载");
            }
        }

        // The shared onItemClick listener reads this tag to know which row was tapped.
        tvDown.setTag(R.id.recycler_item_tag, position);
        tvDown.setOnClickListener(onItemClick);
    }

}
