/*
 * Shows one recruitment post and lets its owner edit it or change its listing state. initData
 * reads the post id and an "is mine" flag from the intent, then getData posts a details request.
 * Replies arrive on the main thread through getHttpRes, which tells them apart by their
 * request-address tag. A details reply fills the detail view and decides which of the four buttons
 * are shown from the post's status. An updateStatus reply, sent after put-up, take-down or
 * refresh, only shows a success toast.
 */
package com.clj.blesample.view.recruit.Interviewer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.clj.blesample.R;
import com.clj.blesample.base.BaseTitleActivity;
import com.clj.blesample.utils.HttpUtils;
import com.clj.blesample.utils.ToastUtils;
import com.clj.blesample.view.bean.RecruitDetailBean;
import com.clj.blesample.view.recruit.ViewRecruitDetails;
import com.google.gson.Gson;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.v3.MessageDialog;
import com.ticket.utils.HttpRes;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class PositionDetailActivity extends BaseTitleActivity {
    /**
     * Assigned by PositionDetailActivity_ViewBinding together with the four buttons. Button
     * visibility here is set only from the status in the details reply.
     */
    ViewRecruitDetails vDetails;
    Button btEdit;
    Button btDel;
    Button btRefresh;
    Button btAdd;
    /**
     * Post id read from the intent and used by every request here. It stays null if the extra is
     * missing.
     */
    private String mId;
    private Gson gs;
    /**
     * Holds the last parsed details. The edit button passes it to the editor, so it is null until
     * a details reply has arrived.
     */
    private RecruitDetailBean mRecruitDetailsBean;
    protected static String KEY_PARAM_ID = "KEY_PARAM_ID";
    protected static String KEY_PARAM_IS_MINE = "KEY_PARAM_IS_MINE";

    @Override
    protected void initView() {
    }

    /**
     * Without the mine flag, the recruiter part of the detail view stays visible.
     */
    public static void startAct(Context context, String id) {
        Intent intent = new Intent(context, PositionDetailActivity.class);
        intent.putExtra(KEY_PARAM_ID, id);
        context.startActivity(intent);
    }

    /**
     * Like startAct, but it also sets the mine flag, which makes initData hide the recruiter part
     * of the detail view.
     */
    public static void startAct4MyPosition(Context context, String id) {
        Intent intent = new Intent(context, PositionDetailActivity.class);
        intent.putExtra(KEY_PARAM_ID, id);
        intent.putExtra(KEY_PARAM_IS_MINE,true);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_position_detail);
        setTitle("职位详情",true);
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        if(bundle != null){
            if(bundle.containsKey(KEY_PARAM_ID)){
                mId = bundle.getString(KEY_PARAM_ID);
            }
            if(bundle.containsKey(KEY_PARAM_IS_MINE)){
                // Only an explicit true hides the recruiter part; a missing flag or false leaves
                // it shown.
                if(bundle.getBoolean(KEY_PARAM_IS_MINE,false)){
                    vDetails.hideRecruitPeople();
                }
            }
        }

        // Created before the request because getHttpRes uses it to parse the details reply.
        gs = new Gson();

        getData(mId);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            //编辑
            case R.id.bt_edit:
                // Passes whatever details were last loaded, which is null before the first reply.
                EditRecruitMsgActivity.startAct(mContext, mRecruitDetailsBean);
                break;
            //上架
            case R.id.bt_add:
                 showSoldUpDialog();
                break;
            //下架
            case R.id.bt_del:
                showSoldOutDialog();
                break;
            //刷新
            case R.id.bt_refresh:
                // Refresh sends a status update with type 3 rather than a new details request, so
                // the screen itself is not reloaded.
                update(mId);
                break;
            default:
                break;
        }
    }

    private void showSoldUpDialog() {
        MessageDialog.build((AppCompatActivity) mContext)
                .setStyle(DialogSettings.STYLE.STYLE_MATERIAL)
                .setTitle(null)
                .setMessage(R.string.put_away_tip)
                .setCancelButton(R.string.cancel)
                .setOkButton(R.string.confirm, new OnDialogButtonClickListener() {
                    @Override
                    public boolean onClick(BaseDialog baseDialog, View v) {
                        // The put-up request is sent only after the user confirms the dialog.
                        add(mId);
                        return false;
                    }
                })
                .show();
    }

    private void showSoldOutDialog() {
        MessageDialog.build((AppCompatActivity) mContext)
                .setStyle(DialogSettings.STYLE.STYLE_MATERIAL)
                .setTitle(null)
                .setMessage(R.string.sold_out_tip)
                .setCancelButton(R.string.cancel)
                .setOkButton(R.string.confirm, new OnDialogButtonClickListener() {
                    @Override
                    public boolean onClick(BaseDialog baseDialog, View v) {
                        del(mId);
                        return false;
                    }
                })
                .show();
    }

    /**
     * A null or empty id yields an empty JSON body. getHttpRes later recognises the reply by this
     * same address as its tag.
     */
    private void getData(String id) {
        JSONObject jsonObject = new JSONObject();
        try {
            if (!TextUtils.isEmpty(id)) {
                jsonObject.put("id", id);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String getPositionDetailURL = "http://203.0.113.10:9512/api/recruit/center/details";
        HttpUtils.postJSON(this, getPositionDetailURL, jsonObject);
    }

    //上架
    private void add(String id) {
        // add, del and update share one endpoint and differ only in type: 1 puts the post up, 2
        // takes it down and 3 refreshes it. With an empty id the body carries neither id nor type.
        JSONObject jsonObject = new JSONObject();
        try {
            if (!TextUtils.isEmpty(id)) {
                jsonObject.put("id", id);
                jsonObject.put("type", "1");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.postJSON(this, "http://203.0.113.10:9512/api/my/recruitment/updateStatus", jsonObject);
    }
    //下架
    private void del(String id) {
        JSONObject jsonObject = new JSONObject();
        try {
            if (!TextUtils.isEmpty(id)) {
                jsonObject.put("id", id);
                jsonObject.put("type", "2");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.postJSON(this, "http://203.0.113.10:9512/api/my/recruitment/updateStatus", jsonObject);
    }
    //刷新
    private void update(String id){
        JSONObject jsonObject = new JSONObject();
        try {
            if (!TextUtils.isEmpty(id)) {
                jsonObject.put("id", id);
                jsonObject.put("type", "3");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.postJSON(this, "http://203.0.113.10:9512/api/my/recruitment/updateStatus", jsonObject);
    }


    /**
     * Handles each HttpRes delivered through EventBus and runs on the main thread, so views can be
     * updated directly. A successful reply with any other tag is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getHttpRes(HttpRes res) {
        if (res.isStatus()) {
            if(res.getTag().equals("http://203.0.113.10:9512/api/recruit/center/details")) {
                //将JSON装进实体类
                mRecruitDetailsBean = gs.fromJson(res.getBizData(), RecruitDetailBean.class);
                vDetails.setRecruitDetails(mRecruitDetailsBean);
                // Status drives the buttons: "2" shows edit only, "3" or "5" show edit and put-up,
                // "1" shows none, and "4" shows take-down and refresh. A missing status hides all
                // four, and any other value leaves visibility unchanged.
                if(!TextUtils.isEmpty(mRecruitDetailsBean.jobInfo.status)){
                    //只显示编辑
                    if(mRecruitDetailsBean.jobInfo.status.equals("2")){
                        btEdit.setVisibility(View.VISIBLE);
                        btAdd.setVisibility(View.GONE);
                        btDel.setVisibility(View.GONE);
                        btRefresh.setVisibility(View.GONE);
                    }else if(mRecruitDetailsBean.jobInfo.status.equals("3")||mRecruitDetailsBean.jobInfo.status.equals("5")){
                        //显示编辑和上架
                        btEdit.setVisibility(View.VISIBLE);
                        btAdd.setVisibility(View.VISIBLE);
                        btDel.setVisibility(View.GONE);
                        btRefresh.setVisibility(View.GONE);
                    }else if(mRecruitDetailsBean.jobInfo.status.equals("1")){
                        //全不显示
                        btEdit.setVisibility(View.GONE);
                        btAdd.setVisibility(View.GONE);
                        btDel.setVisibility(View.GONE);
                        btRefresh.setVisibility(View.GONE);
                    }else if(mRecruitDetailsBean.jobInfo.status.equals("4")){
                        //显示下架和刷新
                        btEdit.setVisibility(View.GONE);
                        btAdd.setVisibility(View.GONE);
                        btDel.setVisibility(View.VISIBLE);
                        btRefresh.setVisibility(View.VISIBLE);

                    }
                }else {
                    btEdit.setVisibility(View.GONE);
                    btAdd.setVisibility(View.GONE);
                    btDel.setVisibility(View.GONE);
                    btRefresh.setVisibility(View.GONE);
                }
            }else if(res.getTag().equals("http://203.0.113.10:9512/api/my/recruitment/updateStatus")) {
                ToastUtils.showToast(mContext,"成功");
            }
        } else {
            // Every failed reply, whatever its tag, becomes a toast with its message.
            ToastUtils.showToast(mContext, res.getMessage(),res.getTag());
        }
    }

}
