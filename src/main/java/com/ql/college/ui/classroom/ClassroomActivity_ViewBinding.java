/*
 * Connects ClassroomActivity's annotated fields and click handlers to views in its layout through
 * ButterKnife, and undoes that in unbind. The constructor looks up each required view, casts it to
 * the field's type and stores it on the activity. It wraps each clickable view in a
 * DebouncingOnClickListener that forwards to the matching activity method. Clickable views are
 * also kept in their own fields so unbind can detach their listeners. unbind can run only once; a
 * second call throws.
 */
package com.ql.college.ui.classroom;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ql.college.R;
import com.ql.college.base.FxActivity_ViewBinding;
import com.ql.college.refresh.EmptyRecyclerView;

public class ClassroomActivity_ViewBinding extends FxActivity_ViewBinding {
  /**
   * Held only until unbind; null afterward marks the bindings as cleared.
   */
  private ClassroomActivity target;

  private View view2131296982;

  private View view2131296983;

  private View view2131296349;

  private View view2131296350;

  private View view2131296351;

  private View view2131296352;

  private View view2131296788;

  @UiThread
  public ClassroomActivity_ViewBinding(ClassroomActivity target) {
    // With no explicit root, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassroomActivity_ViewBinding(final ClassroomActivity target, View source) {
    // The base binding runs first, so its own fields are set before these.
    super(target, source);

    this.target = target;

    View view;
    target.tvSelTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_selTitle1, "field 'tvSelTitle1'", TextView.class);
    // tv_sel1 is both a field and a click target. findRequiredView fails if the id is absent, and
    // castView then checks that the view is a CheckedTextView.
    view = Utils.findRequiredView(source, R.id.tv_sel1, "field 'tvSel1' and method 'onViewClicked'");
    target.tvSel1 = Utils.castView(view, R.id.tv_sel1, "field 'tvSel1'", CheckedTextView.class);
    view2131296982 = view;
    // The debouncing listener suppresses rapid repeat clicks before calling onViewClicked, which
    // tells the two selectors apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSel1 = Utils.findRequiredViewAsType(source, R.id.ll_sel1, "field 'llSel1'", LinearLayout.class);
    target.tvSelTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_selTitle2, "field 'tvSelTitle2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sel2, "field 'tvSel2' and method 'onViewClicked'");
    target.tvSel2 = Utils.castView(view, R.id.tv_sel2, "field 'tvSel2'", CheckedTextView.class);
    view2131296983 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSel2 = Utils.findRequiredViewAsType(source, R.id.ll_sel2, "field 'llSel2'", LinearLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", EmptyRecyclerView.class);
    // The four tabs share onCheckedTextViewClicked; castParam casts the clicked View to
    // CheckedTextView to match the handler's parameter.
    view = Utils.findRequiredView(source, R.id.ctv, "method 'onCheckedTextViewClicked'");
    view2131296349 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckedTextViewClicked(Utils.castParam(p0, "doClick", 0, "onCheckedTextViewClicked", 0, CheckedTextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv1, "method 'onCheckedTextViewClicked'");
    view2131296350 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckedTextViewClicked(Utils.castParam(p0, "doClick", 0, "onCheckedTextViewClicked", 0, CheckedTextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv2, "method 'onCheckedTextViewClicked'");
    view2131296351 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckedTextViewClicked(Utils.castParam(p0, "doClick", 0, "onCheckedTextViewClicked", 0, CheckedTextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv3, "method 'onCheckedTextViewClicked'");
    view2131296352 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckedTextViewClicked(Utils.castParam(p0, "doClick", 0, "onCheckedTextViewClicked", 0, CheckedTextView.class));
      }
    });
    // The toolbar's right view is bound only for clicks, and castParam passes it to the handler as
    // a TextView.
    view = Utils.findRequiredView(source, R.id.tool_right, "method 'onSeekViewClicked'");
    view2131296788 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSeekViewClicked(Utils.castParam(p0, "doClick", 0, "onSeekViewClicked", 0, TextView.class));
      }
    });
    // The list keeps the order ctv, ctv1, ctv2, ctv3, the same views as the four tab click targets
    // above.
    target.checkedTextViews = Utils.listOf(
        Utils.<CheckedTextView>findRequiredViewAsType(source, R.id.ctv, "field 'checkedTextViews'", CheckedTextView.class),
        Utils.<CheckedTextView>findRequiredViewAsType(source, R.id.ctv1, "field 'checkedTextViews'", CheckedTextView.class),
        Utils.<CheckedTextView>findRequiredViewAsType(source, R.id.ctv2, "field 'checkedTextViews'", CheckedTextView.class),
        Utils.<CheckedTextView>findRequiredViewAsType(source, R.id.ctv3, "field 'checkedTextViews'", CheckedTextView.class));
  }

  @Override
  public void unbind() {
    ClassroomActivity target = this.target;
    // The local copy lets this.target be cleared first, so a repeated call reaches the exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references to the view tree.
    target.tvSelTitle1 = null;
    target.tvSel1 = null;
    target.llSel1 = null;
    target.tvSelTitle2 = null;
    target.tvSel2 = null;
    target.llSel2 = null;
    target.recycler = null;
    target.checkedTextViews = null;

    // Listeners are removed from each stored view, since each listener holds the activity.
    view2131296982.setOnClickListener(null);
    view2131296982 = null;
    view2131296983.setOnClickListener(null);
    view2131296983 = null;
    view2131296349.setOnClickListener(null);
    view2131296349 = null;
    view2131296350.setOnClickListener(null);
    view2131296350 = null;
    view2131296351.setOnClickListener(null);
    view2131296351 = null;
    view2131296352.setOnClickListener(null);
    view2131296352 = null;
    view2131296788.setOnClickListener(null);
    view2131296788 = null;

    // The base binding is released last.
    super.unbind();
  }
}
