/*
 * Gets one AMap location fix per startLocation call and keeps its city, latitude and longitude in
 * preferences. The listener set in the constructor stops the client on its first callback. It
 * stores the values only when the error code is 0, then reports success or failure to the optional
 * OnLocationEventListener. The static getters read the stored strings without needing an instance.
 */
package com.clj.blesample.manager;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.clj.blesample.utils.PreferencesUtils;

/**
 * 定位（高德）：每次 startLocation 定位一次，结果存下供 getCity/getLat/getLon 读取
 */
public class LocationManager {

    private static final String KEY_CITY = "location_city";
    private static final String KEY_LAT = "location_lat";
    private static final String KEY_LON = "location_lon";

    private final Context mContext;
    private final AMapLocationClient mClient;
    private OnLocationEventListener mListener;

    public LocationManager(Context context) {
        // The client and the preference writes use the application context, which outlives the
        // caller passed in.
        mContext = context.getApplicationContext();
        mClient = new AMapLocationClient(mContext);
        mClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                // Stopping at once makes each start give a single result.
                mClient.stopLocation();
                // A failed fix leaves the values stored by the last success unchanged.
                if (location.getErrorCode() != 0) {
                    if (mListener != null) {
                        mListener.onFailed(location.getErrorCode(), location.getErrorInfo());
                    }
                    return;
                }
                PreferencesUtils.putString(mContext, KEY_CITY, location.getCity());
                // Coordinates are stored as String.valueOf of the double, for example "31.2304",
                // and the getters return them as text.
                PreferencesUtils.putString(mContext, KEY_LAT, String.valueOf(location.getLatitude()));
                PreferencesUtils.putString(mContext, KEY_LON, String.valueOf(location.getLongitude()));
                if (mListener != null) {
                    mListener.onSuccess(location, location.getProvince(), location.getCity(), location.getCityCode());
                }
            }
        });
    }

    public void setOnLocationEventListener(OnLocationEventListener listener) {
        mListener = listener;
    }

    public void startLocation() {
        mClient.startLocation();
    }

    public void stopLocation() {
        mClient.stopLocation();
    }

    public void destroyLocation() {
        mClient.onDestroy();
    }

    /** 上次定位的城市，未定位过为 "" */
    public static String getCity(Context context) {
        return PreferencesUtils.getString(context, KEY_CITY, "");
    }

    public static String getLat(Context context) {
        return PreferencesUtils.getString(context, KEY_LAT, "");
    }

    public static String getLon(Context context) {
        return PreferencesUtils.getString(context, KEY_LON, "");
    }

    public interface OnLocationEventListener {
        void onSuccess(AMapLocation location, String province, String city, String cityCode);

        void onFailed(int errorCode, String errorInfo);
    }
}
