package com.amap.api.maps;

/** Stand-in for AMap's camera move (the stand-in map has no camera). */
public class CameraUpdate {
}
