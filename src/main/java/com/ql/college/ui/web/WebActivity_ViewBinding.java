/*
 * Binds WebActivity's pb and webView fields to the views with ids web_progress and wb after the
 * base binding has run, and nulls both again on unbind. The one-argument constructor searches the
 * window's decor view.
 */
package com.ql.college.ui.web;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.internal.Utils;

import com.ql.college.R;
import com.ql.college.base.FxActivity_ViewBinding;

public class WebActivity_ViewBinding extends FxActivity_ViewBinding {
  private WebActivity target;

  @UiThread
  public WebActivity_ViewBinding(WebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebActivity_ViewBinding(WebActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws with a message naming the field if the view is missing or has the wrong
    // type, so the layout must contain both ids.
    target.pb = Utils.findRequiredViewAsType(source, R.id.web_progress, "field 'pb'", ProgressBar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.wb, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    WebActivity target = this.target;
    // Clearing the target first makes a repeated unbind throw instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pb = null;
    target.webView = null;

    super.unbind();
  }
}
