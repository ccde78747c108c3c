/*
 * Membership-center screen built on a refreshable list activity. Its data comes from a
 * VipInfoManager rather than the base class's request path: the request URL and params are null,
 * the initial network load is off, and getData does nothing. initData creates the manager and
 * starts a load, pull-to-refresh repeats the load, and the manager's change callback filters the
 * list and pushes it into the adapter. Tapping an entry opens the purchase screen for that
 * membership kind.
 */
package com.clj.blesample.view.mine;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.clj.blesample.R;
import com.clj.blesample.base.BaseReqRecyclerActivity;
import com.clj.blesample.manager.VipInfoManager;
import com.clj.blesample.utils.ListUtils;
import com.clj.blesample.view.adapter.VipCenterAdapter;
import com.clj.blesample.view.bean.VipIdentityEnum;
import com.clj.blesample.view.bean.VipInfoBean;
import com.clj.blesample.view.bean.VipStatusEnum;
import com.clj.blesample.view.shop.vip.BuyFenMoVipActivity;
import com.clj.blesample.view.shop.vip.BuyRenCaiVipActivity;
import com.clj.blesample.view.shop.vip.BuyYongFenVipActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 会员中心
 */
public class VipCenterActivity extends BaseReqRecyclerActivity {

    private VipCenterAdapter mAdapter;

    private VipInfoManager vipInfoManager;

    /**
     * Opens the screen from any context, with no extras.
     */
    public static void startAct(Context context) {
        Intent intent = new Intent(context, VipCenterActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("会员中心", true);
        getRefreshLayout().setBackgroundResource(R.color.white);
        setEnableRefresh(true);
        // Load-more is off because the list comes whole from the manager rather than in pages.
        setEnableLoadMore(false);
    }

    @Override
    protected void initData() {
        super.initData();
        // The manager must exist before loadVipInfo runs, because that method does nothing while
        // the manager is null.
        initVipManager();
        loadVipInfo();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the manager when the screen closes; the null check covers the case where
        // initData never ran.
        if (vipInfoManager != null) {
            vipInfoManager.destroy();
        }
    }

    @Override
    public void onRefreshIng() {
        super.onRefreshIng();
        loadVipInfo();
    }

    @Override
    public RecyclerView.Adapter getRecyclerViewAdapter() {
        // Builds the adapter. Its click handler sends VIP_POWDER to BuyFenMoVipActivity,
        // VIP_USE_POWDER to BuyYongFenVipActivity, and every other identity to
        // BuyRenCaiVipActivity.
        mAdapter = new VipCenterAdapter(mContext);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                VipInfoBean item = mAdapter.getItem(position);
                if (item != null) {
                    VipIdentityEnum vipIdentity = item.getVipIdentity();
                    switch (vipIdentity) {
                        case VIP_POWDER:
                            BuyFenMoVipActivity.startAct(mContext);
                            break;
                        case VIP_USE_POWDER:
                            BuyYongFenVipActivity.startAct(mContext);
                            break;
                        default :
                            BuyRenCaiVipActivity.startAct(mContext);
                            break;
                    }
                }
            }
        });
        return mAdapter;
    }

    @Override
    protected void getData() {
    }

    @Override
    protected JSONObject getReqParams() {
        return null;
    }

    @Override
    protected String getReqUrl() {
        return null;
    }

    @Override
    protected boolean isLoadNetDataFromInit() {
        return false;
    }

    @Override
    protected void onGetListData(String bizData, int page) {

    }

    private void initVipManager() {
        vipInfoManager = new VipInfoManager(mContext);
        vipInfoManager.setOnVipInfoListener(new VipInfoManager.OnVipInfoListener() {
            @Override
            public void onDataChange() {
                // Keeps only non-null entries whose status is not NOT_OPENED. A missing or empty
                // manager list yields an empty tempList, which is still passed on to
                // updateListData.
                List<VipInfoBean> tempList = new ArrayList<>();
                if (ListUtils.isList(vipInfoManager.getVipList())) {
                    for (VipInfoBean infoBean : vipInfoManager.getVipList()) {
                        if (infoBean != null) {
                            VipStatusEnum vipStatus = infoBean.getVipStatus();
                            if (vipStatus != VipStatusEnum.NOT_OPENED) {
                                tempList.add(infoBean);
                            }
                        }
                    }
                }
                updateListData(isPageOfRefresh(), tempList, mAdapter);
            }
        });
    }

    /**
     * 加载会员相关信息
     */
    private void loadVipInfo() {
        if (vipInfoManager != null) {
            vipInfoManager.loadVipInfo();
        }
    }

}
