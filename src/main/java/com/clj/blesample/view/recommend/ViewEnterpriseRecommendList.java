/*
 * Recommendation block for powder enterprises that requests type "3" and shows rows in the base
 * linear list. Item taps and call or navigation taps first require login. They then configure a
 * lazily created VipEnterpriseListBuyHandler with an event kind and data, and finish with
 * checkVipStatus. Parsed replies get distances computed and replace the adapter's rows, and the
 * handler is destroyed on detach.
 */
package com.clj.blesample.view.recommend;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.clj.blesample.R;
import com.clj.blesample.manager.VipEnterpriseListBuyHandler;
import com.clj.blesample.utils.CommonUtils;
import com.clj.blesample.utils.ListUtils;
import com.clj.blesample.view.adapter.EnterpriseListNewAdapter;
import com.clj.blesample.view.bean.BaseListBean;
import com.clj.blesample.view.enterprise.DistanceUtils;
import com.clj.blesample.view.enterprise.EnterpriseListNewActivity;
import com.clj.blesample.view.enterprise.model.EnterpriseListResult;
import com.clj.blesample.view.enterprise.model.EnterpriseListType;
import com.google.gson.reflect.TypeToken;

import org.json.JSONException;
import org.json.JSONObject;

public class ViewEnterpriseRecommendList extends BaseRecommendView {

    private EnterpriseListNewAdapter mAdapter;
    /**
     * Null until the first tap creates it through getVipBuyHandler, which is why
     * onDetachedFromWindow checks for null.
     */
    private VipEnterpriseListBuyHandler vipBuyHandler;

    @Override
    protected void init(Context context) {
        super.init(context);
    }

    public ViewEnterpriseRecommendList(Context context) {
        super(context);
    }

    public ViewEnterpriseRecommendList(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewEnterpriseRecommendList(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    String getTitle() {
        return "粉末企业";
    }
    @Override
    String getMoreText() {
        return "查看更多粉末企业";
    }
    @Override
    JSONObject getReqParams() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("type", RecommendManager.TYPE_ENTERPRISE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

    @Override
    RecyclerView.Adapter getAdapter() {
        mAdapter = new EnterpriseListNewAdapter(mContext);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // When needLogin returns true, the tap is dropped.
                if (CommonUtils.needLogin(mContext)) {
                    return;
                }
                EnterpriseListResult.CompanyListBean itemBean = (EnterpriseListResult.CompanyListBean) mAdapter.getItem(position);
                // The item is tagged as a powder company before it goes to the handler.
                itemBean.setEnterpriseListType(EnterpriseListType.POWDER_COMPANY);
                // Event kind and item are set on the handler before checkVipStatus, which acts on
                // them.
                getVipBuyHandler().setUIEventEnum(VipEnterpriseListBuyHandler.EnterpriseUIEventEnum.ITEM_DETAIL);
                getVipBuyHandler().setItemBean(itemBean);
                getVipBuyHandler().checkVipStatus();
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (CommonUtils.needLogin(mContext)) {
                    return;
                }
                EnterpriseListResult.CompanyListBean itemBean = (EnterpriseListResult.CompanyListBean) mAdapter.getItem(position);
                if (itemBean == null) {
                    return;
                }
                // A child id other than these two sets no event kind for this tap.
                switch (view.getId()) {
                    case R.id.ll_call:
                        getVipBuyHandler().setUIEventEnum(VipEnterpriseListBuyHandler.EnterpriseUIEventEnum.CALL);
                        break;
                    case R.id.ll_navigation:
                        getVipBuyHandler().setUIEventEnum(VipEnterpriseListBuyHandler.EnterpriseUIEventEnum.NAVIGATION);
                        break;
                }
                // Name, address and phone are passed for both call and navigation.
                getVipBuyHandler().setUIEventData(itemBean.getName(), itemBean.getAddress(), itemBean.getCellphone());
                getVipBuyHandler().checkVipStatus();
            }
        });

        return mAdapter;
    }

    @Override
    void onGetListData(String bizData) {
        BaseListBean<EnterpriseListResult.CompanyListBean> baseListBean = fromJson(bizData, new TypeToken<BaseListBean<EnterpriseListResult.CompanyListBean>>() {
        });
        if (baseListBean != null && ListUtils.isList(baseListBean.list)) {
            // DistanceUtils.calEnterpriseList runs on the list before the adapter receives it.
            DistanceUtils.calEnterpriseList(mContext, baseListBean.list);
            mAdapter.replaceData(baseListBean.list);
        }
    }

    @Override
    View.OnClickListener getMoreOnClickListener() {
        return new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtils.needLogin(mContext)) {
                    return;
                }
                // Opens the full list with the same powder-company type used for items.
                EnterpriseListNewActivity.startAct(mContext, EnterpriseListType.POWDER_COMPANY);
            }
        };
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (vipBuyHandler != null) {
            vipBuyHandler.destroy();
        }
    }

    /**
     * Created once and then reused for every later tap on this view.
     */
    private VipEnterpriseListBuyHandler getVipBuyHandler() {
        if (vipBuyHandler == null) {
            vipBuyHandler = new VipEnterpriseListBuyHandler(mContext, EnterpriseListType.POWDER_COMPANY);
        }
        return vipBuyHandler;
    }


}
