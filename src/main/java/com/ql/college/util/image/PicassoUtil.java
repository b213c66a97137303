/*
 * Shows pictures in ImageViews with Picasso: url requests go through load, file and resource
 * requests are built directly, and two Transformations can reshape the result. Each transformation
 * draws the source through a clamped BitmapShader onto a new ARGB_8888 bitmap and recycles its
 * input.
 */
package com.ql.college.util.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.widget.ImageView;

import com.ql.college.util.StringUtil;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Transformation;

import java.io.File;

/**
 * Picture loading. The int res is both the placeholder while loading and the image shown when
 * the address gives no picture.
 */
public class PicassoUtil {

    /**
     * 圆角图片
     */
    public static void showFilletImage(Context context, String url, ImageView iv, int res) {
        // Corner radius is 5 dp converted to pixels: density 3.0 gives 15 px, density 1.0 gives 5
        // px.
        float radius = 5 * context.getResources().getDisplayMetrics().density;
        load(context, url, res).transform(new FilletTransform(radius)).into(iv);
    }

    /**
     * 圆形图片(头像)
     */
    public static void showRoundImage(Context context, String url, ImageView iv, int res) {
        load(context, url, res).transform(new RoundTransform()).into(iv);
    }

    /**
     * 原图，不做处理
     */
    public static void showNoneImage(Context context, String url, ImageView iv, int res) {
        load(context, url, res).into(iv);
    }

    /**
     * 本地文件图片
     */
    public static void showImageFile(Context context, String path, ImageView iv, int res) {
        // The (String) cast picks a load overload for the null argument, so an empty path is
        // treated like an empty url in load.
        RequestCreator creator = StringUtil.isEmpty(path) ? Picasso.with(context).load((String) null)
                : Picasso.with(context).load(new File(path));
        creator.placeholder(res).error(res).into(iv);
    }

    /**
     * 本地资源图片，缩放到width x height之内
     */
    public static void loadLocaImg(Context context, int resId, ImageView iv, int width, int height) {
        // centerInside fits the image within width x height keeping its aspect ratio, and
        // onlyScaleDown never enlarges: a 200x100 resource in a 100x100 box becomes 100x50, while
        // a 50x50 one stays 50x50.
        Picasso.with(context).load(resId).resize(width, height).centerInside().onlyScaleDown().into(iv);
    }

    /**
     * An empty address is loaded as null, so only the placeholder shows instead of an error.
     */
    private static RequestCreator load(Context context, String url, int res) {
        return Picasso.with(context).load(StringUtil.isEmpty(url) ? null : url).placeholder(res).error(res);
    }

    private static class FilletTransform implements Transformation {
        private float radius;

        FilletTransform(float radius) {
            this.radius = radius;
        }

        @Override
        public Bitmap transform(Bitmap source) {
            // Same size as the source; the shader fills only the rounded rectangle, so the corners
            // stay transparent.
            Bitmap bitmap = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            canvas.drawRoundRect(new RectF(0, 0, source.getWidth(), source.getHeight()), radius, radius, paint);
            // Picasso requires the input to be recycled when a transformation returns a different
            // bitmap.
            source.recycle();
            return bitmap;
        }

        @Override
        public String key() {
            // The radius is part of the cache key, so results with different radii are cached
            // apart.
            return "fillet" + radius;
        }
    }

    private static class RoundTransform implements Transformation {

        @Override
        public Bitmap transform(Bitmap source) {
            // Crops the centre square, then draws it as a circle.
            int size = Math.min(source.getWidth(), source.getHeight());
            // Offsets centre the square: a 400x300 source gives size 300, x 50, y 0.
            int x = (source.getWidth() - size) / 2;
            int y = (source.getHeight() - size) / 2;
            Bitmap squared = Bitmap.createBitmap(source, x, y, size, size);
            // For a source that is already square, createBitmap may return the source itself;
            // recycling it here would break the drawing below, and it is recycled later as
            // squared.
            if (squared != source) {
                source.recycle();
            }
            Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setShader(new BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            float r = size / 2f;
            canvas.drawCircle(r, r, r, paint);
            squared.recycle();
            return bitmap;
        }

        @Override
        public String key() {
            return "round";
        }
    }
}
