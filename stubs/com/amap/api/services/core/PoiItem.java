package com.amap.api.services.core;

/** Stand-in for AMap search's place, for SearchPOIActivity (which nothing opens): nothing makes one. */
public class PoiItem {

    public String getTitle() {
        return null;
    }

    public String getSnippet() {
        return null;
    }

    public String getCityName() {
        return null;
    }
}
