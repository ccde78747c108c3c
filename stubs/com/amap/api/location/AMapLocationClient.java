package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for AMap's location client: startLocation answers once, on the main thread, with the location a run
 * or a test has set (setLocation); with none set it answers error 12 (no location permission / no fix).
 */
public class AMapLocationClient {
    private static AMapLocation location;
    private AMapLocationListener listener;
    private boolean started;

    public AMapLocationClient(Context context) {
    }

    /** The device's position as the stand-in reports it; null: no fix. */
    public static void setLocation(AMapLocation location) {
        AMapLocationClient.location = location;
    }

    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        started = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!started || listener == null) {
                return;
            }
            started = false;
            AMapLocation answer = location;
            if (answer == null) {
                answer = new AMapLocation("lbs");
                answer.setErrorCode(12);
                answer.setErrorInfo("缺少定位权限或无法定位");
            }
            listener.onLocationChanged(answer);
        });
    }

    public void stopLocation() {
        started = false;
    }

    public void onDestroy() {
        started = false;
        listener = null;
    }
}
