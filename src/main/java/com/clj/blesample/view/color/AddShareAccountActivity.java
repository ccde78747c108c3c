/*
 * Lists, adds and deletes the phone numbers a colour library is shared with. Each action goes
 * through post with the library id, and every reply arrives as an HttpRes event told apart by its
 * tag; a successful add or delete clears the input and reloads the list, so the list is refreshed
 * from the server rather than edited locally.
 */
package com.clj.blesample.view.color;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.clj.blesample.BaseActivity;
import com.clj.blesample.R;
import com.clj.blesample.utils.Constans;
import com.clj.blesample.utils.HttpUtils;
import com.clj.blesample.utils.ToastUtils;
import com.clj.blesample.view.adapter.ColorLibShareAccountAdapter;
import com.clj.blesample.view.bean.ColorLibShareAccountListBean;
import com.google.gson.Gson;
import com.ticket.utils.HttpRes;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * 色彩库的共享账号：查看、添加、删除
 */
public class AddShareAccountActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Intent extra keys shared by startAct and onCreate.
     */
    private static final String PARAM_LIB_ID = "PARAM_LIB_ID";
    private static final String PARAM_LOCAL_STORAGE_NUM = "PARAM_LOCAL_STORAGE_NUM";
    private String mLibId;
    private EditText mEtCellphone;
    private ColorLibShareAccountAdapter mAdapter;

    public static void startAct(Context context, String libId, int localStorageNum) {
        Intent intent = new Intent(context, AddShareAccountActivity.class);
        intent.putExtra(PARAM_LIB_ID, libId);
        intent.putExtra(PARAM_LOCAL_STORAGE_NUM, localStorageNum);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_share_account);
        mLibId = getIntent().getStringExtra(PARAM_LIB_ID);
        // Defaults to 0 when absent; only a positive count replaces the tip text, e.g. 3 is
        // formatted into color_share_local_tip.
        int localStorageNum = getIntent().getIntExtra(PARAM_LOCAL_STORAGE_NUM, 0);
        if (localStorageNum > 0) {
            ((TextView) findViewById(R.id.tv_tips)).setText(getString(R.string.color_share_local_tip, localStorageNum));
        }
        mEtCellphone = findViewById(R.id.et_cellphone);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.btn_add).setOnClickListener(this);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ColorLibShareAccountAdapter(R.layout.item_color_lib_share_account, new ArrayList<>());
        recyclerView.setAdapter(mAdapter);
        // A click on any registered child view of a row deletes that row's cellphone at once,
        // looked up by adapter position.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                post(Constans.shareLibDelCellphone, mAdapter.getItem(position).cellphone);
            }
        });
        // The list starts empty and is filled by the reply to this first request.
        post(Constans.shareLibUserList, null);
    }

    /**
     * Builds a body with libId and adds cellphone only when non-null, so the list request sends
     * just the library id.
     */
    private void post(String url, String cellphone) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("libId", mLibId);
            if (cellphone != null) {
                jsonObject.put("cellphone", cellphone);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.postJSONLoading(this, url, jsonObject);
    }

    @Override
    public void onClick(View v) {
        // Only the back and add views use this listener, so any other id here is the add button.
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (TextUtils.isEmpty(mEtCellphone.getText().toString().trim())) {
            ToastUtils.showToast(this, "请输入手机号");
        } else {
            post(Constans.shareLibAddCellphone, mEtCellphone.getText().toString().trim());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getHttpRes(HttpRes res) {
        // The failure toast comes before any tag check, so it shows for every failed HttpRes this
        // activity receives.
        if (!res.isStatus()) {
            ToastUtils.showToast(this, res.getMessage());
            return;
        }
        // Tags are compared with the same url constants passed to post to decide which reply this
        // is.
        if (res.getTag().equals(Constans.shareLibUserList)) {
            // The parsed userList replaces the adapter's data wholesale.
            mAdapter.setNewData(new Gson().fromJson(res.getBizData(), ColorLibShareAccountListBean.class).userList);
        } else if (res.getTag().equals(Constans.shareLibAddCellphone) || res.getTag().equals(Constans.shareLibDelCellphone)) {
            // Cleared after a delete as well as after an add.
            mEtCellphone.setText("");
            post(Constans.shareLibUserList, null);
        }
    }
}
