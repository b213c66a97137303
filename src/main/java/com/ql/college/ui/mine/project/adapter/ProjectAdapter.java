/*
 * Binds each BeProject to an item_project row of a vertical timeline. The connector lines above
 * and below the dot are hidden at the ends of the list, and the status code picks the dot drawable
 * and whether a completion time or a status label is shown. The post name is set last, whatever
 * the status.
 */
package com.ql.college.ui.mine.project.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ql.college.R;
import com.ql.college.adapter.RecyclerAdapter;
import com.ql.college.adapter.RecyclerHolder;

import java.util.List;

public class ProjectAdapter extends RecyclerAdapter<BeProject> {
    public ProjectAdapter(Context context, List<BeProject> list) {
        super(context, list, R.layout.item_project);
    }

    @Override
    public void onBindView(RecyclerHolder holder, BeProject beProject, int position) {
        View view_top = holder.getView(R.id.view_top);
        View view_bottom = holder.getView(R.id.view_bottom);
        ImageView img_oval = (ImageView) holder.getView(R.id.img_oval);
        TextView tv_in = holder.getTextView(R.id.tv_in);
        TextView tv_timer = holder.getTextView(R.id.tv_timer);
        TextView tv_post = holder.getTextView(R.id.tv_post);
        // With three items, position 0 hides the top connector, position 2 hides the bottom one
        // and position 1 shows both. A single-item list takes the first branch, so its bottom
        // connector stays visible.
        if (position == 0) {
            view_top.setVisibility(View.INVISIBLE);
            view_bottom.setVisibility(View.VISIBLE);
        } else if (position == mData.size() - 1) {
            view_top.setVisibility(View.VISIBLE);
            view_bottom.setVisibility(View.INVISIBLE);
        } else {
            view_top.setVisibility(View.VISIBLE);
            view_bottom.setVisibility(View.VISIBLE);
        }
        // Status 1 shows the formatted time and the achieved label. Status 0 hides the time and
        // shows the in-progress label in a different colour. Status -1 hides both, and status 2
        // only swaps the dot drawable.
        int projectType = beProject.getProjectType();
        if (projectType == 1) {
            //已达成
            img_oval.setBackgroundResource(R.drawable.draw_project_type1);
            tv_timer.setVisibility(View.VISIBLE);
            tv_timer.setText(beProject.getTimer());
            tv_in.setVisibility(View.VISIBLE);
            tv_in.setText("已达成");
            tv_in.setTextColor(context.getResources().getColor(R.color.col_ff));
        } else if (projectType == 0) {
            img_oval.setBackgroundResource(R.drawable.draw_project_type2);
            tv_timer.setVisibility(View.GONE);
            tv_in.setVisibility(View.VISIBLE);
            tv_in.setText("正在进行中...");
            tv_in.setTextColor(context.getResources().getColor(R.color.col_fc6056));
        } else if (projectType == -1) {
            img_oval.setBackgroundResource(R.drawable.draw_project_type3);
            tv_timer.setVisibility(View.GONE);
            tv_in.setVisibility(View.GONE);
        } else if (projectType == 2) {
            img_oval.setBackgroundResource(R.drawable.draw_project_type4);
        }
        tv_post.setText(beProject.getPost());
    }
}
