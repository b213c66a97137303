/*
 * Feeds a sectioned contact list in which each BaseKeyList becomes one section: its key is shown
 * as a header and its entries become staff rows. The base adapter asks for getSectionCount, then
 * getCountForSection for each section, then builds header and row views. All of these calls index
 * the same list held in the data field. That list is kept by reference and not copied, so later
 * changes the caller makes to it are what these calls read.
 */
package com.ql.college.ui.dataBank.staff.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ql.college.R;
import com.ql.college.base.ViewHolder;
import com.ql.college.base.adapter.SectionedBaseAdapter;
import com.ql.college.base.bean.BaseKeyList;
import com.ql.college.base.bean.BasePersonnel;
import com.ql.college.util.StringUtil;
import com.ql.college.util.image.PicassoUtil;

import java.util.List;

/**
 * 通讯录联系人
 */
public class ApContact extends SectionedBaseAdapter {

    /**
     * A null list yields zero sections.
     */
    private List<BaseKeyList<BasePersonnel>> data;
    private Context context;

    public ApContact(Context context, List<BaseKeyList<BasePersonnel>> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public BasePersonnel getItem(int section, int position) {
        return data.get(section).list.get(position);
    }

    @Override
    public long getItemId(int section, int position) {
        // Ids restart at zero in every section, so a row is identified only by its section and
        // position together.
        return position;
    }

    @Override
    public int getSectionCount() {
        return data != null ? data.size() : 0;
    }

    @Override
    public int getCountForSection(int section) {
        // A section whose list is null counts as empty. For example, a key with no people still
        // gets a header but has zero rows.
        return data.get(section).list != null ? data.get(section).list.size() : 0;
    }

    @Override
    public View getItemView(int section, int position, View convertView, ViewGroup parent) {
        BasePersonnel staff = getItem(section, position);
        ViewHolder holder = ViewHolder.getHolder(context, convertView, parent, R.layout.item_staff, 1);
        ImageView header = (ImageView) holder.getView(R.id.img_pic);
        TextView name = (TextView) holder.getView(R.id.tv_nickName);
        TextView company = (TextView) holder.getView(R.id.tv_companyName);
        TextView level = (TextView) holder.getView(R.id.tv_levelName);

        // The ico_wd_tx drawable is the placeholder when the avatar is missing or fails to load.
        PicassoUtil.showRoundImage(context, staff.getAvatorUrl(), header, R.drawable.ico_wd_tx);
        name.setText(staff.getNickName());
        company.setText(staff.getCompanyName());
        // Row views are recycled through convertView, so visibility is set in both branches.
        // Otherwise a row hidden for someone with no level would stay hidden when reused for
        // someone who has one.
        if (StringUtil.isEmpty(staff.getLevelName())) {
            level.setVisibility(View.GONE);
        } else {
            level.setVisibility(View.VISIBLE);
            level.setText(staff.getLevelName());
        }
        return holder.getConvertView();
    }

    @Override
    public View getSectionHeaderView(int section, View convertView, ViewGroup parent) {
        BaseKeyList<BasePersonnel> char_section = data.get(section);
        ViewHolder holder;
        holder = ViewHolder.getHolder(context, convertView, parent, R.layout.item_contact_parent, 0);
        // The root of the item_contact_parent layout is itself the TextView, so the convert view
        // is cast directly rather than looked up by id.
        TextView tv = (TextView) holder.getConvertView();
        tv.setText(char_section.key);
        return holder.getConvertView();
    }
}
