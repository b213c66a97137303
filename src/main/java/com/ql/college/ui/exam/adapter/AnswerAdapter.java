/*
 * Binds a grid of numbered question cells, one for each BaseQuestions item. Each cell shows the
 * question's 1-based number. It is checked once the question has an answer, and a marker image
 * appears when isSign reports the question as flagged.
 */
package com.ql.college.ui.exam.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;

import com.ql.college.R;
import com.ql.college.adapter.RecyclerAdapter;
import com.ql.college.adapter.RecyclerHolder;
import com.ql.college.base.bean.test.BaseQuestions;
import com.ql.college.util.StringUtil;

import java.util.List;

public class AnswerAdapter extends RecyclerAdapter<BaseQuestions> {

    public AnswerAdapter(Context context, List<BaseQuestions> datas) {
        super(context, datas, R.layout.item_question_number);
    }

    @Override
    public void onBindView(RecyclerHolder holder, BaseQuestions item, int position) {
        CheckedTextView ctv = (CheckedTextView) holder.getView(R.id.ctv);
        ImageView imageView = holder.getImageView(R.id.img_sign);

        // Checked state and marker visibility are set on every bind, so a recycled cell never
        // keeps the previous item's state.
        ctv.setChecked(!StringUtil.isEmpty(item.getMyAnswer()));
        // Position 0 shows as "1"; the empty-string concatenation turns the int into text.
        ctv.setText((position + 1) + "");
        imageView.setVisibility(item.isSign() ? View.VISIBLE : View.GONE);
    }

}
