/*
 * Opens the CityPicker city list and answers its locate request with the page's own current city,
 * not a fresh location fix. Picks are forwarded to the listener. The listener also supplies the
 * province, city and city code each time the locate entry asks for them.
 */
package com.clj.blesample.manager;

import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.zaaach.citypicker.CityPicker;
import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.LocatedCity;

/**
 * 城市选择：定位城市取页面当前的城市，页面没有城市时为定位失败
 */
public class LocationCityPickerManager {

    /** CityPicker 的定位成功状态 */
    private static final int LOCATE_SUCCESS = 132;
    /** CityPicker 的定位失败状态 */
    private static final int LOCATE_FAILURE = 321;

    private final FragmentActivity mActivity;
    private final OnLocationCityPickerListener mListener;

    public LocationCityPickerManager(FragmentActivity activity, OnLocationCityPickerListener listener) {
        mActivity = activity;
        mListener = listener;
    }

    public void openCityPicker() {
        CityPicker.from(mActivity)
                .enableAnimation(false)
                .setLocatedCity(null)
                .setOnPickListener(new OnPickListener() {
                    @Override
                    public void onPick(int position, City data) {
                        mListener.onPickEvent(position, data);
                    }

                    @Override
                    public void onLocate() {
                        // An empty or null current city reports LOCATE_FAILURE and any other value
                        // reports LOCATE_SUCCESS; the LocatedCity is built from the listener's
                        // values either way.
                        CityPicker.from(mActivity).locateComplete(new LocatedCity(mListener.getCurCity(),
                                mListener.getCurProvince(), mListener.getCurCityCode()),
                                TextUtils.isEmpty(mListener.getCurCity()) ? LOCATE_FAILURE : LOCATE_SUCCESS);
                    }

                    @Override
                    public void onCancel() {
                    }
                })
                .show();
    }

    public interface OnLocationCityPickerListener {
        void onPickEvent(int position, City data);

        String getCurProvince();

        String getCurCity();

        String getCurCityCode();
    }
}
