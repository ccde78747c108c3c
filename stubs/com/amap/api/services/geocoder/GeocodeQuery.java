package com.amap.api.services.geocoder;

/** Stand-in for AMap's geocode query (an address and a city). */
public class GeocodeQuery {

    public GeocodeQuery(String locationName, String city) {
    }
}
