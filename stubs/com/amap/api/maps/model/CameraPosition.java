package com.amap.api.maps.model;

/** Stand-in for AMap's camera position (the stand-in map has no camera). */
public class CameraPosition {

    public CameraPosition(LatLng target, float zoom, float tilt, float bearing) {
    }
}
