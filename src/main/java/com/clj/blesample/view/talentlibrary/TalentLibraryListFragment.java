/*
 * Shows a paged list of talent records fetched from a server, in one of two modes set by FunType:
 * a short, non-refreshable block on a hot page or a full searchable list. Filter fields start from
 * menu defaults, are changed by the host through setters and are put into each request by
 * getReqParams. onGetListData parses each response and lets the company-auth state decide between
 * all rows with paging and three rows with a see-more footer. A lazily created VIP manager
 * refreshes the list when its data changes and is destroyed with the fragment.
 */
package com.clj.blesample.view.talentlibrary;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.clj.blesample.R;
import com.clj.blesample.base.BaseReqRecyclerFragment;
import com.clj.blesample.manager.VipInfoManager;
import com.clj.blesample.utils.FilterMenuDataUtils;
import com.clj.blesample.utils.ListUtils;
import com.clj.blesample.utils.ScreenTools;
import com.clj.blesample.view.adapter.TalentLibraryAdapter;
import com.clj.blesample.view.bean.BaseListBean;
import com.clj.blesample.view.bean.TalentLibRecordListDTO;
import com.clj.blesample.view.bean.VipIdentityEnum;
import com.clj.blesample.view.companyAuth.CompanyAuthManager;
import com.clj.blesample.view.cv.CvDetailActivity;
import com.clj.blesample.view.shop.vip.BuyRenCaiVipActivity;
import com.google.gson.reflect.TypeToken;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.v3.MessageDialog;
import com.ticket.utils.HttpRes;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TalentLibraryListFragment extends BaseReqRecyclerFragment {

    private static final String FUN_TYPE = "FUN_TYPE";
    private FunType funType;
    private TalentLibraryAdapter mAdapter;
    private VipInfoManager vipInfoManager;
    private View mFooterView;

    //搜索框
    private String searchStr;
    //经验要求
    private String  experienceStr;
    //求职状态
    private String jobStatusStr;
    //是否看过
    private String haveSeenStr;

    //城市
    private String city;

    public TalentLibraryListFragment() {

    }

    /**
     * The mode travels as its ordinal, so initData maps it back with values(); reordering the
     * FunType constants changes which mode a stored ordinal means.
     */
    public static TalentLibraryListFragment newInstance(FunType funType) {
        TalentLibraryListFragment fragment = new TalentLibraryListFragment();
        Bundle args = new Bundle();
        args.putInt(FUN_TYPE, funType.ordinal());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        // The footer is built here once and reused; addSeeMoreFooterView and
        // removeSeeMoreFooterView rely on it being non-null.
        initSeeMoreFooterView();
    }

    @Override
    protected void initData() {
        // Falls back to TALENT_CENTER when no mode argument is set; an ordinal outside the enum
        // range would throw.
        int index = getArguments().getInt(FUN_TYPE, FunType.TALENT_CENTER.ordinal());
        funType = FunType.values()[index];
        // funType must be set before initFunTypeData reads it, and all filter fields before the
        // base initData runs, since getReqParams reads them.
        initFunTypeData();
        initFilterData();
        // Loading VIP info goes through getVipInfoManager, which creates the manager whose
        // listener starts an auto refresh once the data changes.
        getVipInfoManager().loadVipInfo();
        super.initData();
    }

    private void initFunTypeData() {
        // Hot page mode: no pull-to-refresh, no paging, nested scrolling off, and the see-more
        // footer shown from the start.
        if (funType == FunType.HOT_PAGE) {
            setEnableRefresh(false);
            setEnableLoadMore(false);
            getListView().setNestedScrollingEnabled(false);
            addSeeMoreFooterView();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The manager only exists if getVipInfoManager ran, so it is checked before destroy.
        if (null != vipInfoManager) {
            vipInfoManager.destroy();
        }
    }


    private void initFilterData(){
        searchStr = "" ;
        city = "" ;
        // Each filter starts from the request value FilterMenuDataUtils derives from the matching
        // option list; search text and city start empty.
        experienceStr =  FilterMenuDataUtils.getRequestValue(FilterMenuDataUtils.getTalentLibraryExpLevelList(mContext));
        jobStatusStr =  FilterMenuDataUtils.getRequestValue(FilterMenuDataUtils.getTalentLibraryJobStatusList(mContext));
        haveSeenStr =  FilterMenuDataUtils.getRequestValue(FilterMenuDataUtils.getTalentLibraryHadSeenList(mContext));
    }

    @Override
    public RecyclerView.Adapter getRecyclerViewAdapter() {
        mAdapter = new TalentLibraryAdapter(mContext, TalentLibraryAdapter.TalentUIType.TALENT_LIBRARY);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opening a CV requires finished company authentication; otherwise checkAuth opens
                // the auth status screen and nothing else happens.
                if(checkAuth()){
                    // position indexes the adapter's data list, which holds TalentLibRecordListDTO
                    // rows.
                    TalentLibRecordListDTO dto = (TalentLibRecordListDTO)mAdapter.getData().get(position);
                    if(null != dto){
                        CvDetailActivity.startAct(mContext, dto.id);
                    }
                }

            }
        });
        return mAdapter;
    }

    /**
     * The setters only store values; a changed filter takes effect on the next request, which
     * loadData starts.
     */
    public void setSearchStr(String searchStr) {
        this.searchStr = searchStr;
    }

    public void setExperienceStr(String experienceStr) {
        this.experienceStr = experienceStr;
    }

    public void setJobStatusStr(String jobStatusStr) {
        this.jobStatusStr = jobStatusStr;
    }

    public void setHaveSeenStr(String haveSeenStr) {
        this.haveSeenStr = haveSeenStr;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void loadData(){
        getRefreshLayout().autoRefresh();
    }

    @Override
    protected JSONObject getReqParams() {
        JSONObject params = new JSONObject();
        try {
            params.put("searchStr", searchStr);
            // mPageIndex comes from the base class and selects the page being requested.
            params.put("pageIndex", mPageIndex);
            params.put("city", city);
            params.put("experience", experienceStr);
            params.put("jobStatus", jobStatusStr);
            params.put("haveSeen", haveSeenStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return params;
    }

    @Override
    public void getHttpRes(HttpRes res) {
        // On the hot page a failed response goes to finishAll instead of the base class handling;
        // every other case is handled by the base class.
        if (funType == FunType.HOT_PAGE && !res.isStatus()) {
            finishAll();
        } else {
            super.getHttpRes(res);
        }
    }

    @Override
    protected void onGetListData(String data, int page) {
        BaseListBean listBean = (BaseListBean) fromJson(data, new TypeToken<BaseListBean<TalentLibRecordListDTO>>() {
        });

        if (null != listBean && ListUtils.isList(listBean.list)) {
            // Authentication state is read again for each response and passed to the adapter
            // together with the rows.
            boolean finishEnterprise = CompanyAuthManager.isFinishEnterprise();
            mAdapter.formatDataList(listBean.list, finishEnterprise);
            List list;
            // Authenticated: every row is shown and paging is on; the footer stays only on the hot
            // page.
            if (finishEnterprise) {//已经认证过的
                setEnableLoadMore(true);
                if (funType == FunType.HOT_PAGE) {//热点页
                    addSeeMoreFooterView();
                } else {//检索页
                    removeSeeMoreFooterView();
                }
                list = listBean.list;
            } else {
                // Not authenticated: paging is off, the footer is shown, and at most three rows
                // are kept, e.g. a page of 10 rows displays rows 0 to 2, since the subList end is
                // exclusive.
                setEnableLoadMore(false);
                addSeeMoreFooterView();
                if (listBean.list.size() > 3) {//未认证过的，只取前3条
                    list = listBean.list.subList(0, 3);
                } else {
                    list = listBean.list;
                }
            }
            updateListData(isPageOfRefresh(), list, mAdapter);
        } else {
            // An empty or unparsable response passes null to updateListData.
            updateListData(isPageOfRefresh(), null, mAdapter);
        }
    }

    private boolean hasVip() {
        return getVipInfoManager().hasCurVip(VipIdentityEnum.VIP_TALENT);
    }

    private VipInfoManager getVipInfoManager() {
        // Created lazily so initData and hasVip share one instance; its listener reloads the list
        // whenever VIP data changes.
        if (null == vipInfoManager) {
            vipInfoManager = new VipInfoManager(mContext);
            vipInfoManager.setOnVipInfoListener(new VipInfoManager.OnVipInfoListener() {
                @Override
                public void onDataChange() {
                    //有了会员信息后，重新刷新人才库列表
                    getRefreshLayout().autoRefresh();
                }
            });
        }
        return vipInfoManager;
    }

    private void initSeeMoreFooterView() {
        // Inflated with no parent, so the layout params read below come from the TextView inside
        // the footer layout, not from the footer root.
        mFooterView = LayoutInflater.from(mContext).inflate(R.layout.layout_see_more, null);
        TextView seeMoreTv = mFooterView.findViewById(R.id.see_more);
        seeMoreTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On the hot page the footer opens the talent library screen; elsewhere it only
                // runs checkAuth, which opens the auth screen when company authentication is
                // missing.
                if (funType == FunType.HOT_PAGE) {//首页点击"查看更多"，跳到人才库页
                    TalentLibraryActivity.startAct(mContext);
                } else {//人才库页点击"查看更多"，没有认证->跳到"注册并认证页"
                    checkAuth();
                }
            }
        });
        // The cast requires see_more's parent in layout_see_more to be a FrameLayout; both side
        // margins are set to 10dp converted to pixels.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) seeMoreTv.getLayoutParams();
        params.leftMargin = params.rightMargin = (int) ScreenTools.dip2px(mContext, 10.0F);
        seeMoreTv.setLayoutParams(params);
    }

    private void addSeeMoreFooterView() {
        // Called on every response, so the footer count check keeps the footer from being added
        // twice.
        if (mAdapter.getFooterLayoutCount() == 0) {
            mAdapter.addFooterView(mFooterView);
        }
    }

    private void removeSeeMoreFooterView() {
        mAdapter.removeFooterView(mFooterView);
    }

    private boolean checkAuth(){
        boolean success = true;
        // When company information is not finished, the status screen is opened and false
        // returned, so callers skip their action.
        if (!CompanyAuthManager.isFinishEnterprise()) {//没有企业信息
            CompanyAuthManager.starStatusResultAct(mContext);
            success = false;
        }
        return success;
    }

    private void showBuyDialog(){
        String message = mContext.getString(R.string.talent_vip_open_tip);
        String okBtnTxt = mContext.getString(R.string.go_to_buy);
        MessageDialog.build((AppCompatActivity) mContext)
                .setStyle(DialogSettings.STYLE.STYLE_MATERIAL)
                .setTitle(null)
                .setMessage(message)
                .setCancelButton(R.string.later_to_say)
                .setOkButton(okBtnTxt,new OnDialogButtonClickListener() {
                    @Override
                    public boolean onClick(BaseDialog baseDialog, View v) {
                        BuyRenCaiVipActivity.startAct(mContext);
                        return false;
                    }
                })  .show();
    }


    /**
     * HOT_PAGE is the embedded short block; TALENT_CENTER is the full list and the default when no
     * mode is given.
     */
    public enum FunType {
        HOT_PAGE,
        TALENT_CENTER
    }

    @Override
    protected String getReqUrl() {
        return "http://203.0.113.10:9512/api/talent/pool/list";
    }
}
