/*
 * Connects SkillStarListActivity to its layout: it stores three views in the activity's fields and
 * sends clicks on tv_letter_num and tool_right to the same onClick, which tells them apart by id.
 * unbind removes both listeners and clears the fields.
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

public class SkillStarListActivity_ViewBinding extends FxActivity_ViewBinding {
    /**
     * Set to null by unbind; a second unbind then throws.
     */
    private SkillStarListActivity target;
    /**
     * The letter-label view, kept so unbind can remove its listener.
     */
    private View view2131296916;
    /**
     * The toolbar view, kept for the same reason.
     */
    private View view2131296788;

    @UiThread
    public SkillStarListActivity_ViewBinding(SkillStarListActivity target) {
        // Uses the window's decor view as the lookup root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SkillStarListActivity_ViewBinding(final SkillStarListActivity target, View view) {
        super(target, view);
        this.target = target;

        View view2;
        target.pinListView = Utils.findRequiredViewAsType(view, R.id.pin_listView, "field 'pinListView'", PinnedHeaderListView.class);
        target.LetterListView = Utils.findRequiredViewAsType(view, R.id.LetterListView, "field 'LetterListView'", MyLetterListView.class);
        // A single lookup serves both the field and the click binding; castView then checks that
        // the view is a TextView.
        view2 = Utils.findRequiredView(view, R.id.tv_letter_num, "field 'tvLetterNum' and method 'onClick'");
        target.tvLetterNum = Utils.castView(view2, R.id.tv_letter_num, "field 'tvLetterNum'", TextView.class);
        view2131296916 = view2;
        // Debounced clicks are forwarded to onClick, which reloads for this id.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // tool_right has no field, only a click binding that opens the year picker through
        // onClick.
        view2 = Utils.findRequiredView(view, R.id.tool_right, "method 'onClick'");
        view2131296788 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SkillStarListActivity target = this.target;
        // Throws if bindings were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pinListView = null;
        target.LetterListView = null;
        target.tvLetterNum = null;

        // Both listeners are removed so neither view keeps the activity reachable.
        view2131296916.setOnClickListener(null);
        view2131296916 = null;
        view2131296788.setOnClickListener(null);
        view2131296788 = null;

        // Base bindings are cleared after this class's own.
        super.unbind();
    }
}
