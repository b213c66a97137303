/*
 * Looks up the content container and the title view in the activity's layout and assigns them to
 * the activity's fields. unbind clears both and then hands over to the base binding.
 */
package com.ql.college.ui.mine.help;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ql.college.R;
import com.ql.college.base.FxActivity_ViewBinding;

public class TextImageActivity_ViewBinding extends FxActivity_ViewBinding {
  private TextImageActivity target;

  @UiThread
  public TextImageActivity_ViewBinding(TextImageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TextImageActivity_ViewBinding(TextImageActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type, so the
    // layout must provide both views.
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    TextImageActivity target = this.target;
    // Guards against a second unbind, because target is set to null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll = null;
    target.tvTitle = null;

    super.unbind();
  }
}
