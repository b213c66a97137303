/*
 * Builds a help page's body by appending one view per content item to a LinearLayout. Items typed
 * "img" become full-width images loaded from the item's value, and items typed "text" become
 * styled TextViews. Items of any other type are skipped. Existing children of the layout are kept,
 * so a caller clears it first when needed.
 */
package com.ql.college.ui.mine.help;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ql.college.R;
import com.ql.college.base.bean.BaseContent;
import com.ql.college.util.StringUtil;
import com.ql.college.util.image.PicassoUtil;

import java.util.List;

public class AddTextImg {
    /**
     * 填充图文列表
     */
    public static void setTextImage(Context context, List<BaseContent> list, LinearLayout ll) {
        // A null or empty list adds nothing and leaves the layout unchanged.
        if (list == null || list.size() <= 0) {
            return;
        }
        LinearLayout.LayoutParams layoutParams = new
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // This one params object with its pixel margins is shared by every text view, while each
        // image gets its own params without margins.
        layoutParams.setMargins(25, 5, 15, 5);
        for (BaseContent content : list) {
            if (StringUtil.sameStr("img", content.getType())) {
                LinearLayout.LayoutParams layoutParams1 = new
                        LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                ImageView iv = new ImageView(context);
                iv.setLayoutParams(layoutParams1);
                // With wrap_content height, adjustViewBounds lets the image take its height from
                // the picture's aspect ratio at full width.
                iv.setAdjustViewBounds(true);
                iv.setScaleType(ImageView.ScaleType.FIT_XY);

                PicassoUtil.showNoneImage(context, content.getValue(), iv, R.drawable.icon_default_square);
                ll.addView(iv);
            } else if (StringUtil.sameStr("text", content.getType())) {

                TextView tv = new TextView(context);
                tv.setLayoutParams(layoutParams);
                tv.setText(content.getValue());
                tv.setTextSize(15f);
                // Adds 15 pixels of extra spacing between lines, and a multiplier of 1 keeps the
                // normal line height.
                tv.setLineSpacing(15, 1);
                tv.setTextColor(context.getResources().getColor(R.color.col_6c));
                ll.addView(tv);
            }

        }
    }
}
