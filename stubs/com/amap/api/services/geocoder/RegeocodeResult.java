package com.amap.api.services.geocoder;

/** Stand-in for AMap's reverse-geocode answer (the stand-in does no reverse geocoding). */
public class RegeocodeResult {
}
