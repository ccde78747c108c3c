/*
 * Binds an instrument by serial number, then moves on to connecting. A click on submit trims the
 * entered serial, rejects an empty one with a toast, and posts it to Constans.bindSn; the response
 * arrives through getHttpRes. On success the serial is saved under BindDeviceNo, which
 * BleConectionActivity reads. A sticky RefreshMsg is then posted, and the connection page replaces
 * this one.
 */
package com.clj.blesample.operation;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.clj.blesample.BaseActivity;
import com.clj.blesample.R;
import com.clj.blesample.utils.Constans;
import com.clj.blesample.utils.HttpUtils;
import com.clj.blesample.utils.PreferencesUtils;
import com.clj.blesample.utils.ToastUtils;
import com.clj.blesample.view.login.model.RefreshMsg;
import com.ticket.utils.HttpRes;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 绑定仪器：输入仪器编号，绑定后去连接
 */
public class BindDeviceActivity extends BaseActivity implements View.OnClickListener {
    private EditText mEtSn;
    private String mSn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_device);
        mEtSn = findViewById(R.id.et_sn);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.bt_submit).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
            return;
        }
        // Kept in a field because the response handler saves this same value; any click other than
        // back counts as submit.
        mSn = mEtSn.getText().toString().trim();
        if (TextUtils.isEmpty(mSn)) {
            ToastUtils.showToast(this, "请输入仪器编号");
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("sn", mSn);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.postJSONLoadingOK(this, Constans.bindSn, jsonObject);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getHttpRes(HttpRes res) {
        // Any failed response is shown as a toast, whatever its tag.
        if (!res.isStatus()) {
            ToastUtils.showToast(this, res.getMessage());
            return;
        }
        if (res.getTag().equals(Constans.bindSn)) {
            PreferencesUtils.putString(this, "BindDeviceNo", mSn);
            // Sticky so that pages which subscribe later still receive the refresh.
            EventBus.getDefault().postSticky(new RefreshMsg("BindDeviceActivity"));
            startActivity(BleConectionActivity.class);
            finish();
        }
    }
}
