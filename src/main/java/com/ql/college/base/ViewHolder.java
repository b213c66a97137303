package com.ql.college.base;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * ListView row holder: inflates the layout once per convert view and caches child views by id.
 */
public class ViewHolder {

    private SparseArray<View> mViews = new SparseArray<>();
    private View mConvertView;

    private ViewHolder(Context context, ViewGroup parent, int layoutId) {
        mConvertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        mConvertView.setTag(this);
    }

    /**
     * Reuses the holder stored in convertView, or inflates layoutId when convertView is null. The
     * position is not needed for that.
     */
    public static ViewHolder getHolder(Context context, View convertView, ViewGroup parent, int layoutId, int position) {
        if (convertView == null) {
            return new ViewHolder(context, parent, layoutId);
        }
        return (ViewHolder) convertView.getTag();
    }

    public View getConvertView() {
        return mConvertView;
    }

    public <T extends View> T getView(int viewId) {
        return get(mConvertView, viewId, mViews);
    }

    /**
     * Finds a child of view, caching the lookups in the view's tag.
     */
    public static <T extends View> T get(View view, int viewId) {
        SparseArray<View> views = (SparseArray<View>) view.getTag();
        if (views == null) {
            views = new SparseArray<>();
            view.setTag(views);
        }
        return get(view, viewId, views);
    }

    private static <T extends View> T get(View view, int viewId, SparseArray<View> views) {
        View child = views.get(viewId);
        if (child == null) {
            child = view.findViewById(viewId);
            views.put(viewId, child);
        }
        return (T) child;
    }
}
