/*
 * Static helper that reads the saved current latitude and longitude once, then writes a formatted
 * distance string into each company bean. The string is empty when any coordinate is missing.
 */
package com.clj.blesample.view.enterprise;

import android.content.Context;
import android.location.Location;
import android.text.TextUtils;

import com.clj.blesample.manager.LocationManager;
import com.clj.blesample.view.enterprise.model.EnterpriseListResult;

import java.util.List;

/**
 * 按当前定位算出各企业的距离
 */
public class DistanceUtils {

    private DistanceUtils() {
    }

    public static void calEnterpriseList(Context context, List<EnterpriseListResult.CompanyListBean> list) {
        String lat = LocationManager.getLat(context);
        String lon = LocationManager.getLon(context);
        for (EnterpriseListResult.CompanyListBean bean : list) {
            bean.setDistanceStr(getDistanceStr(lat, lon, bean.getLat(), bean.getLon()));
        }
    }

    private static String getDistanceStr(String lat1, String lon1, String lat2, String lon2) {
        if (TextUtils.isEmpty(lat1) || TextUtils.isEmpty(lon1) || TextUtils.isEmpty(lat2) || TextUtils.isEmpty(lon2)) {
            return "";
        }
        // distanceBetween writes the distance in meters into result[0].
        float[] result = new float[1];
        Location.distanceBetween(Double.parseDouble(lat1), Double.parseDouble(lon1),
                Double.parseDouble(lat2), Double.parseDouble(lon2), result);
        // Example: 850.4 m gives "850m" and 1234 m gives "1.2km"; the format uses the default
        // locale.
        if (result[0] < 1000) {
            return Math.round(result[0]) + "m";
        }
        return String.format("%.1fkm", result[0] / 1000);
    }
}
