package com.ql.college.util.image.ist;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lzy.imagepicker.loader.ImageLoader;

import java.io.File;

/**
 * ImagePicker的图片加载器，用Glide显示本地图片
 */
public class GlideImageLoader implements ImageLoader {

    /**
     * Application context of the last display call, needed to reach Glide's memory cache.
     */
    private transient Context context;

    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        context = activity.getApplicationContext();
        Glide.with(activity)
                .load(Uri.fromFile(new File(path)))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    @Override
    public void clearMemoryCache() {
        if (context != null) {
            Glide.get(context).clearMemory();
        }
    }
}
