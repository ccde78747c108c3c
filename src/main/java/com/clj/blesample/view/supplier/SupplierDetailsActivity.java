/*
 * Shows one supplier's details and lets the user modify or delete it. The list entry arrives as a
 * sticky EventBus SupplierListBean; its name and product are shown at once, and its id is used to
 * request the full details. Those details come back through the shared HttpRes event, are parsed
 * with Gson and then fill every field. Modify hands the parsed details to
 * AddModifySupplierActivity as a sticky event; delete posts the id and, on success, posts a
 * RefreshMsg and closes the screen.
 */
package com.clj.blesample.view.supplier;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.clj.blesample.BaseActivity;
import com.clj.blesample.R;
import com.clj.blesample.utils.CrashHandler;
import com.clj.blesample.utils.HttpUtils;
import com.clj.blesample.utils.LogUtils;
import com.clj.blesample.utils.ToastUtils;
import com.clj.blesample.view.login.model.RefreshMsg;
import com.clj.blesample.view.supplier.model.SupplierDetailsResult;
import com.clj.blesample.view.supplier.model.SupplierListResult;
import com.google.gson.Gson;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.MessageDialog;
import com.ticket.utils.HttpRes;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class SupplierDetailsActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_city)
    TextView tv_city;
    @BindView(R.id.tv_contacts)
    TextView tv_contacts;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_goods)
    TextView tv_goods;

    Gson gs;
    /**
     * List entry selected on the previous screen, set by the sticky getmsg subscriber; its id is
     * the key for both the details and delete requests.
     */
    SupplierListResult.SupplierListBean dataBean;
    /**
     * Full details parsed from the info response; null until that response arrives, which also
     * gates the modify action.
     */
    SupplierDetailsResult mSupplierDetailsResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_supplier_details);
        gs = new Gson();
        setDetails();
        // 拉取详情数据
        getData();
    }

    /**
     * Can run twice: first with only the list entry (name and product), then again after the info
     * response, when the full details overwrite every field.
     */
    private void setDetails() {
        if (dataBean != null) {
            tv_title.setText(dataBean.getName());
            tv_goods.setText(dataBean.getProduct());
        }
        // 拉取数据后重新赋值
        if (mSupplierDetailsResult != null) {
            tv_title.setText(mSupplierDetailsResult.getName());
            tv_city.setText(mSupplierDetailsResult.getCity());
            tv_contacts.setText(mSupplierDetailsResult.getLinkman());
            tv_phone.setText(mSupplierDetailsResult.getContactPhone());
            tv_goods.setText(mSupplierDetailsResult.getProduct());
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_modify:
                MessageDialog.show(this, "提示", "确认修改吗？", "确定", "取消").setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                    @Override
                    public boolean onClick(BaseDialog baseDialog, View v) {
                        // Confirming does nothing while details are still null. Otherwise the
                        // details are posted sticky before the edit screen starts, so its sticky
                        // subscriber receives them when it registers.
                        if (mSupplierDetailsResult != null) {
                            EventBus.getDefault().postSticky(mSupplierDetailsResult);
                            startActivity(new Intent(SupplierDetailsActivity.this, AddModifySupplierActivity.class));
                        }
                        return false;
                    }
                }).setOnCancelButtonClickListener(new OnDialogButtonClickListener() {
                    @Override
                    public boolean onClick(BaseDialog baseDialog, View v) {
                        return false;
                    }
                });
                break;
            case R.id.bt_delete:
                // The delete request is sent only after the user confirms; cancelling does nothing
                // further.
                MessageDialog.show(this, "提示", "确定删除？", "确定", "取消").setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                    @Override
                    public boolean onClick(BaseDialog baseDialog, View v) {
                        deleteData();
                        return false;
                    }
                }).setOnCancelButtonClickListener(new OnDialogButtonClickListener() {
                    @Override
                    public boolean onClick(BaseDialog baseDialog, View v) {
                        return false;
                    }
                });
                break;
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getmsg(SupplierListResult.SupplierListBean msg) {
        dataBean = msg;
    }

    private void deleteData() {
        JSONObject jsonObject_data = new JSONObject();
        try {
            // Any exception here is printed and logged with its stack, and the delete request is
            // still sent with the body as built so far.
            jsonObject_data.put("id", dataBean.getId());
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e("", CrashHandler.getStackElement(e));
        }
        HttpUtils.postJSONLoading(this, "http://203.0.113.10:9512/api/my/supplier/delete", jsonObject_data);
    }

    /**
     * desc : 所有数据通用，根据tag区分
     *
     * @param httpRes data
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getHttpRes(HttpRes httpRes) {
        // Failed responses show their message for any tag; on success, the delete and info tags
        // are checked separately and each triggers its own handling.
        if (!httpRes.isStatus()) {
            ToastUtils.showToast(this, httpRes.getMessage());
        } else {
            if (httpRes.getTag().equals("http://203.0.113.10:9512/api/my/supplier/delete")) {
                LogUtils.i("", "Constans.supplier_delete : " + httpRes.getBizData());
                MessageDialog.show(SupplierDetailsActivity.this, "提示", "删除成功！", "确定").setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                    @Override
                    public boolean onClick(BaseDialog baseDialog, View v) {
                        // Posts a RefreshMsg tagged with the delete URL before closing, the same
                        // pattern the edit screen uses after saving.
                        EventBus.getDefault().post(new RefreshMsg("http://203.0.113.10:9512/api/my/supplier/delete"));
                        SupplierDetailsActivity.this.finish();
                        return false;
                    }
                });
            }
            if (httpRes.getTag().equals("http://203.0.113.10:9512/api/my/supplier/info")) {
                LogUtils.i("", "Constans.supplier_details : " + httpRes.getBizData());
                // The business data is parsed into SupplierDetailsResult, and the view is then
                // refreshed from it.
                mSupplierDetailsResult = gs.fromJson(httpRes.getBizData(), SupplierDetailsResult.class);
                setDetails();
            }
        }
    }

    /**
     * desc : 获取详情
     */
    public void getData() {
        // Requests full details for the list entry's id with postJSON rather than the loading
        // variant used for delete; the result is handled in getHttpRes under the info tag.
        JSONObject jsonObject_data = new JSONObject();
        try {
            jsonObject_data.put("id", dataBean.getId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.postJSON(this, "http://203.0.113.10:9512/api/my/supplier/info", jsonObject_data);
    }
}
