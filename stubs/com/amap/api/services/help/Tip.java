package com.amap.api.services.help;

import com.amap.api.services.core.LatLonPoint;

/** Stand-in for one input tip, for SearchPOIActivity (which nothing opens): nothing makes one. */
public class Tip {

    public LatLonPoint getPoint() {
        return null;
    }

    public String getName() {
        return null;
    }

    public String getDistrict() {
        return null;
    }
}
