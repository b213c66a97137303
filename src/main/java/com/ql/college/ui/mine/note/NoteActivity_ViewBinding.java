/*
 * Wires NoteActivity to its layout by looking up the list and the two tab views, storing them in
 * the activity's fields, and routing clicks on both tabs and on tool_right to the activity's
 * handlers. unbind undoes this once, clearing the fields and detaching the listeners.
 */
package com.ql.college.ui.mine.note;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ql.college.R;
import com.ql.college.base.FxActivity_ViewBinding;
import com.ql.college.refresh.EmptyRecyclerView;

public class NoteActivity_ViewBinding extends FxActivity_ViewBinding {
  private NoteActivity target;

  private View ctv1ClickView;

  private View ctv2ClickView;

  private View toolRightClickView;

  @UiThread
  public NoteActivity_ViewBinding(NoteActivity target) {
    // With no source view given, lookups run against the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoteActivity_ViewBinding(final NoteActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", EmptyRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ctv1, "field 'ctv1' and method 'onViewClicked'");
    target.ctv1 = Utils.castView(view, R.id.ctv1, "field 'ctv1'", CheckedTextView.class);
    ctv1ClickView = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a double tap
    // runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv2, "field 'ctv2' and method 'onViewClicked'");
    target.ctv2 = Utils.castView(view, R.id.ctv2, "field 'ctv2'", CheckedTextView.class);
    ctv2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tool_right gets only a listener, with no activity field assigned here, and its view is kept
    // in toolRightClickView so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.tool_right, "method 'onSeekViewClicked'");
    toolRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam casts the clicked view to TextView to match the parameter of
        // onSeekViewClicked.
        target.onSeekViewClicked(Utils.castParam(p0, "doClick", 0, "onSeekViewClicked", 0, TextView.class));
      }
    });
  }

  @Override
  public void unbind() {
    NoteActivity target = this.target;
    // A second call throws, since target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.ctv1 = null;
    target.ctv2 = null;

    ctv1ClickView.setOnClickListener(null);
    ctv1ClickView = null;
    ctv2ClickView.setOnClickListener(null);
    ctv2ClickView = null;
    toolRightClickView.setOnClickListener(null);
    toolRightClickView = null;

    super.unbind();
  }
}
