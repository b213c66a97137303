/*
 * Connects ErrorsActivity's annotated fields and click handlers to the views in its layout, and
 * undoes that on unbind. The constructor looks up the recycler and the four filter tabs. Each tab
 * click goes to onViewClicked and the toolbar's right button goes to onSeekViewClicked, after the
 * clicked view is cast to the parameter type. The clickable views are kept here so that unbind can
 * detach their listeners. unbind may run only once, because a second call throws.
 */
package com.ql.college.ui.mine.errors;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ql.college.R;
import com.ql.college.base.FxActivity_ViewBinding;
import com.ql.college.refresh.EmptyRecyclerView;

public class ErrorsActivity_ViewBinding extends FxActivity_ViewBinding {
    private ErrorsActivity target;

    private View ctv1View;
    private View ctv2View;
    private View ctv3View;
    private View ctv4View;
    private View toolRightView;

    @UiThread
    public ErrorsActivity_ViewBinding(ErrorsActivity target) {
        // Uses the window's decor view as the root, so every lookup searches the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ErrorsActivity_ViewBinding(final ErrorsActivity target, View source) {
        // The parent class binding runs first, and this class then binds ErrorsActivity's own
        // fields.
        super(target, source);

        this.target = target;

        // A findRequired lookup throws if the id is missing from the layout, and the message names
        // the field or method.
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", EmptyRecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.ctv1, "method 'onViewClicked'");
        ctv1View = view;
        // DebouncingOnClickListener filters out taps that arrive in quick succession, so a double
        // tap does not start two queries.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(Utils.castParam(p0, "doClick", 0, "onViewClicked", 0, CheckedTextView.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.ctv2, "method 'onViewClicked'");
        ctv2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(Utils.castParam(p0, "doClick", 0, "onViewClicked", 0, CheckedTextView.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.ctv3, "method 'onViewClicked'");
        ctv3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(Utils.castParam(p0, "doClick", 0, "onViewClicked", 0, CheckedTextView.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.ctv4, "method 'onViewClicked'");
        ctv4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(Utils.castParam(p0, "doClick", 0, "onViewClicked", 0, CheckedTextView.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.tool_right, "method 'onSeekViewClicked'");
        toolRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSeekViewClicked(Utils.castParam(p0, "doClick", 0, "onSeekViewClicked", 0, TextView.class));
            }
        });

        // The same four tabs again, this time as the list that onViewClicked walks to uncheck them
        // all.
        target.ctvList = Utils.listOf(
                Utils.findRequiredViewAsType(source, R.id.ctv1, "field 'ctvList'", CheckedTextView.class),
                Utils.findRequiredViewAsType(source, R.id.ctv2, "field 'ctvList'", CheckedTextView.class),
                Utils.findRequiredViewAsType(source, R.id.ctv3, "field 'ctvList'", CheckedTextView.class),
                Utils.findRequiredViewAsType(source, R.id.ctv4, "field 'ctvList'", CheckedTextView.class));
    }

    @Override
    public void unbind() {
        ErrorsActivity target = this.target;
        // A null target means unbind already ran; failing here stops a second call from touching
        // cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycler = null;
        target.ctvList = null;

        // Listeners are removed before the references are dropped, so the views no longer call
        // back into the activity.
        ctv1View.setOnClickListener(null);
        ctv1View = null;
        ctv2View.setOnClickListener(null);
        ctv2View = null;
        ctv3View.setOnClickListener(null);
        ctv3View = null;
        ctv4View.setOnClickListener(null);
        ctv4View = null;
        toolRightView.setOnClickListener(null);
        toolRightView = null;

        // The parent clears its own bindings last.
        super.unbind();
    }
}
