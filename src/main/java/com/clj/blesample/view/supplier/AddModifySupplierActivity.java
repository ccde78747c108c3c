/*
 * Lets the user create a new supplier or edit an existing one, then submits the form as JSON. When
 * editing, the details arrive as a sticky EventBus SupplierDetailsResult and fill the form. When
 * creating, a location lookup pre-fills the city, but only after the location permissions are
 * granted; the city can also be chosen from a CityPicker dialog. Submitting checks that all five
 * fields are non-blank and posts them to the save endpoint. The response comes back through the
 * shared HttpRes event, where a success dialog posts a RefreshMsg and closes the screen.
 */
package com.clj.blesample.view.supplier;

import android.Manifest;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.clj.blesample.BaseActivity;
import com.clj.blesample.R;
import com.clj.blesample.manager.LocationManager;
import com.clj.blesample.utils.HttpUtils;
import com.clj.blesample.utils.LogUtils;
import com.clj.blesample.utils.ToastUtils;
import com.clj.blesample.view.login.model.RefreshMsg;
import com.clj.blesample.view.supplier.model.SupplierDetailsResult;
import com.google.gson.Gson;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.MessageDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.ticket.utils.HttpRes;
import com.zaaach.citypicker.CityPicker;
import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.HotCity;
import com.zaaach.citypicker.model.LocatedCity;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class AddModifySupplierActivity extends BaseActivity {

    EditText et_title;
    TextView tv_city;
    EditText et_contacts;
    EditText et_phone;
    EditText et_goods;

    Gson gs;
    /**
     * Supplier being edited, set by the sticky getmsg subscriber; null means a new supplier is
     * being created. It decides both the id sent on save and whether location results may
     * overwrite the city field.
     */
    SupplierDetailsResult dataBean;

    private LocationManager mLocationManager;
    /**
     * Latest location results from the listener: city, district (stored as province) and formatted
     * address (stored as code). The picker's onLocate hands these three back as the located city;
     * they stay empty strings until a location succeeds.
     */
    String mCity = "";
    String mProvince = "";
    String mCode = "";
    /**
     * Set once the user picks a city in the picker, so later location callbacks stop overwriting
     * the chosen city.
     */
    boolean isSelectCity = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_modify_supplier);
        gs = new Gson();
        // setDetails only fills the fields if dataBean is already non-null at this point;
        // otherwise it returns without touching the views.
        setDetails();
        // 检测定位权限
        checkPermissionRequest();
    }

    private void checkPermissionRequest() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // Locating starts only when the permission request reports true; a refusal leaves the city
        // field to be picked by hand.
        rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean granted) throws Exception {
                if (granted) {
                    startLocationManager();
                }
            }
        });
    }

    private void startLocationManager() {
        // The manager and its listener are created once and reused, so repeated calls only restart
        // locating.
        if (mLocationManager == null) {
            mLocationManager = new LocationManager(mContext);
            mLocationManager.setOnLocationEventListener(new LocationManager.OnLocationEventListener() {
                @Override
                public void onSuccess(AMapLocation mAmapLocation, String mDistrict, String mCity, String mFormatAddress) {
                    mProvince = mDistrict;
                    AddModifySupplierActivity.this.mCity = mCity;
                    mCode = mFormatAddress;
                    // Location fills the city only when the user has not picked one and no
                    // existing supplier is being edited, so neither a manual choice nor the stored
                    // city is replaced.
                    if (!isSelectCity && dataBean == null) {
                        tv_city.setText(String.format("%s", AddModifySupplierActivity.this.mCity));
                    }
                }

                @Override
                public void onFailed(int errorCode, String mErrorMsg) {

                }
            });
        }
        mLocationManager.startLocation();
    }

    /**
     * Copies the edited supplier's stored fields into the form; returns without changes when
     * creating a new supplier.
     */
    private void setDetails() {
        if (dataBean == null) {
            return;
        }
        et_title.setText(dataBean.getName());
        tv_city.setText(dataBean.getCity());
        et_contacts.setText(dataBean.getLinkman());
        et_phone.setText(dataBean.getContactPhone());
        et_goods.setText(dataBean.getProduct());
    }

    /**
     * Single click handler for the back button, city field and submit button, wired up by the view
     * binding class.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_city:
                // Fixed hot-city list shown in the picker; each entry is given as name, province
                // and code.
                final List<HotCity> hotCities = new ArrayList<>();
                hotCities.add(new HotCity("北京", "北京", "101010100"));
                hotCities.add(new HotCity("上海", "上海", "101020100"));
                hotCities.add(new HotCity("深圳", "广东", "101280601"));
                hotCities.add(new HotCity("苏州", "江苏", "101190401"));
                hotCities.add(new HotCity("广州", "广东", "101280101"));
                hotCities.add(new HotCity("杭州", "浙江", "101210101"));
                hotCities.add(new HotCity("成都", "四川", "101270101"));
                hotCities.add(new HotCity("长沙", "湖南", "101250101"));
                hotCities.add(new HotCity("南京", "江苏", "101190101"));
                CityPicker.from(AddModifySupplierActivity.this).enableAnimation(false).setAnimationStyle(R.style.DefaultCityPickerAnimation)
                        .setLocatedCity(null).setHotCities(hotCities).setOnPickListener(new OnPickListener() {

                    @Override
                    public void onPick(int i, City city) {
                        // Only the picked name is written to the city field; the province and code
                        // are logged but not kept.
                        isSelectCity = true;
                        tv_city.setText(String.format("%s", city.getName()));
                        Log.i("mydata", String.format("点击的数据：%s，%s，%s", city.getName(), city.getProvince(), city.getCode()));
                    }

                    @Override
                    public void onCancel() {
                        Toast.makeText(getApplicationContext(), "取消选择", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onLocate() {
                        //实现定位逻辑，定位完成后调用
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                CityPicker.from(AddModifySupplierActivity.this) //activity或fragment
                                        .locateComplete(new LocatedCity(mCity, mProvince, mCode), 132);  //定位成功，更新定位结果
                            }
                        }, 2000);
                    }
                }).show();
                break;
            case R.id.bt_summit:
                // Fields are checked in form order, and the first one that is blank after trimming
                // stops submission with its own message. For example, a name of three spaces trims
                // to empty and shows the name warning.
                if ("".equals(et_title.getText().toString().trim())) {
                    ToastUtils.showToast(this, "供应商名称为空！");
                    return;
                }
                if ("".equals(tv_city.getText().toString().trim())) {
                    ToastUtils.showToast(this, "城市为空！");
                    return;
                }
                if ("".equals(et_contacts.getText().toString().trim())) {
                    ToastUtils.showToast(this, "联系人为空！");
                    return;
                }
                if ("".equals(et_phone.getText().toString().trim())) {
                    ToastUtils.showToast(this, "联系方式为空！");
                    return;
                }
                if ("".equals(et_goods.getText().toString().trim())) {
                    ToastUtils.showToast(this, "供应产品为空！");
                    return;
                }
                saveInfo();
                break;
        }
    }

    /**
     * Builds the request body from the trimmed form values; the id is the edited supplier's id, or
     * an empty string for a new one. A JSONException is only printed, and the request is still
     * sent with whatever keys were already added.
     */
    public void saveInfo() {
        JSONObject jsonObject_data = new JSONObject();
        try {
            if (dataBean != null) {
                jsonObject_data.put("id", dataBean.getId());
            } else {
                jsonObject_data.put("id", "");
            }
            jsonObject_data.put("name", et_title.getText().toString().trim());
            jsonObject_data.put("city", tv_city.getText().toString().trim());
            jsonObject_data.put("linkman", et_contacts.getText().toString().trim());
            jsonObject_data.put("contactPhone", et_phone.getText().toString().trim());
            jsonObject_data.put("product", et_goods.getText().toString().trim());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // No result is returned here; the response arrives later as an HttpRes event whose tag is
        // this same URL, handled in getHttpRes.
        HttpUtils.postJSONLoading(this, "http://203.0.113.10:9512/api/my/supplier/save", jsonObject_data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops and then destroys the location client, but only if it was created, which happens
        // only after permission was granted.
        if (null != mLocationManager) {
            mLocationManager.stopLocation();
            mLocationManager.destroyLocation();
        }
    }

    /**
     * Sticky, so a SupplierDetailsResult posted before this screen registers is still delivered;
     * the details screen posts one that way just before starting this screen.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getmsg(SupplierDetailsResult msg) {
        dataBean = msg;
    }

    /**
     * desc : 所有数据通用，根据tag区分
     *
     * @param httpRes data
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getHttpRes(HttpRes httpRes) {
        // Any failed response shows its message, whatever request it belongs to; successful
        // responses are acted on only when the tag matches the save request.
        if (!httpRes.isStatus()) {
            ToastUtils.showToast(this, httpRes.getMessage());
        } else {
            if (httpRes.getTag().equals("http://203.0.113.10:9512/api/my/supplier/save")) {
                LogUtils.i("", "Constans.supplier_save : " + httpRes.getBizData());
                MessageDialog.show(AddModifySupplierActivity.this, "提示", "提交成功！", "确定").setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                    @Override
                    public boolean onClick(BaseDialog baseDialog, View v) {
                        // Posts a RefreshMsg tagged with the save URL, then closes this screen.
                        EventBus.getDefault().post(new RefreshMsg("http://203.0.113.10:9512/api/my/supplier/save"));
                        AddModifySupplierActivity.this.finish();
                        return false;
                    }
                });
            }
        }
    }
}
