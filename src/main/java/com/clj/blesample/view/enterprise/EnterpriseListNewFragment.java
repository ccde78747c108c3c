/*
 * Shows a paged list of enterprises from one of two endpoints chosen by the list type, filtered by
 * a search key, the current city and stored coordinates. The base fragment builds each request
 * from getReqUrl and getReqParams and passes the response text to onGetListData. onGetListData
 * trims the list to three rows and shows a see-more footer unless the user holds the VIP identity
 * matching the list type. Location fixes, city picks, VIP info changes and search messages update
 * shared fields and then trigger a refresh. In HOT_PAGE mode the title row, pull refresh and
 * load-more are off, and the footer opens the full list.
 */
package com.clj.blesample.view.enterprise;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.clj.blesample.R;
import com.clj.blesample.base.BaseReqRecyclerFragment;
import com.clj.blesample.manager.LocationCityPickerManager;
import com.clj.blesample.manager.LocationManager;
import com.clj.blesample.manager.VipEnterpriseListBuyHandler;
import com.clj.blesample.manager.VipInfoManager;
import com.clj.blesample.utils.CommonUtils;
import com.clj.blesample.utils.ListUtils;
import com.clj.blesample.utils.ScreenTools;
import com.clj.blesample.view.SearchActivity;
import com.clj.blesample.view.adapter.EnterpriseListNewAdapter;
import com.clj.blesample.view.bean.BaseListBean;
import com.clj.blesample.view.bean.VipIdentityEnum;
import com.clj.blesample.view.enterprise.model.EnterpriseListResult;
import com.clj.blesample.view.enterprise.model.EnterpriseListType;
import com.clj.blesample.view.login.model.LoginBusMsg;
import com.google.gson.reflect.TypeToken;
import com.lcw.library.imagepicker.utils.PermissionUtil;
import com.zaaach.citypicker.model.City;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class EnterpriseListNewFragment extends BaseReqRecyclerFragment {
    /**
     * Sent as the city parameter; it starts from the stored city in initData and is replaced by
     * location fixes and city picks.
     */
    private String mCity = "";
    /**
     * Province and city code are filled only by a location fix and are given to the city picker;
     * they are not sent in requests.
     */
    private String mProvince = "";
    private String mCityCode = "";

    private LocationCityPickerManager mCityPickerManager;
    private LocationManager mLocationManager;
    private EnterpriseListNewAdapter mAdapter;
    private VipEnterpriseListBuyHandler vipBuyHandler;
    /**
     * Sent as searchStr; it stays empty until a message with what == 3 arrives.
     */
    private String searchKey = "";
    private EnterpriseListType listType;
    private VipInfoManager vipInfoManager;
    /**
     * Checked by hasVip and set only in setListType, so setListType has to run before the first
     * response is handled.
     */
    private VipIdentityEnum vipIdentityEnum;
    @BindView(R.id.et_search)
    EditText mTvSearch;
    @BindView(R.id.tv_location)
    TextView mTvLocation;
    @BindView(R.id.rl_title_root)
    RelativeLayout mRlTitleRoot;

    /**
     * Inflated once in initView, then added to or removed from the adapter depending on VIP status
     * and mode.
     */
    private View mFooterView;

    /**
     * Stays null unless setFunType is called, and null behaves like NORMAL_LIST because isHotPage
     * matches only HOT_PAGE.
     */
    private FunType funType;
    public enum FunType {
        /**
         * 查看全部粉企列表
         * 查看全部抽粉列表
         */
        HOT_PAGE,

        /**
         * 普通列表
         */
        NORMAL_LIST
    }

    /**
     * Also picks the VIP identity to check: POWDER_COMPANY needs VIP_POWDER, and every other type
     * needs VIP_USE_POWDER.
     */
    public void setListType(EnterpriseListType listType) {
        this.listType = listType;
        if (listType == EnterpriseListType.POWDER_COMPANY) {
            vipIdentityEnum = VipIdentityEnum.VIP_POWDER;
        } else {
            vipIdentityEnum = VipIdentityEnum.VIP_USE_POWDER;
        }
    }

    public void setFunType(FunType funType) {
        this.funType = funType;
    }

    @Override
    protected void initView(View mView) {
        super.initView(mView);
        // The footer is built here, before initData, because initFunTypeData can add it straight
        // away.
        initSeeMoreFooterView();
    }

    @Override
    protected void initData() {
        // Shows the last stored city first, so the first request already has a city before any new
        // fix arrives.
        mCity = LocationManager.getCity(mContext);
        mTvLocation.setText(mCity);

        // VIP info starts loading here; its listener refreshes the list when the info changes, so
        // rows are trimmed again under the new status.
        getVipInfoManager().loadVipInfo();
        initFunTypeData();
        super.initData();
        // Location starts only if permission is already granted; this path does not ask for it.
        checkPermissionRequest();
    }

    /**
     * 因为是新的粉企列表和抽粉列表设置在首页作为改版热门功能使用，相对于整体列表有些状态区别控制
     */
    private void initFunTypeData() {
        if (isHotPage()) {
            // Hot mode hides the whole title row (search, location, back) and shows the footer
            // whatever the VIP status.
            mRlTitleRoot.setVisibility(View.GONE);
            setEnableRefresh(false);
            setEnableLoadMore(false);
            addSeeMoreFooterView();
        }
    }

    private boolean isHotPage() {
        return funType == FunType.HOT_PAGE;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The location, VIP buy and VIP info helpers are created lazily, so each may still be null
        // here.
        if (mLocationManager != null) {
            mLocationManager.stopLocation();
            mLocationManager.destroyLocation();
        }
        if (vipBuyHandler != null) {
            vipBuyHandler.destroy();
        }
        if (vipInfoManager != null) {
            vipInfoManager.destroy();
        }
    }

    @Override
    public RecyclerView.Adapter getRecyclerViewAdapter() {
        mAdapter = new EnterpriseListNewAdapter(mContext);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A true result from needLogin ends the click, so no VIP check runs for users who
                // are not logged in.
                if (CommonUtils.needLogin(mContext)) {
                    return;
                }
                EnterpriseListResult.CompanyListBean model = (EnterpriseListResult.CompanyListBean) mAdapter.getItem(position);
                // The item is tagged with the list type and passed to the VIP handler, whose
                // status check comes before the detail action.
                model.setEnterpriseListType(listType);
                getVipBuyHandler().setUIEventEnum(VipEnterpriseListBuyHandler.EnterpriseUIEventEnum.ITEM_DETAIL);
                getVipBuyHandler().setItemBean(model);
                getVipBuyHandler().checkVipStatus();
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (CommonUtils.needLogin(mContext)) {
                    return;
                }
                EnterpriseListResult.CompanyListBean model = (EnterpriseListResult.CompanyListBean) mAdapter.getItem(position);
                if (model == null) {
                    return;
                }
                // Any other child id leaves the handler's event type unchanged and still runs the
                // status check.
                switch (view.getId()) {
                    case R.id.ll_navigation:
                        getVipBuyHandler().setUIEventEnum(VipEnterpriseListBuyHandler.EnterpriseUIEventEnum.NAVIGATION);
                        break;

                    case R.id.ll_call:
                        getVipBuyHandler().setUIEventEnum(VipEnterpriseListBuyHandler.EnterpriseUIEventEnum.CALL);
                        break;
                }
                // The handler receives name, address and phone together with the event type chosen
                // above.
                getVipBuyHandler().setUIEventData(model.getName(), model.getAddress(), model.getCellphone());
                getVipBuyHandler().checkVipStatus();
            }
        });
        return mAdapter;
    }

    @Override
    protected String getReqUrl() {
        String url;
        // POWDER_COMPANY requests the company list path, and any other type requests the
        // powderCompany list path.
        if (listType == EnterpriseListType.POWDER_COMPANY) {
            url = "http://203.0.113.10:9512/api/content/company/list";
        } else {
            url = "http://203.0.113.10:9512/api/content/powderCompany/list";
        }
        return url;
    }

    @Override
    protected JSONObject getReqParams() {
        JSONObject params = new JSONObject();
        try {
            // Coordinates come from LocationManager's stored values, not from the listener fields;
            // mPageIndex is the base class's current page.
            String lat = LocationManager.getLat(mContext);
            String lon = LocationManager.getLon(mContext);
            params.put("pageIndex", mPageIndex);
            params.put("searchStr", searchKey);
            params.put("city", mCity);
            params.put("lat", lat);
            params.put("lon", lon);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return params;
    }

    @Override
    protected void onGetListData(String bizData, int pageIndex) {
        // The anonymous TypeToken subclass keeps the generic element type so Gson can build the
        // CompanyListBean items.
        BaseListBean<EnterpriseListResult.CompanyListBean> listBean = fromJson(bizData, new TypeToken<BaseListBean<EnterpriseListResult.CompanyListBean>>() {
        });
        // A null bean or an empty list passes null to updateListData.
        if (listBean != null && ListUtils.isList(listBean.list)) {
            // Distances are computed on the full parsed list, before any trimming.
            DistanceUtils.calEnterpriseList(mContext, listBean.list);
            List<EnterpriseListResult.CompanyListBean> data;
            if (hasVip()) {
                // 热门不支持上拉加载更多
                if (!isHotPage()) {
                    setEnableLoadMore(true);
                    removeSeeMoreFooterView();
                }
                data = listBean.list;

            } else {
                setEnableLoadMore(false);
                addSeeMoreFooterView();
                // Without VIP, load-more is off and only the first three rows are kept; for
                // example a page of 10 shows rows 0 to 2 as a subList view of the parsed list.
                if (listBean.list.size() > 3) {
                    data = listBean.list.subList(0, 3);
                } else {
                    data = listBean.list;
                }
            }
            // isPageOfRefresh lets the base update tell a refresh page from a later page.
            updateListData(isPageOfRefresh(), data, mAdapter);
        } else {
            updateListData(isPageOfRefresh(), null, mAdapter);
        }
    }

    @OnClick({R.id.iv_back_up, R.id.et_search, R.id.tv_location})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_up:
                if (getActivity() != null) {
                    getActivity().finish();
                }
                break;

            case R.id.tv_location:
                showCityPick();
                break;

            case R.id.et_search:
                Intent intent = new Intent(mContext, SearchActivity.class);
                // The message is posted sticky before SearchActivity starts, so a subscriber that
                // registers later still receives it.
                EventBus.getDefault().postSticky(new LoginBusMsg(4, "", "enterprise_his"));
                startActivity(intent);

                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMsg(LoginBusMsg msg) {
        // Only what == 3 is handled: its Message becomes the search key, is shown in the field,
        // and the refresh requests with it.
        if (msg.what == 3) {
            searchKey = msg.Message;
            mTvSearch.setText(searchKey);
            getRefreshLayout().autoRefresh();
        }
    }

    private void checkPermissionRequest() {
        if (PermissionUtil.checkLocationPermission(mContext)) {
            startLocationManager();
        }
    }

    private void startLocationManager() {
        // The manager and its listener are built once; later calls only start location again.
        if (mLocationManager == null) {
            mLocationManager = new LocationManager(mContext);
            mLocationManager.setOnLocationEventListener(new LocationManager.OnLocationEventListener() {
                @Override
                public void onSuccess(AMapLocation aMapLocation, String province, String city, String cityCode) {
                    mProvince = province;
                    mCity = city;
                    mCityCode = cityCode;
                    mTvLocation.setText(mCity);
                    // Each successful fix overwrites any picked city and reloads the list.
                    getRefreshLayout().autoRefresh();
                }

                @Override
                public void onFailed(int retCode, String errMsg) {

                }
            });
        }
        mLocationManager.startLocation();
    }

    private void showCityPick() {
        // The picker and its listener are built on the first open only; the getters read the
        // current fields each time.
        if (mCityPickerManager == null) {
            mCityPickerManager = new LocationCityPickerManager(getActivity(), new LocationCityPickerManager.OnLocationCityPickerListener() {
                @Override
                public void onPickEvent(int position, City data) {
                    // A pick replaces only the city name; province and code keep the values from
                    // the last fix.
                    mCity = data.getName();
                    mTvLocation.setText(mCity);
                    getRefreshLayout().autoRefresh();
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

    private VipEnterpriseListBuyHandler getVipBuyHandler() {
        if (vipBuyHandler == null) {
            // The handler is built with the list type in effect at its first use.
            vipBuyHandler = new VipEnterpriseListBuyHandler(mContext, listType);
        }
        return vipBuyHandler;
    }

    private boolean hasVip() {
        // Delegates to VipInfoManager, using the identity chosen in setListType.
        return getVipInfoManager().hasCurVip(vipIdentityEnum);
    }

    private VipInfoManager getVipInfoManager() {
        if (vipInfoManager == null) {
            vipInfoManager = new VipInfoManager(mContext);
            vipInfoManager.setOnVipInfoListener(new VipInfoManager.OnVipInfoListener() {
                @Override
                public void onDataChange() {
                    // A change in VIP info refreshes the list, so onGetListData trims or untrims
                    // rows under the new status.
                    getRefreshLayout().autoRefresh();
                }
            });
        }
        return vipInfoManager;
    }

    private void initSeeMoreFooterView() {
        // Inflated with no parent; its layout params are read below as FrameLayout params.
        mFooterView = LayoutInflater.from(mContext).inflate(R.layout.layout_see_more, null);
        TextView seeMore = mFooterView.findViewById(R.id.see_more);
        seeMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtils.needLogin(mContext)) {
                    return;
                }

                // In hot mode the footer opens the full list activity for this type; otherwise it
                // goes through the VIP see-more check.
                if (isHotPage()) {
                    EnterpriseListNewActivity.startAct(mContext, listType);
                } else {
                    getVipBuyHandler().setUIEventEnum(VipEnterpriseListBuyHandler.EnterpriseUIEventEnum.SEE_MORE);
                    getVipBuyHandler().checkVipStatus();
                }
            }
        });
        // 调整按钮左右边距
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) seeMore.getLayoutParams();
        // Sets a 10 dp margin, converted to pixels, on each side.
        layoutParams.leftMargin = ScreenTools.dip2px(mContext, 10);
        layoutParams.rightMargin = ScreenTools.dip2px(mContext, 10);
        seeMore.setLayoutParams(layoutParams);
    }

    private void addSeeMoreFooterView() {
        // The count check stops a second add, because this runs on each non-VIP page and in hot
        // mode; it also skips the add when any other footer exists.
        if (mAdapter.getFooterLayoutCount() == 0) {
            mAdapter.addFooterView(mFooterView);
        }
    }

    private void removeSeeMoreFooterView() {
        // Called on every VIP page outside hot mode, whether or not the footer is attached.
        mAdapter.removeFooterView(mFooterView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_enterprise_list_new;
    }
}
