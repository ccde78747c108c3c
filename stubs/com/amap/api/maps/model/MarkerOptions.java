package com.amap.api.maps.model;

/** Stand-in for AMap's marker options (the stand-in map draws nothing). */
public class MarkerOptions {

    public MarkerOptions position(LatLng position) {
        return this;
    }

    public MarkerOptions title(String title) {
        return this;
    }

    public MarkerOptions snippet(String snippet) {
        return this;
    }
}
