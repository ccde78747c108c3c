/*
 * Shows the talent list screen, which combines a side filter drawer, a city picker, a search entry
 * and a title-bar shortcut to an enterprise list. Only logged-in users can open it through
 * startAct. initView adds the list fragment and shows a one-time guide; initData fills the filter
 * menus, builds the title bar, shows the content panel and starts location once permission is
 * granted. Filter choices, a picked city and search text received over EventBus are each passed to
 * the fragment through its setters, and each change is followed by loadData. mProvince, mCity and
 * mCityCode are shared: location results write them and the city picker reads them.
 */
package com.clj.blesample.view.talentlibrary;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnHighlightDrewListener;
import com.app.hubert.guide.listener.OnLayoutInflatedListener;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.HighlightOptions;
import com.clj.blesample.R;
import com.clj.blesample.base.BaseDrawerLayoutActivity;
import com.clj.blesample.base.list.FragmentUtils;
import com.clj.blesample.manager.LocationCityPickerManager;
import com.clj.blesample.manager.LocationManager;
import com.clj.blesample.utils.CommonUtils;
import com.clj.blesample.utils.FilterMenuDataUtils;
import com.clj.blesample.utils.PreferencesUtils;
import com.clj.blesample.utils.ScreenTools;
import com.clj.blesample.view.SearchActivity;
import com.clj.blesample.view.companyAuth.CompanyAuthManager;
import com.clj.blesample.view.component.FilterSelectView;
import com.clj.blesample.view.enterprise.EnterpriseListNewActivity;
import com.clj.blesample.view.enterprise.model.EnterpriseListType;
import com.clj.blesample.view.login.model.LoginBusMsg;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zaaach.citypicker.model.City;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 人才库列表页
 */

public class TalentLibraryActivity extends BaseDrawerLayoutActivity {

    /**
     * Preference key whose stored flag decides whether the new-feature guide has already been
     * shown.
     */
    private final String SP_KEY_SHOW_GUIDE = "SP_KEY_SHOW_TalentLibrary_GUIDE";

    @BindView(R.id.tv_location)
    TextView mTvLocation;
    @BindView(R.id.tv_search)
    TextView mTvSearch;
    @BindView(R.id.tv_filter)
    TextView mTvFilter;
    @BindView(R.id.fs_experienceRequirements)
    FilterSelectView mFsExperienceRequirements;
    @BindView(R.id.fs_jobStatus)
    FilterSelectView mFsJobStatus;
    @BindView(R.id.fs_hadSeen)
    FilterSelectView mFsHadSeen;

    @BindView(R.id.ll_content_view)
    LinearLayout mLlContentView;
    @BindView(R.id.ll_no_auth_view)
    View mLLNoAuthView;
    @BindView(R.id.ll_search)
    LinearLayout mLlSearch;

    private TalentLibraryListFragment mListFragment;

    private LocationCityPickerManager mCityPickerManager;//城市选择Manager

    /**
     * These start empty. showContentView first fills mCity from the stored location, the location
     * callback then overwrites all three, and a city picked by the user replaces mCity again.
     */
    private String mCity = "";
    private String mProvince = "";
    private String mCityCode = "";

    private LocationManager mLocationManager;


    /**
     * 人才库列表
     *
     * @param context
     */
    public static void startAct(Context context) {
        // When needLogin returns true, the method returns without starting the activity.
        if (CommonUtils.needLogin(context)) return;
        Intent intent = new Intent(context, TalentLibraryActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_talent_library);
    }

    @Override
    protected void initView() {
        super.initView();
        // The fragment is created in TALENT_CENTER mode and placed in the fg_content_list
        // container. Every later filter, city and search change is sent to this one instance, and
        // hideAllView relies on it already existing.
        mListFragment = TalentLibraryListFragment.newInstance(TalentLibraryListFragment.FunType.TALENT_CENTER);
        FragmentUtils.addFragment(getSupportFragmentManager(), mListFragment, R.id.fg_content_list);
        // The guide is shown only while the stored flag is false; the flag is written right after,
        // so later visits skip it.
        if (!PreferencesUtils.getBoolean(mContext, SP_KEY_SHOW_GUIDE)) {
            showNewFunctionDialog();
            PreferencesUtils.putBoolean(mContext, SP_KEY_SHOW_GUIDE, true);
        }
    }

    @Override
    protected void initData() {
        initMenuData();
        setTitle(R.string.talent_library_title, true);
        showContentView();
        initRightText();
    }

    private void initRightText() {
        mTitleBar.setRightTextColor(R.color.white);
        mTitleBar.setRightTextBg(R.drawable.bg_round_16_light_red);
        // Converts 10dp and 3dp to pixels for the right text's horizontal and vertical padding.
        int padding_h = ScreenTools.dip2px(mContext, 10);
        int padding_v = ScreenTools.dip2px(mContext, 3);
        mTitleBar.setRightTextPadding(padding_h, padding_v, padding_h, padding_v);
        // Tapping the red right-hand text opens the enterprise list in USE_POWDER_UNITS mode.
        mTitleBar.showRightText(getString(R.string.use_powder_units), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EnterpriseListNewActivity.startAct(mContext, EnterpriseListType.USE_POWDER_UNITS);
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The location manager is created only after the location permission is granted, so it can
        // still be null here.
        if (mLocationManager != null) {
            mLocationManager.stopLocation();
            mLocationManager.destroyLocation();
        }
    }

    /**
     * 控件点击回调
     *
     * @param v
     */
    public void onEventClick(View v) {
        // Dispatches on the clicked view's id; ids not listed are ignored.
        switch (v.getId()) {
            case R.id.tv_menu_cancel://关闭Menu
                closeMenu();
                break;
            case R.id.tv_location://选择城市
                showCityPick();
                break;
            case R.id.ll_search://跳转搜索
                Intent intentSearch = new Intent(mContext, SearchActivity.class);
                // The message is posted as sticky before SearchActivity starts, so a subscriber
                // that registers later can still receive it.
                EventBus.getDefault().postSticky(new LoginBusMsg(4,"", "talentlibrary_his"));
                startActivity(intentSearch);
                break;
            case R.id.tv_filter://Menu条件选择
                openMenu();
                break;
            case R.id.tv_menu_ensure://Menu确认
                // Each drawer filter's selected tag is turned into a request value and passed to
                // the fragment; only one loadData runs after all three are set, and then the
                // drawer closes.
                mListFragment.setExperienceStr(FilterMenuDataUtils.getRequestValue(mFsExperienceRequirements.getSelectedTagBean()));
                mListFragment.setJobStatusStr(FilterMenuDataUtils.getRequestValue(mFsJobStatus.getSelectedTagBean()));
                mListFragment.setHaveSeenStr(FilterMenuDataUtils.getRequestValue(mFsHadSeen.getSelectedTagBean()));
                mListFragment.loadData();
                closeMenu();
                break;
            case R.id.btn_company_auth://认证公司
                CompanyAuthManager.starStatusResultAct(mContext);
                break;
        }
    }

    /**
     * 隐藏所有页面
     */
    private void hideAllView() {
        // Hides both panels and the fragment's empty view, so each show method below can reveal
        // exactly one panel.
        mLLNoAuthView.setVisibility(View.GONE);
        mLlContentView.setVisibility(View.GONE);
        mListFragment.showEmptyView(false);
    }

    /**
     * 没有认证页面展示
     */
    private void showNoAuthView() {
        hideAllView();
        mLLNoAuthView.setVisibility(View.VISIBLE);
    }

    /**
     * 转入列表时的页面设置
     */
    private void showContentView() {
        hideAllView();
        mLlContentView.setVisibility(View.VISIBLE);
        //定位所在城市
        mCity = LocationManager.getCity(mContext);
        // The label shows "全国" whatever mCity holds, and no city is passed to the fragment here,
        // so the list is not narrowed by city until the user picks one.
        mTvLocation.setText("全国");
        checkPermissionRequest();
    }

    /**
     * 检查定位权限
     */
    private void checkPermissionRequest() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // RxPermissions emits one Boolean for the combined request, which is true only when both
        // location permissions are granted; on a denial nothing is started.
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
        // The manager is built once and reused. Its success callback stores province, city and
        // city code, while a failure is ignored and the previous values stay as they were.
        if (mLocationManager == null) {
            mLocationManager = new LocationManager(mContext);
            mLocationManager.setOnLocationEventListener(new LocationManager.OnLocationEventListener() {
                @Override
                public void onSuccess(AMapLocation aMapLocation, String province, String city, String cityCode) {
                    mProvince = province;
                    mCity = city;
                    mCityCode = cityCode;
                }

                @Override
                public void onFailed(int errorCode, String aMapErrorMsg) {

                }
            });
        }
        // startLocation is called on every invocation, including when the manager already exists.
        mLocationManager.startLocation();
    }

    /**
     * 展示城市选择器
     */
    private void showCityPick() {
        // The picker is created once. Its listener reads the current fields at call time, so it
        // always sees the latest location results.
        if (mCityPickerManager == null) {
            mCityPickerManager = new LocationCityPickerManager(this, new LocationCityPickerManager.OnLocationCityPickerListener() {
                @Override
                public void onPickEvent(int position, City data) {
                    // A picked city updates the field, the label and the fragment's city filter,
                    // and then reloads the list.
                    mCity = data.getName();
                    mTvLocation.setText(mCity);
                    mListFragment.setCity(mCity);
                    mListFragment.loadData();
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

    /**
     * EventBus消息接收
     *
     * @param msg
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMsg(LoginBusMsg msg) {
        // Only messages with what == 3 are handled: their text becomes both the search label and
        // the fragment's search string, followed by a reload.
        switch (msg.what) {
            case 3: {
                mTvSearch.setText(msg.Message);
                mListFragment.setSearchStr(msg.Message);
                mListFragment.loadData();
            }
            break;
            default:
                break;
        }
    }

    /**
     * 初始化筛选数据
     */
    private void initMenuData() {
        // All three filter menus get zero list margins, 14-size item text and their option lists
        // from FilterMenuDataUtils.
        mFsExperienceRequirements.setListViewMargin(0, 0, 0, 0);
        mFsJobStatus.setListViewMargin(0, 0, 0, 0);
        mFsHadSeen.setListViewMargin(0, 0, 0, 0);

        mFsExperienceRequirements.setListItemTextSize(14);
        mFsJobStatus.setListItemTextSize(14);
        mFsHadSeen.setListItemTextSize(14);

        mFsExperienceRequirements.setList(FilterMenuDataUtils.getTalentLibraryExpLevelList(mContext));
        mFsJobStatus.setList(FilterMenuDataUtils.getTalentLibraryJobStatusList(mContext));
        mFsHadSeen.setList(FilterMenuDataUtils.getTalentLibraryHadSeenList(mContext));
    }

    /**
     * 首次列表打开显示新功能页面
     *
     */
    private void showNewFunctionDialog() {
        // The guide is anchored to the drawer layout and highlights the title bar's right text
        // view.
        DrawerLayout anchor = mDrawerLayout;
        TextView view = mTitleBar.getRightTxtView();
        final HighlightOptions options = new HighlightOptions.Builder()
                .setOnHighlightDrewListener(new OnHighlightDrewListener() {
                    @Override
                    public void onHighlightDrew(Canvas canvas, RectF rectF) {
                    }
                }).build();
        // 高亮控件配置
        GuidePage page = GuidePage.newInstance()
                .addHighLightWithOptions(view, HighLight.Shape.ROUND_RECTANGLE, 40, 0, options)
                .setLayoutRes(R.layout.view_guide_talent_library, R.id.tv_i_know)
                .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                    @Override
                    public void onLayoutInflated(View view, final Controller controller) {
                        view.setFocusable(true);// 获得焦点
                        view.setFocusableInTouchMode(true);// 获得焦点
                    }
                });
        // alwaysShow(true) makes the guide library show the page whenever it is called, so
        // limiting it to a single showing depends on SP_KEY_SHOW_GUIDE in initView.
        NewbieGuide.with(this)
                .setLabel("RecruitCenterNew")
                .anchor(anchor)
                .alwaysShow(true)
                .addGuidePage(page)
                .show();
    }
}
