// Stand-in for the Baidu map SDK: draws no map tiles, only a plain background with the device
// position marked (placed around the map centre at the current zoom) and its coordinates.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.baidu.mapapi.model.LatLng;

import java.util.Locale;

public class MapView extends View {

    private final BaiduMap map = new BaiduMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFFF2EFE9);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    public BaiduMap getMap() {
        return map;
    }

    /**
     * Empty here. The Baidu MapView manages its map rendering in these calls, and this view has
     * none.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        MyLocationData data = map.myLocationData;
        if (!map.myLocationEnabled || data == null) return;
        LatLng center = map.center != null ? map.center : new LatLng(data.latitude, data.longitude);
        // pixels per degree at this zoom level
        double scale = 256 * Math.pow(2, map.zoom) / 360;
        int x = (int) (getWidth() / 2 + (data.longitude - center.longitude) * scale);
        int y = (int) (getHeight() / 2 - (data.latitude - center.latitude) * scale);
        Drawable marker = map.myLocationConfiguration != null && map.myLocationConfiguration.customMarker != null
                ? getContext().getDrawable(map.myLocationConfiguration.customMarker.resId) : null;
        if (marker != null) {
            int w = marker.getIntrinsicWidth() / 2, h = marker.getIntrinsicHeight() / 2;
            marker.setBounds(x - w, y - h, x + w, y + h);
            marker.draw(canvas);
        } else {
            paint.setColor(Color.BLUE);
            canvas.drawCircle(x, y, paint.getTextSize() / 2, paint);
        }
        paint.setColor(Color.DKGRAY);
        canvas.drawText(String.format(Locale.US, "%.6f, %.6f", data.latitude, data.longitude),
                getWidth() / 2f, getHeight() - paint.getTextSize(), paint);
    }
}
