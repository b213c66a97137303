/*
 * Binds each device row with its name and type, and in selection mode shows an icon that is filled
 * only on the row whose position equals the selected index. Both setters only change fields read
 * during binding, so the caller must refresh the adapter before a change shows.
 */
package com.ql.college.ui.setting.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ql.college.R;
import com.ql.college.adapter.RecyclerAdapter;
import com.ql.college.adapter.RecyclerHolder;
import com.ql.college.ui.setting.bean.BeDevice;

import java.util.List;

public class EquipmentAdapter extends RecyclerAdapter<BeDevice> {

    /**
     * When false, the icon is hidden with GONE, so the row takes no space for it.
     */
    private boolean isShowSelView;
    private int selIndex;

    public void setShowSelView(boolean showSelView) {
        isShowSelView = showSelView;
    }

    public void setSelIndex(int selIndex) {
        this.selIndex = selIndex;
    }

    public EquipmentAdapter(Context mContext, List<BeDevice> list) {
        super(mContext, list, R.layout.item_equipment);
    }

    @Override
    public void onBindView(RecyclerHolder holder, BeDevice obj, int position) {

        TextView tvPhoneName = holder.getTextView(R.id.tv_phoneName);
        TextView tvBindType = holder.getTextView(R.id.tv_bindType);

        tvPhoneName.setText(obj.deviceName);
        tvBindType.setText(obj.deviceType);

        ImageView view = (ImageView) holder.getView(R.id.img_sel);
        view.setVisibility(isShowSelView ? View.VISIBLE : View.GONE);

        // selIndex starts at 0, so once selection mode is on, the first row shows as selected
        // until another index is set.
        view.setImageResource(position == selIndex ? R.drawable.icon_sel_on : R.drawable.icon_sel);

    }
}
