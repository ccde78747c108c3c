package com.amap.api.services.poisearch;

import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;

/** Stand-in for AMap's POI answer, for SearchPOIActivity (which nothing opens): nothing makes one. */
public class PoiResult {

    public ArrayList<PoiItem> getPois() {
        return null;
    }
}
