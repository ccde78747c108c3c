package com.amap.api.maps.model;

/** Stand-in for a marker on AMap's map (the stand-in map draws nothing). */
public class Marker {
}
