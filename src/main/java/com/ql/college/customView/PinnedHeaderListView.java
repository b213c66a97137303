package com.ql.college.customView;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.ql.college.base.adapter.SectionedBaseAdapter;

/**
 * ListView over a SectionedBaseAdapter whose rows are, per section, one header row followed by
 * the section's items. The header of the section at the top stays pinned there, and is pushed up
 * by the next section's header.
 */
public class PinnedHeaderListView extends ListView implements AbsListView.OnScrollListener {

    private SectionedBaseAdapter adapter;
    private View currentHeader;
    private float headerOffset;

    public PinnedHeaderListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnScrollListener(this);
    }

    public PinnedHeaderListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        super.setOnScrollListener(this);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        this.adapter = adapter instanceof SectionedBaseAdapter ? (SectionedBaseAdapter) adapter : null;
        currentHeader = null;
        super.setAdapter(adapter);
    }

    /**
     * Section of a flat row, and the row's index inside it (-1 for the section's header row).
     * Returns null for a row outside the adapter.
     */
    private int[] locate(int position) {
        if (adapter == null || position < 0 || position >= adapter.getCount()) {
            return null;
        }
        return new int[]{adapter.getSectionForPosition(position), adapter.getPositionInSectionForPosition(position)};
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        int[] first = locate(firstVisibleItem - getHeaderViewsCount());
        if (first == null || visibleItemCount == 0) {
            currentHeader = null;
            headerOffset = 0;
            invalidate();
            return;
        }
        // Bound again on every scroll, so the pinned header also follows data changes.
        currentHeader = adapter.getSectionHeaderView(first[0], currentHeader, this);
        measureHeader();
        headerOffset = 0;
        // The next section's header row pushes the pinned one up once it reaches it.
        int nextHeader = firstVisibleItem + adapter.getCountForSection(first[0]) - first[1];
        View next = getChildAt(nextHeader - firstVisibleItem);
        if (next != null && next.getTop() < currentHeader.getMeasuredHeight()) {
            headerOffset = next.getTop() - currentHeader.getMeasuredHeight();
        }
        invalidate();
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    private void measureHeader() {
        int widthSpec = MeasureSpec.makeMeasureSpec(getWidth() - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY);
        int heightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        currentHeader.measure(widthSpec, heightSpec);
        currentHeader.layout(0, 0, currentHeader.getMeasuredWidth(), currentHeader.getMeasuredHeight());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (currentHeader != null) {
            measureHeader();
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (adapter == null || currentHeader == null || adapter.getCount() == 0) {
            return;
        }
        int saveCount = canvas.save();
        canvas.translate(getPaddingLeft(), headerOffset);
        canvas.clipRect(0, 0, getWidth(), currentHeader.getMeasuredHeight());
        currentHeader.draw(canvas);
        canvas.restoreToCount(saveCount);
    }

    /**
     * Row clicks reach the listener as (section, position in section); header rows as section
     * clicks.
     */
    public void setOnItemClickListener(final OnItemClickListener listener) {
        super.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int rawPosition, long id) {
                int[] loc = locate(rawPosition - getHeaderViewsCount());
                if (loc == null) {
                    return;
                }
                if (loc[1] == -1) {
                    listener.onSectionClick(parent, view, loc[0], id);
                } else {
                    listener.onItemClick(parent, view, loc[0], loc[1], id);
                }
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClick(AdapterView<?> adapterView, View view, int section, int position, long id);

        void onSectionClick(AdapterView<?> adapterView, View view, int section, long id);
    }
}
