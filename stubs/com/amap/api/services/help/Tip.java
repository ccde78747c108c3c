package com.amap.api.services.help;

import com.amap.api.services.core.LatLonPoint;

/** Stand-in for one input tip. */
public class Tip {
    private final LatLonPoint point;
    private final String name;
    private final String district;

    Tip(LatLonPoint point, String name, String district) {
        this.point = point;
        this.name = name;
        this.district = district;
    }

    public LatLonPoint getPoint() {
        return point;
    }

    public String getName() {
        return name;
    }

    public String getDistrict() {
        return district;
    }
}
