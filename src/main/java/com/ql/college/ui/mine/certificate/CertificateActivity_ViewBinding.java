/*
 * Connects CertificateActivity's annotated fields and its click handler to views in the source
 * hierarchy, and undoes this in unbind. Each required lookup fails if the id is absent or the view
 * has the wrong type. Both checked-text views send their clicks through a debouncing listener to
 * onViewClicked. Both views are also kept in fields so that unbind can detach those listeners.
 */
package com.ql.college.ui.mine.certificate;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckedTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ql.college.R;
import com.ql.college.base.FxActivity_ViewBinding;
import com.ql.college.refresh.EmptyRecyclerView;

public class CertificateActivity_ViewBinding extends FxActivity_ViewBinding {
    private CertificateActivity target;

    private View view2131296350;
    private View view2131296351;

    @UiThread
    public CertificateActivity_ViewBinding(CertificateActivity target) {
        // With only the activity given, its window's decor view is searched, so setContentView
        // must already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CertificateActivity_ViewBinding(final CertificateActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", EmptyRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ctv1, "field 'ctv1' and method 'onViewClicked'");
        target.ctv1 = Utils.castView(view, R.id.ctv1, "field 'ctv1'", CheckedTextView.class);
        view2131296350 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ctv2, "field 'ctv2' and method 'onViewClicked'");
        target.ctv2 = Utils.castView(view, R.id.ctv2, "field 'ctv2'", CheckedTextView.class);
        view2131296351 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CertificateActivity target = this.target;
        // A second unbind throws instead of running twice; target is nulled right after, so this
        // check catches every repeat.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycler = null;
        target.ctv1 = null;
        target.ctv2 = null;

        // Listeners are removed so the views no longer call back into the activity.
        view2131296350.setOnClickListener(null);
        view2131296350 = null;
        view2131296351.setOnClickListener(null);
        view2131296351 = null;

        // The parent's bindings are cleared last, after this class's own.
        super.unbind();
    }
}
