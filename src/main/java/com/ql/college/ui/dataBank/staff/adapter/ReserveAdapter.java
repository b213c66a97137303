/*
 * Shows reserve talent candidates grouped into keyed sections. Each section key is drawn as a
 * header, and each person becomes a row showing avatar, name, company, current station and advance
 * target. Counts and views are read from the same caller-owned list, which is held by reference
 * and not copied, so later changes the caller makes to it are what these calls read.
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
import com.ql.college.util.image.PicassoUtil;

import java.util.List;

public class ReserveAdapter extends SectionedBaseAdapter {

    /**
     * A null list gives zero sections.
     */
    private List<BaseKeyList<BasePersonnel>> datas;
    private Context context;

    public ReserveAdapter(Context context, List<BaseKeyList<BasePersonnel>> datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public BasePersonnel getItem(int section, int position) {
        return datas.get(section).list.get(position);
    }

    @Override
    public long getItemId(int section, int position) {
        // Ids repeat across sections because they are only the position within a section.
        return position;
    }

    @Override
    public int getSectionCount() {
        return datas != null ? datas.size() : 0;
    }

    @Override
    public int getCountForSection(int section) {
        // A null member list makes that section empty, so it shows a header with no rows.
        return datas.get(section).list != null ? datas.get(section).list.size() : 0;
    }

    @Override
    public View getItemView(int section, int position, View convertView, ViewGroup parent) {
        BasePersonnel po = getItem(section, position);
        ViewHolder holder = ViewHolder.getHolder(context, convertView, parent, R.layout.item_reserve, 1);
        ImageView header = (ImageView) holder.getView(R.id.img_pic);
        TextView name = (TextView) holder.getView(R.id.tv_nickName);
        TextView company = (TextView) holder.getView(R.id.tv_companyName);
        TextView old = (TextView) holder.getView(R.id.tv_old);
        TextView target = (TextView) holder.getView(R.id.tv_target);

        // A missing avatar falls back to the ico_wd_tx drawable.
        PicassoUtil.showRoundImage(context, po.getAvatorUrl(), header, R.drawable.ico_wd_tx);
        name.setText(po.getNickName());
        company.setText(po.getCompanyName());
        // Every text field is set on each bind, so a recycled row never keeps the previous
        // person's station or target.
        old.setText(po.getOldStationName());
        target.setText(po.getAdvanceName());
        return holder.getConvertView();
    }

    @Override
    public View getSectionHeaderView(int section, View convertView, ViewGroup parent) {
        BaseKeyList<BasePersonnel> char_section = datas.get(section);
        ViewHolder holder;
        holder = ViewHolder.getHolder(context, convertView, parent, R.layout.item_contact_parent, 0);
        // The item_contact_parent root view is the TextView, which is why the convert view is cast
        // directly.
        TextView tv = (TextView) holder.getConvertView();
        tv.setText(char_section.key);
        return holder.getConvertView();
    }
}
