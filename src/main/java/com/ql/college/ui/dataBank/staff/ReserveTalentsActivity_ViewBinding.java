/*
 * Connects ReserveTalentsActivity to its layout: it finds three views under a root view and stores
 * them in the activity's fields, and it routes clicks on tool_right to onClick. unbind reverses
 * this.
 */
package com.ql.college.ui.dataBank.staff;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ql.college.R;
import com.ql.college.base.FxActivity_ViewBinding;
import com.ql.college.customView.MyLetterListView;
import com.ql.college.customView.PinnedHeaderListView;

public class ReserveTalentsActivity_ViewBinding extends FxActivity_ViewBinding {
    /**
     * Set to null by unbind, which also makes a second unbind throw.
     */
    private ReserveTalentsActivity target;
    /**
     * Keeps the tool_right view so unbind can remove its click listener.
     */
    private View view2131296788;

    @UiThread
    public ReserveTalentsActivity_ViewBinding(ReserveTalentsActivity target) {
        // Uses the window's decor view as the root for lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReserveTalentsActivity_ViewBinding(final ReserveTalentsActivity target, View view) {
        super(target, view);
        this.target = target;

        View view2;
        // Butterknife throws if the id is missing or the view has the wrong type.
        target.pinListView = Utils.findRequiredViewAsType(view, R.id.pin_listView, "field 'pinListView'", PinnedHeaderListView.class);
        target.LetterListView = Utils.findRequiredViewAsType(view, R.id.LetterListView, "field 'LetterListView'", MyLetterListView.class);
        target.tvLetterNum = Utils.findRequiredViewAsType(view, R.id.tv_letter_num, "field 'tvLetterNum'", TextView.class);
        view2 = Utils.findRequiredView(view, R.id.tool_right, "method 'onClick'");
        view2131296788 = view2;
        // The debouncing listener filters rapid repeat clicks before forwarding to onClick.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ReserveTalentsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pinListView = null;
        target.LetterListView = null;
        target.tvLetterNum = null;

        // Removes the listener so the view stops holding a reference to the activity.
        view2131296788.setOnClickListener(null);
        view2131296788 = null;

        // The base class clears its own bindings after this class's are cleared.
        super.unbind();
    }
}
