/*
 * Connects CollectListActivity's recycler field, its list of four checked-text tabs and its two
 * click handlers to views in the source hierarchy, and detaches them in unbind. Tab clicks go
 * through a debouncing listener to onViewClicked, with the view cast to CheckedTextView. A click
 * on tool_right goes to onSeekViewClicked, cast to TextView. Each clicked view is kept in a field
 * so that unbind can remove its listener.
 */
package com.ql.college.ui.mine.collect;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ql.college.R;
import com.ql.college.base.FxActivity_ViewBinding;
import com.ql.college.refresh.EmptyRecyclerView;

public class CollectListActivity_ViewBinding extends FxActivity_ViewBinding {
    private CollectListActivity target;

    private View view2131296350;
    private View view2131296351;
    private View view2131296352;
    private View view2131296353;
    private View view2131296788;

    @UiThread
    public CollectListActivity_ViewBinding(CollectListActivity target) {
        // With only the activity given, its window's decor view is searched, so the layout,
        // including tool_right, must already be in place.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CollectListActivity_ViewBinding(final CollectListActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", EmptyRecyclerView.class);
        // The tabs are looked up here only for click handling; the activity's tab field is the
        // list built below, so each tab is found twice.
        view = Utils.findRequiredView(source, R.id.ctv1, "method 'onViewClicked'");
        view2131296350 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // castParam converts the clicked view to CheckedTextView, the parameter type
                // onViewClicked declares.
                target.onViewClicked(Utils.castParam(p0, "doClick", 0, "onViewClicked", 0, CheckedTextView.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.ctv2, "method 'onViewClicked'");
        view2131296351 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(Utils.castParam(p0, "doClick", 0, "onViewClicked", 0, CheckedTextView.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.ctv3, "method 'onViewClicked'");
        view2131296352 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(Utils.castParam(p0, "doClick", 0, "onViewClicked", 0, CheckedTextView.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.ctv4, "method 'onViewClicked'");
        view2131296353 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(Utils.castParam(p0, "doClick", 0, "onViewClicked", 0, CheckedTextView.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.tool_right, "method 'onSeekViewClicked'");
        view2131296788 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed as a TextView, the type onSeekViewClicked declares,
                // and that handler compares its id with tool_right.
                target.onSeekViewClicked(Utils.castParam(p0, "doClick", 0, "onSeekViewClicked", 0, TextView.class));
            }
        });

        // The list runs from ctv1 to ctv4; onViewClicked loops over it to uncheck every tab, so
        // all four must be present.
        target.ctvList = Utils.listOf(
            Utils.findRequiredViewAsType(source, R.id.ctv1, "field 'ctvList'", CheckedTextView.class),
            Utils.findRequiredViewAsType(source, R.id.ctv2, "field 'ctvList'", CheckedTextView.class),
            Utils.findRequiredViewAsType(source, R.id.ctv3, "field 'ctvList'", CheckedTextView.class),
            Utils.findRequiredViewAsType(source, R.id.ctv4, "field 'ctvList'", CheckedTextView.class));
    }

    @Override
    public void unbind() {
        CollectListActivity target = this.target;
        // A second unbind throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycler = null;
        // Clearing the list drops the activity's references to all four tabs.
        target.ctvList = null;

        // Each stored view loses its listener, so no later click reaches the cleared activity.
        view2131296350.setOnClickListener(null);
        view2131296350 = null;
        view2131296351.setOnClickListener(null);
        view2131296351 = null;
        view2131296352.setOnClickListener(null);
        view2131296352 = null;
        view2131296353.setOnClickListener(null);
        view2131296353 = null;
        view2131296788.setOnClickListener(null);
        view2131296788 = null;

        // The parent's bindings are cleared last, after this class's own.
        super.unbind();
    }
}
