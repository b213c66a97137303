/*
 * Connects VideoPlayActivity's rlVideo field to the R.id.rl_video view after the base FxActivity
 * binding has run, and clears it again on unbind.
 */
package com.ql.college.ui.video;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.ql.college.R;
import com.ql.college.base.FxActivity_ViewBinding;

public class VideoPlayActivity_ViewBinding extends FxActivity_ViewBinding {

    private VideoPlayActivity target;

    @UiThread
    public VideoPlayActivity_ViewBinding(VideoPlayActivity target) {
        // The window's decor view is the root for the lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VideoPlayActivity_ViewBinding(VideoPlayActivity target, View source) {
        super(target, source);
        this.target = target;
        target.rlVideo = Utils.findRequiredViewAsType(source, R.id.rl_video, "field 'rlVideo'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        VideoPlayActivity target = this.target;
        // A second unbind is rejected; the target is cleared first so this check holds.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlVideo = null;

        super.unbind();
    }

}
