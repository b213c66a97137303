package com.ql.college.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ql.college.R;
import com.ql.college.adapter.click.OnRecyclerOnItemClick;

import java.util.List;

/**
 * One-layout RecyclerView adapter over the caller's own list (kept, not copied). Row positions
 * travel in the view tag R.id.recycler_item_tag to the shared onItemClick.
 */
public abstract class RecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerHolder> {

    protected Context context;
    protected List<T> mData;
    protected OnRecyclerOnItemClick onItemClick;
    private int layoutId;

    public RecyclerAdapter(Context context, List<T> data, int layoutId) {
        this.context = context;
        this.mData = data;
        this.layoutId = layoutId;
    }

    public void setOnItemClick(OnRecyclerOnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    public RecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerHolder(LayoutInflater.from(context).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, int position) {
        // The whole row reports its position too, so adapters that wire no child still get
        // row clicks.
        if (onItemClick != null) {
            viewAddClickListener(holder.itemView, position);
        }
        onBindView(holder, mData.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    /**
     * Tags the view with this row's position and sends its clicks to onItemClick.
     */
    protected void viewAddClickListener(View view, int position) {
        view.setTag(R.id.recycler_item_tag, position);
        view.setOnClickListener(onItemClick);
    }

    public abstract void onBindView(RecyclerHolder holder, T item, int position);
}
