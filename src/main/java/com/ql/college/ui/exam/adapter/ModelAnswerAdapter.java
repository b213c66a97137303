/*
 * Renders one section for each BeCompList group: a title above a nested 8-column grid of question
 * cells built with AnswerAdapter. A tap on a cell is mapped from its position within the group to
 * the question's overall index via getQueNo. That index goes, with flag 2, to the DialogBackClick
 * passed to the constructor.
 */
package com.ql.college.ui.exam.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.ql.college.R;
import com.ql.college.adapter.RecyclerAdapter;
import com.ql.college.adapter.RecyclerHolder;
import com.ql.college.adapter.SpaceItemDecoration;
import com.ql.college.adapter.click.OnRecyclerOnItemClick;
import com.ql.college.base.bean.BeSurveyEntity;
import com.ql.college.base.bean.test.BaseQuestions;

import java.util.List;

public class ModelAnswerAdapter extends RecyclerAdapter<BeSurveyEntity.BeCompList> {

    /**
     * Set only in the constructor and called on every cell tap without a null check, so callers
     * must supply one.
     */
    private DialogBackClick dialogBackClick;


    public ModelAnswerAdapter(Context context, List<BeSurveyEntity.BeCompList> datas, DialogBackClick dialogBackClick) {
        super(context, datas, R.layout.item_model_answer);
        this.dialogBackClick = dialogBackClick;
    }

    @Override
    public void onBindView(RecyclerHolder holder, BeSurveyEntity.BeCompList item, int position) {
        TextView tv_remark = holder.getTextView(R.id.tv_remark);
        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.recycler);

        tv_remark.setText(item.getModelTitle());

        // A new inner adapter and click handler are built on every bind, so the grid always
        // reflects the current group's list.
        AnswerAdapter adapter = new AnswerAdapter(context, item.getList());
        adapter.setOnItemClick(new OnItemClick(item.getList()));
        recyclerView.setLayoutManager(new GridLayoutManager(context, 8));
        // Each addItemDecoration call adds more spacing, so the count check keeps a rebound
        // recycled row from gaining extra spacing.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new SpaceItemDecoration(15, 8));
        }
        recyclerView.setAdapter(adapter);
    }

    public interface DialogBackClick {

        /**
         * pos is a 0-based question index, derived as getQueNo minus 1.
         */
        void onItemClick(int flag, int pos);

    }

    public class OnItemClick extends OnRecyclerOnItemClick {

        /**
         * Holds the group's own question list, so a tap's index is resolved within the correct
         * section.
         */
        List<BaseQuestions> mData;

        public OnItemClick(List<BaseQuestions> data) {
            mData = data;
        }

        @Override
        protected void onItemClick(View v, int pos) {
        }

        /**
         * Overriding onClick replaces the base class's click handling. The tag index is local to
         * the group: a cell whose question has QueNo 13 reports pos 12.
         */
        @Override
        public void onClick(View v) {
            int index = (Integer) v.getTag(R.id.recycler_item_tag);
            Log.i("snn", "角标" + (mData.get(index).getQueNo() - 1));

            ModelAnswerAdapter.this.dialogBackClick.onItemClick(2, mData.get(index).getQueNo() - 1);
        }

    }
}
