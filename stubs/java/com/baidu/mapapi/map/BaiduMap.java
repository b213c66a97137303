// Stand-in for the Baidu map SDK: the state of a MapView (centre, zoom, device position).
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class BaiduMap {

    public static final int MAP_TYPE_NORMAL = 1;

    private final MapView view;
    LatLng center;
    float zoom = 12;
    boolean myLocationEnabled;
    MyLocationData myLocationData;
    MyLocationConfiguration myLocationConfiguration;

    BaiduMap(MapView view) {
        this.view = view;
    }

    /**
     * Ignored here, because no tiles are drawn. The Baidu map switches its layer here, for example
     * to satellite.
     */
    public void setMapType(int mapType) {
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        view.invalidate();
    }

    public void setMyLocationData(MyLocationData data) {
        myLocationData = data;
        view.invalidate();
    }

    public void setMyLocationConfiguration(MyLocationConfiguration configuration) {
        myLocationConfiguration = configuration;
        view.invalidate();
    }

    public void setMapStatus(MapStatusUpdate update) {
        if (update.target != null) center = update.target;
        if (!Float.isNaN(update.zoom)) zoom = update.zoom;
        view.invalidate();
    }

    public float getMaxZoomLevel() {
        return 21;
    }

    public float getMinZoomLevel() {
        return 4;
    }
}
