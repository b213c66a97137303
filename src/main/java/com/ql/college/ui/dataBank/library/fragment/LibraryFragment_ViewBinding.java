/*
 * Binds LibraryFragment's recycler field to the R.id.recycler view inside the given root view, on
 * top of the base fragment bindings, and clears that field again on unbind.
 */
package com.ql.college.ui.dataBank.library.fragment;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.ql.college.R;
import com.ql.college.base.FxFragment_ViewBinding;
import com.ql.college.refresh.EmptyRecyclerView;

public class LibraryFragment_ViewBinding extends FxFragment_ViewBinding {
    private LibraryFragment target;

    @UiThread
    public LibraryFragment_ViewBinding(LibraryFragment target, View source) {
        super(target, source);

        this.target = target;

        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", EmptyRecyclerView.class);
    }

    @Override
    public void unbind() {
        LibraryFragment target = this.target;
        // unbind may run only once: target is set to null before the field is cleared, so a second
        // call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycler = null;

        super.unbind();
    }
}
