/*
 * Shows another talent's resume read-only. It loads the details by the id passed in the intent.
 * Once they arrive, onGetDetail wires a favourite toggle into the title bar, shows a lock when
 * contact permission is 0, and adds a recommendation view chosen by the detail's recommendType.
 * Tapping the call area opens either a single-talent purchase dialog from a lazily built
 * VipTalentBuyHandler or a call confirmation. The favourite response flips hasCollect locally and
 * redraws the icon. mManId, mDetailBean, mTitleBar and mContext are inherited.
 */
package com.clj.blesample.view.cv;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.clj.blesample.R;
import com.clj.blesample.manager.VipTalentBuyHandler;
import com.clj.blesample.utils.ConfirmCallDialog;
import com.clj.blesample.utils.HttpUtils;
import com.clj.blesample.utils.ToastUtils;
import com.clj.blesample.view.recommend.BaseRecommendView;
import com.clj.blesample.view.recommend.RecommendManager;
import com.clj.blesample.view.recommend.ViewTalentRecommendList;
import com.ticket.utils.HttpRes;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 人才简历详情
 */
public class CvDetailActivity extends BaseCvDetailActivity {

    /**
     * Handed to the inherited detail logic through getBaseCvView and made read-only in initView.
     */
    BaseCvView cv;
    LinearLayout llCall;
    ImageView imgLock;
    ViewTalentRecommendList v_recommend_talent;
    FrameLayout fl_random_recommend;
    /**
     * Created on first need by getVipTalentBuyHandler, so it stays null unless the purchase dialog
     * was opened; onDestroy depends on that.
     */
    private VipTalentBuyHandler vipTalentBuyHandler;

    /**
     * The talent id travels as an intent extra under the inherited KEY_PARAM_ID key.
     */
    public static void startAct(Context context, String manId) {
        Intent intent = new Intent(context, CvDetailActivity.class);
        intent.putExtra(KEY_PARAM_ID, manId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cv_detail);
        setTitle("简历详情",true);
    }

    @Override
    protected void initView() {
        // Viewers of someone else's resume cannot edit it, unlike the owner's screen, which passes
        // true.
        cv.setEditable(false);
    }

    @Override
    BaseCvView getBaseCvView() {
        return cv;
    }

    @Override
    void getData() {
        JSONObject jsonObject = new JSONObject();
        try {
            // With an empty mManId the body goes out as an empty object rather than with a blank
            // id.
            if (!TextUtils.isEmpty(mManId)) {
                jsonObject.put("id", mManId);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The result returns through getHttpRes, which hands every response to the base class
        // before its own tag checks.
        HttpUtils.postJSON(this, "http://203.0.113.10:9512/api/talent/pool/newDetails", jsonObject);
    }

    @Override
    void onDetailNull() {
    }

    @Override
    void onGetDetail() {
        // Runs only after details load, so the favourite icon and the lock both reflect the
        // current mDetailBean.
        mTitleBar.showRightLeftIcon(true);
        mTitleBar.setRightLeftIconClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every tap sends the same request; whether it added or removed the favourite is
                // decided in getHttpRes from the local hasCollect.
                addFav(mManId);
            }
        });
        setCollectIcon();
        if (isShowLock()) {
            imgLock.setVisibility(View.VISIBLE);
        } else {
            imgLock.setVisibility(View.GONE);
        }
        v_recommend_talent.setTitle("其他人才推荐");
        v_recommend_talent.hideMore();

        // Only a non-empty recommendType produces an extra view, and a null result from
        // RecommendManager adds nothing.
        if (!TextUtils.isEmpty(mDetailBean.recommendType)) {
            BaseRecommendView recommendView = RecommendManager.getRecommendView(mContext, mDetailBean.recommendType);
            if(recommendView!=null){
                fl_random_recommend.addView(recommendView);
            }
        }
    }

    /**
     * Call-area handler: without contact permission it offers to buy access instead of dialing.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_call:
                //看锁的权限
                if (isShowLock()) {
                    getVipTalentBuyHandler().showBuySingleTalentDialog();
                } else {
                    //直接电话
                    if (mDetailBean != null) {
                        ConfirmCallDialog callDialog = new ConfirmCallDialog(mContext, mDetailBean.cellphone);
                        callDialog.show();
                    }
                }
                break;
        }
    }

    /**
     * There is no separate remove call; the same request with the same id toggles the favourite.
     */
    private void addFav(String manId) {
        JSONObject json = new JSONObject();
        try {
            if (!TextUtils.isEmpty(manId)) {
                json.put("id", manId);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.postJSON(this, "http://203.0.113.10:9512/api/talent/pool/collection", json);
    }

    @Override
    public void getHttpRes(HttpRes res) {
        super.getHttpRes(res);
        //人才收藏
        if (res.getTag().equals("http://203.0.113.10:9512/api/talent/pool/collection")) {
            if (mDetailBean.hasCollect == 0) {
                mDetailBean.hasCollect = 1;
                ToastUtils.showToast(mContext, "收藏成功");
            } else {
                mDetailBean.hasCollect = 0;
                ToastUtils.showToast(mContext, "取消收藏成功");
            }
            setCollectIcon();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The handler exists only if the purchase dialog was ever requested.
        if(vipTalentBuyHandler!=null){
            vipTalentBuyHandler.destroy();
        }
    }

    /**
     * 是否需要显示锁（没有查看联系方式的权限）
     */
    private boolean isShowLock() {
        //对方的手机号是否可见 0 隐藏
        if (mDetailBean != null && mDetailBean.permission == 0) {
            return true;
        }
        // Missing details count as unlocked, so the lock stays hidden until permission 0 is
        // actually seen.
        return false;
    }

    private void setCollectIcon() {
        // 0 shows the outline icon; any other value shows the selected one.
        if (mDetailBean.hasCollect == 0) {
            mTitleBar.setRightLeftIcon(R.mipmap.collection_border_nor);
        } else {
            mTitleBar.setRightLeftIcon(R.mipmap.collection_sel);
        }
    }

    private VipTalentBuyHandler getVipTalentBuyHandler() {
        if (vipTalentBuyHandler == null) {
            // Built once with the id and cellphone known at first use; later calls reuse this
            // instance.
            vipTalentBuyHandler = new VipTalentBuyHandler(mContext, mManId, mDetailBean.cellphone);
        }
        return vipTalentBuyHandler;
    }
}
