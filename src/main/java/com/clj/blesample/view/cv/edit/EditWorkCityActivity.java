/*
 * Lets the user edit a list of desired work cities and returns it to the caller as one
 * semicolon-joined string. The caller's string is split into mCities, and the RecyclerView adapter
 * is built on that list. Deleting an item removes its name, and the city picker adds names that
 * are not already present. On start the screen asks for location permission; once it is granted, a
 * location lookup fills province, city and city code, which the picker reads through its listener
 * getters. Submitting joins the list and finishes with RESULT_OK.
 */
package com.clj.blesample.view.cv.edit;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.amap.api.location.AMapLocation;
import com.clj.blesample.R;
import com.clj.blesample.base.BaseTitleActivity;
import com.clj.blesample.manager.LocationCityPickerManager;
import com.clj.blesample.manager.LocationManager;
import com.clj.blesample.view.adapter.WorkCityListAdapter;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zaaach.citypicker.model.City;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class EditWorkCityActivity extends BaseTitleActivity {

    RecyclerView rcvCities;
    Button btnAddCity, btSubmit;

    private WorkCityListAdapter mAdapter;
    private List<String> mCities;

    /**
     * Request code passed to startActivityForResult; the caller's onActivityResult should compare
     * against it and then read RESULT_CITIES from the returned intent.
     */
    public static final int REQUEST_CODE = 1004;

    //desired Post Location
    private String mCity = "";
    /**
     * Province, city and city code from the latest successful location fix. They stay empty
     * strings if permission is refused or no fix has succeeded, and the picker reads them as the
     * current location.
     */
    private String mProvince = "";
    private String mCityCode = "";
    private LocationManager mLocationManager;
    private LocationCityPickerManager mCityPickerManager;

    public static final String RESULT_CITIES = "RESULT_CITIES";
    protected static String KEY_PARAM_CITIES = "KEY_PARAM_CITIES";

    /**
     * The cities argument uses the same ';'-terminated format that save() produces, for example
     * "A;B;".
     */
    public static void startActForResult(Activity act, String cities) {
        Intent intent = new Intent(act, EditWorkCityActivity.class);
        intent.putExtra(KEY_PARAM_CITIES, cities);
        act.startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_work_city);
    }

    @Override
    protected void initView() {
        setTitle("", true);
        rcvCities.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // initData adds to this list and calls mAdapter, so it relies on this method having run
        // first.
        mCities = new ArrayList<>();
        mAdapter = new WorkCityListAdapter(mContext, R.layout.layout_item_city, mCities);
        mAdapter.setOnDelClickedListener(new WorkCityListAdapter.onDelClickedListener() {
            @Override
            public void onDel(String cityName) {
                // The delete callback passes a name. The contains check turns an unknown name into
                // a no-op, and List.remove(Object) drops only the first match.
                if (mCities.contains(cityName)) {
                    mCities.remove(cityName);
                }
            }
        });
        rcvCities.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && bundle.containsKey(KEY_PARAM_CITIES)) {
            String cities = bundle.getString(KEY_PARAM_CITIES);
            if (!TextUtils.isEmpty(cities)) {
                // String.split drops trailing empty strings, so "A;B;" yields [A, B] and not a
                // third empty entry.
                mCities.addAll(cities.contains(";") ? Arrays.asList(cities.split(";")) : new ArrayList<String>());
                mAdapter.notifyDataSetChanged();
            }
        }
        // The permission request runs on every initData call; a refusal leaves mProvince, mCity
        // and mCityCode empty.
        checkPermissionRequest();
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_add_city:
                showCityPick();
                break;
            case R.id.bt_submit:
                save();
                break;
            default:
                break;
        }
    }

    /**
     * RxPermissions emits one combined Boolean for both location permissions, and only true starts
     * the location lookup.
     */
    private void checkPermissionRequest() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            startLocationManager();
                        }
                    }
                });
    }

    private void startLocationManager() {
        // The manager and its listener are created once and reused, so later calls only restart
        // location.
        if (mLocationManager == null) {
            mLocationManager = new LocationManager(mContext);
            mLocationManager.setOnLocationEventListener(new LocationManager.OnLocationEventListener() {
                @Override
                public void onSuccess(AMapLocation location, String province, String city, String cityCode) {
                    mProvince = province;
                    mCity = city;
                    mCityCode = cityCode;
                }

                // Failures are ignored, so the last successful values, or the empty defaults, stay
                // in place.
                @Override
                public void onFailed(int errorCode, String errMsg) {
                }
            });
        }
        mLocationManager.startLocation();
    }

    private void showCityPick() {
        // The picker manager is built lazily once. Its getters read the location fields at call
        // time, so a fix that arrives after creation is still seen.
        if (mCityPickerManager == null) {
            mCityPickerManager = new LocationCityPickerManager(EditWorkCityActivity.this, new LocationCityPickerManager.OnLocationCityPickerListener() {
                @Override
                public void onPickEvent(int position, City data) {
                    // Duplicate names are skipped; picking the same city twice leaves one entry
                    // and triggers no refresh.
                    if (!mCities.contains(data.getName())) {
                        mCities.add(data.getName());
                        mAdapter.notifyDataSetChanged();
                    }
                }

                @Override
                public String getCurProvince() {
                    return mProvince;
                }

                @Override
                public String getCurCity() {
                    return mCity;
                }

                @Override
                public String getCurCityCode() {
                    return mCityCode;
                }
            });
        }
        mCityPickerManager.openCityPicker();
    }

    private void save() {

        // Each city is followed by ';', so [A, B] becomes "A;B;" and an empty list becomes an
        // empty string, which initData treats as no cities.
        String cities = "";
        for (String city : mCities) {
            cities += city + ";";
        }

        Intent intent = new Intent();
        intent.putExtra(RESULT_CITIES, cities);
        setResult(RESULT_OK, intent);
        finish();
    }
}
