/*
 * Turns a list of BeTestTitle fragments into displayable content. Items of type 0 carry text, and
 * their symbol value selects superscript, subscript or italic styling; other items are images.
 * getTitle builds a single spannable in which each image item is drawn as a fixed local drawable.
 * addTitleViews instead fills a LinearLayout with TextViews and ImageViews in list order. It
 * gathers consecutive text items and flushes them into a TextView whenever an image item arrives,
 * and once more at the end.
 */
package com.ql.college.util;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.SubscriptSpan;
import android.text.style.SuperscriptSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ql.college.R;
import com.ql.college.model.BeExam.BeTestTitle;
import com.ql.college.ui.QLApplication;
import com.ql.college.util.image.PicassoUtil;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;

public class TextTogetherUtils {
    public static SpannableStringBuilder getTitle(ArrayList<BeTestTitle> mArrayList) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // An empty list yields an empty builder.
        if (mArrayList.size() <= 0) {
            return builder;
        }
        for (BeTestTitle item : mArrayList) {
            SpannableString content = new SpannableString(item.getContent());
            // Symbol 1 means half size and superscript, 2 half size and subscript, 3 means italic,
            // and any other value leaves the text plain.
            if (item.getType() == 0) {
                if (item.getSymbol() == 1) {
                    content.setSpan(new RelativeSizeSpan(0.5f), 0, item.getContent().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    content.setSpan(new SuperscriptSpan(), 0, item.getContent().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                } else if (item.getSymbol() == 2) {
                    content.setSpan(new RelativeSizeSpan(0.5f), 0, item.getContent().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    content.setSpan(new SubscriptSpan(), 0, item.getContent().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                } else if (item.getSymbol() == 3) {
                    content.setSpan(new StyleSpan(Typeface.ITALIC), 0, item.getContent().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                }
            } else {
                // For non-text items the content characters are covered entirely by the fixed
                // drawable, so their text is not displayed.
                Drawable drawable = QLApplication.getInstance().getBaseContext().getResources().getDrawable(R.drawable.img_aaa);
                // Bounds are set to the intrinsic size so the ImageSpan draws the image at its
                // natural dimensions.
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                content.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE), 0, item.getContent().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            builder.append(content);
        }
        return builder;
    }

    private static Drawable loadImageFromNetwork(String imageUrl) {
        Drawable drawable = null;
        try {
            drawable = Drawable.createFromStream(new URL(imageUrl).openStream(), "image.jpg");
        } catch (IOException e) {
        }
        return drawable;
    }

    /**
     * 解析正文
     */
    public static void addTitleViews(Context context, LinearLayout container, ArrayList<BeTestTitle> mArrayTitle, View.OnClickListener onClickListener) {
        if (null == mArrayTitle || mArrayTitle.size() <= 0) {
            return;
        }
        // index counts the processed items so that the final iteration can be detected and the
        // leftover text flushed.
        int index = 0;
        // This one params instance is shared by every view added below.
        LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Collects consecutive styled text items until an image item or the end of the list pushes
        // them into a TextView.
        SpannableStringBuilder builder = new SpannableStringBuilder();

        // For example, the items text "H", text "2" with symbol 2, an image URL, then text "O"
        // produce a TextView showing H with a small subscript 2, an ImageView, and a final
        // TextView "O".
        for (BeTestTitle item : mArrayTitle) {
            index++;
            boolean isImage = false;
            SpannableString content = new SpannableString(item.getContent());

            if (item.getType() == 0) {
                if (item.getSymbol() == 1) {
                    content.setSpan(new RelativeSizeSpan(0.5f), 0, item.getContent().length(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    content.setSpan(new SuperscriptSpan(), 0, item.getContent().length(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                } else if (item.getSymbol() == 2) {
                    content.setSpan(new RelativeSizeSpan(0.5f), 0, item.getContent().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    content.setSpan(new SubscriptSpan(), 0, item.getContent().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                } else if (item.getSymbol() == 3) {
                    content.setSpan(new StyleSpan(Typeface.ITALIC), 0, item.getContent().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                }
                builder.append(content);

            } else {
                isImage = true;
            }

            if (isImage) {
                // Text gathered before an image goes into its own TextView first, which keeps the
                // container in list order.
                if (builder.length() > 0) {
                    TextView mTextView = new TextView(context);
                    mTextView.setLayoutParams(mParams);
                    mTextView.setText(builder);
                    mTextView.setTextSize(15);
                    mTextView.setTextColor(context.getResources().getColor(R.color.col_6c));
                    container.addView(mTextView);
                    // Resets the builder so that the next text run starts empty.
                    builder.clear();
                }
                ImageView mIvImage = new ImageView(context);
                mIvImage.setLayoutParams(mParams);
                PicassoUtil.showNoneImage(context, item.getContent(), mIvImage, R.drawable
                        .img_aaa);
                // The click listener receives this view and can read the type tag and the image
                // URL from these tags.
                mIvImage.setTag(R.id.id_type, "1");
                mIvImage.setTag(R.id.id_url, item.getContent());
                mIvImage.setOnClickListener(onClickListener);
                container.addView(mIvImage);
            }
            // On the last item any remaining text is placed in a TextView without the size and
            // colour used for runs in the middle of the list; if the last item was an image, this
            // TextView is empty.
            if (mArrayTitle.size() == index) {
                TextView mTextView = new TextView(context);
                mTextView.setLayoutParams(mParams);
                mTextView.setText(builder);
                container.addView(mTextView);
                builder.clear();
            }
        }
    }
}
