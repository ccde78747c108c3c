/*
 * Runs the app's main screen: a ViewPager with a home page and a "me" page, kept in step with a
 * bottom navigation bar, plus a center image that opens the color finder. On creation it posts the
 * personal-info and update-check requests through HttpUtils. Their results come back as HttpRes
 * events on the main thread in getHttpRes, which dispatches on the request tag, and a successful
 * personal-info result chains the enterprise-status request. It also starts location if that
 * permission is already granted, asks for notifications, routes any push deeplink from the intent
 * and shows a start-up color dialog.
 */
package com.clj.blesample.view.index;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import com.amap.api.location.AMapLocation;
import com.chenenyu.router.annotation.Route;
import com.clj.blesample.BaseActivity;
import com.clj.blesample.R;
import com.clj.blesample.manager.LocationManager;
import com.clj.blesample.utils.AppInitManager;
import com.clj.blesample.utils.CommonUtils;
import com.clj.blesample.utils.Constans;
import com.clj.blesample.utils.HttpUtils;
import com.clj.blesample.utils.LogUtils;
import com.clj.blesample.utils.MallVersionShieldingManager;
import com.clj.blesample.utils.RouterDeeplinkManager;
import com.clj.blesample.utils.ToastUtils;
import com.clj.blesample.utils.UpdateDialog;
import com.clj.blesample.view.account.MyInfoManager;
import com.clj.blesample.view.adapter.TabPagerAdapter;
import com.clj.blesample.view.bean.EnterpriseStatusBean;
import com.clj.blesample.view.color.ColorDetailActivity;
import com.clj.blesample.view.color.FindColorActivity;
import com.clj.blesample.view.color.model.ColorListModelIDs;
import com.clj.blesample.view.companyAuth.CompanyAuthManager;
import com.clj.blesample.view.fragment.Index1Fragment;
import com.clj.blesample.view.fragment.MeFragment;
import com.clj.blesample.view.fragment.bean.MyInfo;
import com.clj.blesample.view.fragment.contacts.ContactsDetailActivity;
import com.clj.blesample.view.fragment.contacts.model.ContactsDetailsModel;
import com.clj.blesample.view.login.NeedLoginDialogActivity;
import com.clj.blesample.view.matching.MyMatchingActivity;
import com.clj.blesample.view.setting.model.UpdateResult;
import com.clj.blesample.view.shop.vip.BuyFenMoVipActivity;
import com.google.gson.Gson;
import com.kongzue.dialog.v3.CustomDialog;
import com.lcw.library.imagepicker.utils.PermissionUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.ticket.utils.HttpRes;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

@Route("main")
public class Index2Activity extends BaseActivity {
    /**
     * Posted as a sticky event once location permission is found granted, so subscribers that
     * register later still receive it.
     */
    public static String EVENT_GET_LOCATION_PER = "HomeGetLocationPer";

    private static String PARAM_KEY_TAB_INDEX = "PARAM_KEY_TAB_INDEX";

    /**
     * Extra key for the push deeplink; it is read both in onCreate and in onNewIntent.
     */
    private static String PARAM_KEY_PUSH_URL = "pushdeeplink";

    public static void startAct(Context context, String pushDeeplink) {
        Intent intent = new Intent(context, Index2Activity.class);
        intent.putExtra(PARAM_KEY_PUSH_URL, pushDeeplink);
        // NEW_TASK lets a non-Activity context start this screen, and CLEAR_TOP removes activities
        // above an existing instance; the deeplink is then read in onCreate or onNewIntent,
        // depending on whether that instance is reused.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        LogUtils.i("JJ", "主界面: " + "startAct " + 1);
        context.startActivity(intent);
    }

    /**
     * Starts without extras or flags, so onCreate finds no deeplink key and skips routing.
     */
    public static void startAct(Context context) {
        Intent intent = new Intent(context, Index2Activity.class);
        context.startActivity(intent);
    }

    ViewPager mViewPager;

    BottomNavigationView bvBottomNavigation;

    ImageView mcenter;

    private LocationManager mLocationManager;

    //界面
    List<Fragment> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Picks one of two layouts; both must contain the three ids used by
        // Index2Activity_ViewBinding, because its required lookups throw when a view is missing.
        if (MallVersionShieldingManager.isReleaseToMall(mContext)) {
            setContentView(R.layout.activity_index2_1_0_55);
        } else {
            setContentView(R.layout.activity_index2);
        }
        // The order of adds fixes the page indices (0 is home, 1 is "me"); onPageSelected,
        // getIndex and the item5 handler all rely on it.
        list.add(new Index1Fragment());//首页

        list.add(new MeFragment());//我的

        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), list);
        mViewPager.setAdapter(adapter);
        mViewPager.setCurrentItem(0);

        initBottomNavigation();

        // 获取个人信息，第一个接口
        JSONObject bodyParams = new JSONObject();
        // Sent with an empty body; getHttpRes matches the response by this same tag, stores the
        // info and then requests the enterprise status.
        HttpUtils.postJSON(this, "http://203.0.113.10:9512/api/my/baseInfo/getInfo", bodyParams);

        // 版本更新升级
        try {
            // The update check sends the current version name and client type; getHttpRes compares
            // the returned newVersion against this same version string.
            bodyParams.put("curVersion", CommonUtils.getVersion(this));
            bodyParams.put("clientType", "android");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.postJSON(this, "http://203.0.113.10:9512/api/system/clientVersion/checkUpdate", bodyParams);

        mcenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FindColorActivity.startAct(mContext);
            }
        });

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Maps the page index back to a menu item so that swiping keeps the bottom bar in
                // step; only indices 0 and 1 are handled, matching the two pages.
                if (i == 0) {
                    bvBottomNavigation.setSelectedItemId(R.id.item1);
                } else if (i == 1) {
                    bvBottomNavigation.setSelectedItemId(R.id.item5);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        // Runs before deeplink routing and before the start-up dialog, so the notification dialog
        // is opened first.
        checkPermissionRequest();

        Bundle bundle = getIntent().getExtras();
        // The containsKey check skips routing for launches without the extra, such as
        // startAct(Context).
        if (bundle != null && bundle.containsKey(PARAM_KEY_PUSH_URL)) {
            String key1 = bundle.getString(PARAM_KEY_PUSH_URL);
            handlerPushDeepLink(key1);
            LogUtils.i("JJ", "主界面: " + "bundle:PARAM_KEY_PUSH_URL:" + key1);
        }

        showStartAd();

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            String key1 = intent.getStringExtra(PARAM_KEY_PUSH_URL);
            handlerPushDeepLink(key1);
            LogUtils.i("JJ", "主界面 onNewIntent: " + "bundle:key1:" + key1);
        }

    }

    private void handlerPushDeepLink(String deepLink) {
        // Runs AppInitManager's init before every routing call, then hands the raw deeplink string
        // to RouterDeeplinkManager.
        AppInitManager.newInstance(mContext).init();

        new RouterDeeplinkManager(mContext).toActivity(deepLink);
    }

    private void checkPermissionRequest() {
        // Location starts only when the permission is already granted; no permission request is
        // made here.
        if (PermissionUtil.checkLocationPermission(mContext)) {
            location();
            EventBus.getDefault().postSticky(EVENT_GET_LOCATION_PER);
        }

        // The notification check runs whether or not location permission exists.
        checkNotifyPermissionRequest();
    }

    private void checkNotifyPermissionRequest() {
        // When notifications are off, a non-cancelable dialog appears, so it closes only through
        // one of its two images; the "open" image also opens the system notification settings.
        boolean notification = NotificationManagerCompat.from(mContext).areNotificationsEnabled();
        if (!notification) {
            CustomDialog.show(this, R.layout.layout_open_notify_dialog, new CustomDialog.OnBindView() {
                @Override
                public void onBind(final CustomDialog dialog, View v) {
                    ImageView img_not_open = (ImageView) v.findViewById(R.id.img_not_open);
                    ImageView img_open = (ImageView) v.findViewById(R.id.img_open);
                    img_not_open.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.doDismiss();
                        }
                    });
                    img_open.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.doDismiss();
                            CommonUtils.goToNotificationSetting(mContext);
                        }
                    });
                }
            }).setCancelable(false);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getIndex(Integer index) {
        // -1 means leave the page unchanged; any other value goes straight to setCurrentItem, for
        // example 1 shows MeFragment.
        if (index != -1) {
            mViewPager.setCurrentItem(index);
        }
    }

    //未登录或登录失效：提示去登录
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTokenInvalid(String event) {
        // Only the TOKEN_INVALID string opens the login prompt; any other String event on the bus
        // is ignored.
        if (Constans.TOKEN_INVALID.equals(event)) {
            startActivity(NeedLoginDialogActivity.class);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getHttpRes(HttpRes res) {
        // Failed responses are dropped silently for every tag.
        if (!res.isStatus()) { //如果接口有问题
            return;
        }
        if (res.getTag().equals("http://203.0.113.10:9512/api/system/clientVersion/checkUpdate")) { // 升级接口
            final UpdateResult mUpdateResult = new Gson().fromJson(res.getBizData(), UpdateResult.class);
            // Any difference counts as an update, not only a newer version: "1.1.9" against a
            // returned "1.2.0" shows the dialog, and so would the reverse. The dialog appears only
            // after storage permission is granted.
            if (mUpdateResult != null && !CommonUtils.getVersion(Index2Activity.this).equals(mUpdateResult.getNewVersion())) {
                RxPermissions rxPermissions = new RxPermissions(Index2Activity.this);
                rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            UpdateDialog mUpdateDialog = new UpdateDialog(Index2Activity.this, R.style.MyDialog, mUpdateResult);
                            mUpdateDialog.show();
                        }
                    }
                });
            }

        } else if (res.getTag().equals("http://203.0.113.10:9512/api/user/material/myCard")) {//我的名片，加载自己
            // Returns early when the contact detail screen is already in the foreground, so a
            // second copy is not opened over it.
            if(CommonUtils.isForeground(this,"com.clj.blesample.view.fragment.contacts.ContactsDetailActivity")){
                return;
            }
            ContactsDetailsModel mQueryCard = new Gson().fromJson(res.getBizData(), ContactsDetailsModel.class);
            mQueryCard.setTag("http://203.0.113.10:9512/api/user/material/myCard");
            // Copies realName into name and remark into business before the model is posted.
            mQueryCard.setName(mQueryCard.getRealName());
            mQueryCard.setBusiness(mQueryCard.getRemark());
            // Posted sticky before startActivity, so ContactsDetailActivity can still receive the
            // model when it registers after starting.
            EventBus.getDefault().postSticky(mQueryCard);
            Intent intent = new Intent(Index2Activity.this, ContactsDetailActivity.class);
            startActivity(intent);
        } else if (res.getTag().equals("http://203.0.113.10:9512/api/my/baseInfo/getInfo")) {//获取个人信息
            LogUtils.i("", " Constans.getInfo  " + getClass().getSimpleName());
            MyInfo mInfo = new Gson().fromJson(res.getBizData(), MyInfo.class);

            // Stores the info first; the enterprise-status request is sent only after a successful
            // personal-info response.
            MyInfoManager.getInstance().updateMyInfo(mContext, mInfo);
            // 获取是否企业认证成功
            this.getEnterpriseStatus();
        }else if(res.getTag().equals("http://203.0.113.10:9512/api/my/certification/getEnterpriseStatus")) {
            LogUtils.i("", " Constans.enterprise_status ");
            EnterpriseStatusBean enterpriseStatusBean = new Gson().fromJson(res.getBizData(), EnterpriseStatusBean.class);
            // The enterprise-status response is handed to CompanyAuthManager to be kept; nothing
            // else on this screen reacts to it.
            CompanyAuthManager.saveEnterpriseBean(enterpriseStatusBean);
        }
    }


    private void location() {
        // Creates the LocationManager lazily, once, and reuses it on later calls; the success
        // callback is empty and failures are only logged.
        if (mLocationManager == null) {
            mLocationManager = new LocationManager(mContext);
            mLocationManager.setOnLocationEventListener(new LocationManager.OnLocationEventListener() {
                @Override
                public void onSuccess(AMapLocation aMapLocation, String province, String city, String cityCode) {

                }

                @Override
                public void onFailed(int errCode, String errInfo) {
                    String errText = "location Error, ErrCode:"
                            + errCode + ", errInfo:" + errInfo;
                    LogUtils.e("AmapError", errText);
                }
            });
        }
        mLocationManager.startLocation();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //监听back键  退到手机桌面
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back moves the whole task to the background with this activity still alive, so the
            // back key never finishes it.
            moveTaskToBack(true);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }




    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Location is stopped and then destroyed, only if it was ever started through location().
        if (mLocationManager != null) {
            mLocationManager.stopLocation();
            mLocationManager.destroyLocation();
        }

        // Clears the launching intent's extras once the activity is destroyed.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            bundle.clear();
            LogUtils.i("JJ", "主界面: " + "bundle.clear");
        }

    }

    public void initBottomNavigation() {
        // Every branch returns true, so the tapped item shows as selected even when nothing opens,
        // as with item2 in the mall release or item4 when login is required.
        bvBottomNavigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {

            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.item1:
                        mViewPager.setCurrentItem(0);
                        break;
                    case R.id.item2:
                        // In the mall release item2 does nothing; otherwise it only shows a toast.
                        if (MallVersionShieldingManager.isReleaseToMall(mContext)) {
                            return true;
                        }
                        ToastUtils.showToast(mContext, "功能正在开发中", "page2");
                        break;
                    case R.id.item3:
                        FindColorActivity.startAct(mContext);
                        break;
                    case R.id.item4:
                        //需要登录判断
                        if (CommonUtils.needLogin(mContext)) {
                            return true;
                        }
                        startActivity(MyMatchingActivity.class);
                        break;
                    case R.id.item5:
                        // list.size() - 1 is 1 with the two pages, which selects MeFragment.
                        mViewPager.setCurrentItem(list.size() - 1);
                        break;
                }

                return true;
            }
        });
    }


    /**
     * 获取企业认证成功的状态
     */
    private void getEnterpriseStatus() {
        JSONObject bodyParams = new JSONObject();
        // Sent with an empty body; the response is stored through CompanyAuthManager in
        // getHttpRes.
        HttpUtils.postJSON(this, "http://203.0.113.10:9512/api/my/certification/getEnterpriseStatus", bodyParams);

    }

    void showStartAd() {
        // The same fixed color id is offered on every creation of this activity.
        String colorId = "34668";
        showColorDetailDialog(colorId);
    }

    void showBuyVipDialog() {
        CustomDialog.show(this, R.layout.layout_buy_vip_dialog, new CustomDialog.OnBindView() {
            @Override
            public void onBind(final CustomDialog dialog, View v) {
                ImageView ivImg = (ImageView) v.findViewById(R.id.img_ad);
                ImageView btnCancel = (ImageView) v.findViewById(R.id.btn_cancel);

                ivImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.doDismiss();
                        if (CommonUtils.getIsLogin(mContext)) {
                            BuyFenMoVipActivity.startAct(mContext);
                        }
                    }
                });
                btnCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.doDismiss();
                    }
                });
            }
        }).setCancelable(false);
    }

    void showColorDetailDialog(final String colorId) {
        // The dialog is non-cancelable. Tapping the image posts a sticky ColorListModelIDs
        // carrying colorId before ColorDetailActivity starts, so that screen can still receive the
        // id when it registers.
        CustomDialog.show(this, R.layout.layout_color_detail_dialog, new CustomDialog.OnBindView() {
            @Override
            public void onBind(final CustomDialog dialog, View v) {
                ImageView ivImg = (ImageView) v.findViewById(R.id.img_ad);
                ImageView btnCancel = (ImageView) v.findViewById(R.id.btn_cancel);

                ivImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.doDismiss();
                        ColorListModelIDs mColor = new ColorListModelIDs();
                        mColor.setId(colorId);
                        EventBus.getDefault().postSticky(mColor);
                        startActivity(new Intent(mContext, ColorDetailActivity.class));
                    }
                });
                btnCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.doDismiss();
                    }
                });
            }
        }).setCancelable(false);
    }
}
