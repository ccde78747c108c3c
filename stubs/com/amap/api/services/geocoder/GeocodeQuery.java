package com.amap.api.services.geocoder;

/** Stand-in for AMap's geocode query (an address; the city is only a hint). */
public class GeocodeQuery {
    private final String locationName;

    public GeocodeQuery(String locationName, String city) {
        this.locationName = locationName;
    }

    public String getLocationName() {
        return locationName;
    }
}
