/*
 * Adapts a list of BaseDefault records to rows of the item_image layout, each showing one image
 * loaded from the record's fileUrl.
 */
package com.ql.college.ui.mine.certificate.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.ql.college.R;
import com.ql.college.adapter.RecyclerAdapter;
import com.ql.college.adapter.RecyclerHolder;
import com.ql.college.base.BaseDefault;
import com.ql.college.util.image.PicassoUtil;

import java.util.List;

public class CertificateAdapter extends RecyclerAdapter<BaseDefault> {


    public CertificateAdapter(Context context, List<BaseDefault> models) {
        super(context, models, R.layout.item_image);
    }

    @Override
    public void onBindView(RecyclerHolder holder, BaseDefault model, int position) {
        ImageView item_img = holder.getView(R.id.item_img);
        // icon_default_rectangle is passed as the default drawable to PicassoUtil along with the
        // URL and the row's ImageView.
        PicassoUtil.showNoneImage(context, model.fileUrl, item_img,R.drawable.icon_default_rectangle);
    }
}
