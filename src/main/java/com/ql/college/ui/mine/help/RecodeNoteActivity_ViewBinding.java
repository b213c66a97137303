/*
 * Links the note activity to its layout by assigning the EditText field and routing clicks on the
 * toolbar's right button to the activity's onClick. A debouncing listener handles the clicks.
 * unbind reverses both steps and may run only once.
 */
package com.ql.college.ui.mine.help;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ql.college.R;
import com.ql.college.base.FxActivity_ViewBinding;

public class RecodeNoteActivity_ViewBinding extends FxActivity_ViewBinding {
  private RecodeNoteActivity target;

  /**
   * Kept so unbind can detach the click listener later.
   */
  private View viewToolRight;

  @UiThread
  public RecodeNoteActivity_ViewBinding(RecodeNoteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecodeNoteActivity_ViewBinding(final RecodeNoteActivity target, View source) {
    super(target, source);

    this.target = target;

    target.et = Utils.findRequiredViewAsType(source, R.id.et, "field 'et'", EditText.class);
    viewToolRight = Utils.findRequiredView(source, R.id.tool_right, "method 'onClick'");
    // The debouncing listener ignores a click that follows another one too closely, so a quick
    // double tap does not send two save requests.
    viewToolRight.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RecodeNoteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et = null;

    // Removing the listener drops its reference to the activity.
    viewToolRight.setOnClickListener(null);
    viewToolRight = null;

    super.unbind();
  }
}
