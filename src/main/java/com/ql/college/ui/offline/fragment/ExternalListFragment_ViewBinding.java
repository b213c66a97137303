/*
 * Wires ExternalListFragment's recyclerView to the R.id.recycler view of the given root, after the
 * base binding, and clears it on unbind.
 */
package com.ql.college.ui.offline.fragment;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.ql.college.R;
import com.ql.college.base.FxFragment_ViewBinding;
import com.ql.college.refresh.EmptyRecyclerView;

public class ExternalListFragment_ViewBinding extends FxFragment_ViewBinding {

    private ExternalListFragment target;

    @UiThread
    public ExternalListFragment_ViewBinding(ExternalListFragment target, View source) {
        super(target, source);
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", EmptyRecyclerView.class);
    }

    @Override
    public void unbind() {
        ExternalListFragment target = this.target;
        // unbind may run only once; a second call throws because target was set to null the first
        // time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;

        super.unbind();
    }
}
