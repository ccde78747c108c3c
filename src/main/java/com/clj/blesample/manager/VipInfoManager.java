/*
 * Loads the user's memberships and answers whether a given membership is current. Construction
 * registers the object with EventBus. loadVipInfo posts the request, and the tagged response
 * replaces the list and notifies the listener; a purchase-success event triggers a reload. Lookups
 * treat missing entries as not opened, and destroy unregisters the object.
 */
package com.clj.blesample.manager;

import android.app.Activity;
import android.content.Context;

import com.clj.blesample.utils.HttpUtils;
import com.clj.blesample.view.bean.VipIdentityEnum;
import com.clj.blesample.view.bean.VipInfoBean;
import com.clj.blesample.view.bean.VipStatusEnum;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ticket.utils.HttpRes;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员信息：从服务器加载（api/my/member/info，bizData 为 [{id, status, name, endTime}]），
 * 服务器没有给出的会员一律视为未开通
 */
public class VipInfoManager {

    /**
     * Also used as the response tag, so getHttpRes ignores replies to other requests.
     */
    private static final String URL_VIP_INFO = "http://203.0.113.10:9512/api/my/member/info";

    private Context mContext;
    private OnVipInfoListener mListener;
    private List<VipInfoBean> mVipList = new ArrayList<>();

    public VipInfoManager(Context context) {
        mContext = context;
        EventBus.getDefault().register(this);
    }

    public void setOnVipInfoListener(OnVipInfoListener listener) {
        mListener = listener;
    }

    public void loadVipInfo() {
        HttpUtils.postJSON((Activity) mContext, URL_VIP_INFO, new JSONObject());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getHttpRes(HttpRes res) {
        if (!URL_VIP_INFO.equals(res.getTag())) {
            return;
        }
        List<VipInfoBean> list = null;
        if (res.isStatus()) {
            list = new Gson().fromJson(res.getBizData(), new TypeToken<List<VipInfoBean>>() {
            }.getType());
        }
        // A failed request or a null parse leaves an empty list, so every membership then reads as
        // not opened; the listener is notified in both cases.
        mVipList = list == null ? new ArrayList<VipInfoBean>() : list;
        if (mListener != null) {
            mListener.onDataChange();
        }
    }

    /** 买了会员后重新加载 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVipBuySucceed(String key) {
        // Any String posted on EventBus reaches this method. Only the key sent by
        // CommonUtils.sendByVipSucceed reloads, and that reload later fires onDataChange again.
        if ("KEY_BUY_VIP_SUCCEED".equals(key)) {
            loadVipInfo();
        }
    }

    public List<VipInfoBean> getVipList() {
        return mVipList;
    }

    /** 该会员的信息，服务器没有给出时为未开通 */
    public VipInfoBean getCurVipInfo(VipIdentityEnum identity) {
        for (VipInfoBean bean : mVipList) {
            // Server ids are matched against the enum constant's ordinal, so the order of the
            // VipIdentityEnum constants must line up with the server's ids.
            if (bean.id == identity.ordinal()) {
                return bean;
            }
        }
        VipInfoBean none = new VipInfoBean();
        none.id = identity.ordinal();
        none.status = VipStatusEnum.NOT_OPENED.ordinal();
        return none;
    }

    /** 该会员是否在有效期内 */
    public boolean hasCurVip(VipIdentityEnum identity) {
        return getCurVipInfo(identity).getVipStatus() == VipStatusEnum.NORMAL;
    }

    public void destroy() {
        EventBus.getDefault().unregister(this);
    }

    public interface OnVipInfoListener {
        void onDataChange();
    }
}
