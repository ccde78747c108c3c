package com.amap.api.maps.model;

/** Stand-in for AMap's marker icon (the stand-in map draws nothing). */
public class BitmapDescriptor {
}
