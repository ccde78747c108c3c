/*
 * Read-only resume of an applicant, loaded by the id passed in the intent. It offers reject and
 * accept buttons and a call area guarded by contact permission. Reject and accept post the same
 * audit request, differing only in type "2" versus "3", and toast the server's message. The call
 * area shows a purchase dialog from a lazily built VipTalentBuyHandler when permission is 0.
 * Otherwise it shows a call confirmation, but only when a phone number is present.
 */
package com.clj.blesample.view.cv;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.clj.blesample.R;
import com.clj.blesample.manager.VipTalentBuyHandler;
import com.clj.blesample.utils.ConfirmCallDialog;
import com.clj.blesample.utils.CrashHandler;
import com.clj.blesample.utils.HttpUtils;
import com.clj.blesample.utils.LogUtils;
import com.clj.blesample.utils.ToastUtils;
import com.ticket.utils.HttpRes;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 招聘大厅简历详情
 */
public class RecruitCvDetailActivity extends BaseCvDetailActivity {

    BaseCvView cv;
    LinearLayout llCall;
    ImageView imgLock;
    Button btNotLike;
    Button btLike;
    /**
     * Created on first purchase request and destroyed in onDestroy only if it exists.
     */
    private VipTalentBuyHandler vipTalentBuyHandler;

    public static void startAct(Context context, String manId) {
        Intent intent = new Intent(context, RecruitCvDetailActivity.class);
        intent.putExtra(KEY_PARAM_ID, manId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recruit_cv_detail);
        setTitle("简历详情",true);
    }

    @Override
    protected void initView() {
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
            // An empty mManId leaves the body as an empty object.
            if (!TextUtils.isEmpty(mManId)) {
                jsonObject.put("id", mManId);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.postJSON(this, "http://203.0.113.10:9512/api/talent/pool/newDetails", jsonObject);
    }

    @Override
    void onDetailNull() {
    }

    @Override
    void onGetDetail() {
        // Only the lock is updated on load; this screen has no favourite or recommendation area.
        if (isShowLock()) {
            imgLock.setVisibility(View.VISIBLE);
        } else {
            imgLock.setVisibility(View.GONE);
        }
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_not_like:
                notLike();
                break;
            case R.id.bt_like:
                like();
                break;
            case R.id.ll_call:
                //看锁的权限
                if (isShowLock()) {
                    getVipTalentBuyHandler().showBuySingleTalentDialog();
                } else {
                    // The blank-number check means no dialog opens when the details carry no
                    // phone.
                    if (mDetailBean != null && !TextUtils.isEmpty(mDetailBean.cellphone)) {
                        //直接打电话
                        ConfirmCallDialog callDialog = new ConfirmCallDialog(mContext, mDetailBean.cellphone);
                        callDialog.show();
                    }
                }
                break;
        }
    }

    private void notLike() {
        JSONObject json = new JSONObject();
        try {
            // Type "2" marks a rejection; like() sends "3" with the same id.
            json.put("type", "2");
            json.put("id", mDetailBean.id);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e("", CrashHandler.getStackElement(e));
        }
        HttpUtils.postJSONLoading(this, "http://203.0.113.10:9512/api/my/recruitment/applyAudit", json);
    }

    private void like() {
        JSONObject json = new JSONObject();
        try {
            json.put("type", "3");
            json.put("id", mDetailBean.id);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e("", CrashHandler.getStackElement(e));
        }
        HttpUtils.postJSONLoading(this, "http://203.0.113.10:9512/api/my/recruitment/applyAudit", json);

    }

    @Override
    public void getHttpRes(HttpRes res) {
        super.getHttpRes(res);
        // Only a toast follows; no local state changes after an audit.
        if (res.getTag().equals("http://203.0.113.10:9512/api/my/recruitment/applyAudit")) {
            ToastUtils.showToast(mContext, res.getMessage(), res.getTag());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(vipTalentBuyHandler!=null){
            vipTalentBuyHandler.destroy();
        }
    }

    /**
     * 是否需要显示锁（没有查看联系方式的权限）
     */
    private boolean isShowLock(){
        //对方的手机号是否可见 0 隐藏
        if(mDetailBean != null && mDetailBean.permission == 0){
            return true;
        }
        // Null details count as unlocked, so the lock stays hidden until permission 0 is seen.
        return false;
    }

    private VipTalentBuyHandler getVipTalentBuyHandler(){
        if(vipTalentBuyHandler == null){
            // Built once from the id and cellphone at first use; later taps reuse it.
            vipTalentBuyHandler = new VipTalentBuyHandler(mContext, mManId, mDetailBean.cellphone);
        }
        return vipTalentBuyHandler;
    }
}
