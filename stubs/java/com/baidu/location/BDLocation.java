// Stand-in for the Baidu location SDK: a fix from Android's LocationManager, in WGS84
// coordinates, without an address.
package com.baidu.location;

import android.location.Location;
import android.location.LocationManager;

public class BDLocation {

    private static final int TypeGpsLocation = 61;
    private static final int TypeNetWorkLocation = 161;

    private final Location location;

    BDLocation(Location location) {
        this.location = location;
    }

    public double getLatitude() {
        return location.getLatitude();
    }

    public double getLongitude() {
        return location.getLongitude();
    }

    public String getAddrStr() {
        return null;
    }

    /**
     * Fixed here, whatever setCoorType asked for. The Baidu SDK returns coordinates in the
     * requested type.
     */
    public String getCoorType() {
        return "wgs84";
    }

    public int getLocType() {
        return LocationManager.GPS_PROVIDER.equals(location.getProvider()) ? TypeGpsLocation : TypeNetWorkLocation;
    }

    public float getRadius() {
        return location.getAccuracy();
    }

    public float getDerect() {
        return location.getBearing();
    }
}
