/*
 * Connects DocumentLibraryActivity's tab strip and pager fields to the views with ids
 * tab_goods_list and vp_goods_list. It clears both fields on unbind.
 */
package com.ql.college.ui.dataBank.library;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import com.ql.college.R;
import com.ql.college.base.FxActivity_ViewBinding;

public class DocumentLibraryActivity_ViewBinding extends FxActivity_ViewBinding {
  private DocumentLibraryActivity target;

  @UiThread
  public DocumentLibraryActivity_ViewBinding(DocumentLibraryActivity target) {
    // With no source view given, lookups start from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DocumentLibraryActivity_ViewBinding(DocumentLibraryActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup fails at bind time if the id is missing or the view has a different type. The
    // error message names the field that could not be bound.
    target.scrollTitleBar = Utils.findRequiredViewAsType(source, R.id.tab_goods_list, "field 'scrollTitleBar'", TabLayout.class);
    target.contentPager = Utils.findRequiredViewAsType(source, R.id.vp_goods_list, "field 'contentPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    DocumentLibraryActivity target = this.target;
    // Calling unbind twice throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Both fields are cleared before the parent binding's unbind runs.
    target.scrollTitleBar = null;
    target.contentPager = null;

    super.unbind();
  }
}
