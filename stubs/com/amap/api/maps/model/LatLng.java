package com.amap.api.maps.model;

/** Stand-in for AMap's map coordinate (the stand-in map draws nothing). */
public class LatLng {

    public LatLng(double latitude, double longitude) {
    }
}
