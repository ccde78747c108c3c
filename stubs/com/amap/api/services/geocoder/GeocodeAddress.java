package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

/** Stand-in for one geocode hit; the stand-in geocoder finds none, so nothing makes one. */
public class GeocodeAddress {

    public LatLonPoint getLatLonPoint() {
        return null;
    }
}
