/*
 * Shows one place on an AMap map. init reads the address and company extras into text views, gets
 * the AMap and starts an asynchronous geocode of the address. The geocode callback passes the
 * first match to makepoint, which adds a marker and moves the camera. The lifecycle overrides
 * forward resume, pause and destroy to the MapView.
 */
package com.clj.blesample.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.clj.blesample.BaseActivity;
import com.clj.blesample.R;
import com.clj.blesample.utils.CommonUtils;
import com.clj.blesample.utils.ToastUtils;

public class LocationActivity extends BaseActivity {


    TextView tvAddress;
    MapView map;
    TextView tvName;
    private AMap aMap;
    private Intent intent;
    private String address;
    private String company;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location);
        // The MapView gets its onCreate call with the saved state here, before init asks it for
        // the AMap.
        map.onCreate(savedInstanceState);
        init();
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_location:
                // Passes the address string from the intent, not the geocoded coordinates, to
                // CommonUtils.openOtherLocal.
                CommonUtils.openOtherLocal(this, address);
                break;
            default:
                break;
        }
    }

    private void init() {
        intent = new Intent();
        address = getIntent().getStringExtra("address");
        company = getIntent().getStringExtra("company");
        tvName.setText(company);
        tvAddress.setText(address);
        // getMap is called only while aMap is unset, so the map object is fetched once.
        if (aMap == null) {
            aMap = map.getMap();
        }
        getLatlon();
    }


    CameraUpdate cameraUpdate;

    /**
     * Called from the geocode callback with the first match's latitude and longitude. Adds a
     * marker whose snippet is the address and jumps the camera to it without animation.
     */
    public void makepoint(double lat, double lon) {
        LatLng MARKER1 = new LatLng(lat, lon); // 纬度  经度
        aMap.addMarker(new MarkerOptions().position(MARKER1).title("地点:").snippet(address));

        // CameraPosition takes target, zoom, tilt and bearing, so this centres on the marker at
        // zoom 8, tilt 0 and bearing 30 degrees.
        cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(MARKER1, 8, 0, 30));
        aMap.moveCamera(cameraUpdate);
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // Returning false leaves the map's default marker click handling in place.
                return false;
            }
        });
        aMap.setOnInfoWindowClickListener(new AMap.OnInfoWindowClickListener() {
            @Override
            public void onInfoWindowClick(Marker marker) {

            }
        });
    }

    private void getLatlon() {
        //地址信息通过高德地图根据地址搜索
        GeocodeSearch geocodeSearch = new GeocodeSearch(this);
        //通过关键词搜索经纬度
        geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int returnCode) {
                // Any other return code is dropped silently, with no marker and no toast.
                if (returnCode == 1000) {//返回解析成功的返回码

                    // Only the first geocode match is used. A null or empty list goes to the toast
                    // below and leaves the map without a marker.
                    if (geocodeResult != null && geocodeResult.getGeocodeAddressList() != null &&
                            geocodeResult.getGeocodeAddressList().size() > 0) {
                        //返回的地址
                        GeocodeAddress geocodeAddress = geocodeResult.getGeocodeAddressList().get(0);
                        //拿到经纬度
                        double latitude = geocodeAddress.getLatLonPoint().getLatitude();
                        double longitude = geocodeAddress.getLatLonPoint().getLongitude();
                        makepoint(latitude, longitude);

                    } else {
                        ToastUtils.showToast(LocationActivity.this, "您没有安装高德地图，无法调用");
                    }
                }
            }
        });
        //输入的关键词
        String text = address.trim();

        // The second constructor argument is the query's city parameter, passed as this fixed
        // string.
        GeocodeQuery query = new GeocodeQuery(text, "29");
        //地理编码查询异步接口
        geocodeSearch.getFromLocationNameAsyn(query);
    }


    @Override
    protected void onPostResume() {
        super.onPostResume();
        if (map != null) {
            map.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (map != null) {
            map.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Markers are cleared from the AMap, which init sets during onCreate, before the MapView
        // itself is destroyed.
        aMap.clear();
        if (map != null) {
            map.onDestroy();
        }
    }
}
