package com.amap.api.services.core;

/** Stand-in for AMap search's coordinate; the stand-in searches find no place, so nothing makes one. */
public class LatLonPoint {

    public double getLatitude() {
        return 0;
    }

    public double getLongitude() {
        return 0;
    }
}
