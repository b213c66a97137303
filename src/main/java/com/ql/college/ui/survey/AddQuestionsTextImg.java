/*
 * Builds a question stem inside a LinearLayout from an ordered list of fragments. Text fragments
 * are gathered into one styled builder. Each image fragment first turns the gathered text into its
 * own TextView, then adds a clickable ImageView, so the views keep the fragments' order. An
 * optional question number comes first as a rounded badge, and whatever text remains after the
 * last fragment becomes a final TextView.
 */
package com.ql.college.ui.survey;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.SubscriptSpan;
import android.text.style.SuperscriptSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ql.college.R;
import com.ql.college.model.BeExam.BeTestTitle;
import com.ql.college.util.RoundBackGroundColorSpan;
import com.ql.college.util.image.PicassoUtil;

import java.util.List;

/**
 *@describe 设置题干的文字显示和图片显示
 */

public class AddQuestionsTextImg {

    /**
     * This overload passes 0 as the number, so no badge is drawn.
     */
    public static void getTitle(Context context, LinearLayout mLlayoutRead, List<BeTestTitle> list , View.OnClickListener listener) {
        getTitle(context,mLlayoutRead,list,listener,0);
    }
    public static void getTitle(Context context, LinearLayout mLlayoutRead, List<BeTestTitle> list, View.OnClickListener listener, int number) {
        // A null or empty list adds nothing to the layout.
        if (list != null && list.size() > 0) {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            SpannableStringBuilder builder = new SpannableStringBuilder();
            // A positive number, for example 3, is put at the start of the text as "3" with a
            // rounded background span. Zero or a negative number adds no badge.
            if (number > 0) {
                SpannableString textSpanNumber = new SpannableString(""+number);
                RoundBackGroundColorSpan span = new RoundBackGroundColorSpan(context.getResources().getColor(R.color.fx_app_bg), context.getResources().getColor(R.color.col_ff));
                textSpanNumber.setSpan(span, 0, textSpanNumber.length(), Spanned.SPAN_COMPOSING);
                builder.append(textSpanNumber);
            }

            int index =0;
            for (BeTestTitle beTestTitle : list) {
                index ++;
                //0文字 1图片
                boolean isImg = true;
                SpannableString spannableString = new SpannableString(beTestTitle.getContent());
                if (beTestTitle.getType() == 0) {
                    // Superscript and subscript also halve the text size. Symbol values other than
                    // 1, 2 or 3 leave the text plain.
                    if (beTestTitle.getSymbol() == 1) {
                        //上标
                        spannableString.setSpan(new RelativeSizeSpan(0.5f), 0, beTestTitle.getContent().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableString.setSpan(new SuperscriptSpan(), 0, beTestTitle.getContent().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } else if (beTestTitle.getSymbol() == 2) {
                        //下标
                        spannableString.setSpan(new RelativeSizeSpan(0.5f), 0, beTestTitle.getContent().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableString.setSpan(new SubscriptSpan(), 0, beTestTitle.getContent().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } else if (beTestTitle.getSymbol() == 3) {
                        //斜体
                        spannableString.setSpan(new StyleSpan(Typeface.ITALIC), 0, beTestTitle.getContent().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    }

                    isImg = false;
                    builder.append(spannableString);

                }
                if (isImg) {
                    // The text gathered before an image goes into its own TextView with 15sp size,
                    // line spacing and colour. Clearing the builder afterwards keeps that text
                    // from showing again after the image.
                    if (builder.length() > 0) {
                        TextView textView = new TextView(context);
                        textView.setLayoutParams(lp);
                        textView.setText(builder);
                        textView.setTextSize(15f);
                        textView.setLineSpacing(7, 1f);
                        textView.setTextColor(context.getResources().getColor(R.color.col_6c));
                        mLlayoutRead.addView(textView);
                        builder.clear();
                    }

                    ImageView iv = new ImageView(context);
                    iv.setLayoutParams(lp);
                    PicassoUtil.showNoneImage(context,beTestTitle.getContent(),iv,R.drawable.icon_default_square);
                    // The image carries the tags type "1" and its URL, so the shared click
                    // listener can read them from the tapped view.
                    iv.setTag(R.id.id_type, "1");
                    iv.setTag(R.id.id_url, beTestTitle.getContent());
                    iv.setOnClickListener(listener);
                    mLlayoutRead.addView(iv);
                }

                // After the last fragment, the text still in the builder is added without the
                // size, spacing and colour of the flushed runs. For example, text, image, text
                // gives a styled TextView, an ImageView, then a plain TextView. If the last
                // fragment is an image, the builder is empty here and the TextView added is empty.
                if (list.size() == index) {
                    TextView textView = new TextView(context);
                    textView.setLayoutParams(lp);
                    textView.setText(builder);
                    mLlayoutRead.addView(textView);
                    builder.clear();
                }
            }
        }

    }
}
