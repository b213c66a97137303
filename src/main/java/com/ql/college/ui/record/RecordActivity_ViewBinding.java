/*
 * Butter Knife binding for RecordActivity. It looks up the recycler view and wires the tool_right
 * view's click to onSeekViewClicked through a debouncing listener. unbind releases both and
 * refuses a second call.
 */
package com.ql.college.ui.record;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ql.college.R;
import com.ql.college.base.FxActivity_ViewBinding;
import com.ql.college.refresh.EmptyRecyclerView;

public class RecordActivity_ViewBinding extends FxActivity_ViewBinding {
  private RecordActivity target;

  private View toolRightView;

  @UiThread
  public RecordActivity_ViewBinding(RecordActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecordActivity_ViewBinding(final RecordActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", EmptyRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tool_right, "method 'onSeekViewClicked'");
    // Kept so that unbind can detach the click listener.
    toolRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam casts the clicked view to TextView, so a tool_right that is not a TextView
        // fails here.
        target.onSeekViewClicked(Utils.castParam(p0, "doClick", 0, "onSeekViewClicked", 0, TextView.class));
      }
    });
  }

  @Override
  public void unbind() {
    RecordActivity target = this.target;
    // Since the first unbind clears target, a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;

    toolRightView.setOnClickListener(null);
    toolRightView = null;

    super.unbind();
  }
}
