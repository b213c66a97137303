/*
 * Binds ImageLookActivity's imgPic to the img_pic view under the given root and nulls it again on
 * unbind. The one-argument constructor uses the window's decor view as root, and the parent
 * binding runs first on bind and last on unbind.
 */
package com.ql.college.ui;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.ql.college.R;
import com.ql.college.base.FxActivity_ViewBinding;

import uk.co.senab.photoview.PhotoView;

public class ImageLookActivity_ViewBinding extends FxActivity_ViewBinding {
  private ImageLookActivity target;

  @UiThread
  public ImageLookActivity_ViewBinding(ImageLookActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImageLookActivity_ViewBinding(ImageLookActivity target, View source) {
    super(target, source);

    this.target = target;

    target.imgPic = Utils.findRequiredViewAsType(source, R.id.img_pic, "field 'imgPic'", PhotoView.class);
  }

  @Override
  public void unbind() {
    ImageLookActivity target = this.target;
    // A second unbind throws here instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgPic = null;

    super.unbind();
  }
}
