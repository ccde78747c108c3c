/*
 * Shows one recruitment entry and lets the user call, open the company, open a location and mark
 * the entry as collected. The entry arrives as a sticky EventBus event in getmsg. onCreate builds
 * a data-bound view model from it, routes clicks through the model's callback and requests the
 * full details by id. The reply comes back as an HttpRes event, and setDetails fills the text
 * views, keeps the result for the company link and sets the collect box. Toggling that box by hand
 * sends a collect request through doCollect.
 */
package com.clj.blesample.view.recruit;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.clj.blesample.BaseActivity;
import com.clj.blesample.R;
import com.clj.blesample.databinding.ActivityReruitDetailsBinding;
import com.clj.blesample.utils.CommonUtils;
import com.clj.blesample.utils.ConfirmCallDialog;
import com.clj.blesample.utils.HttpUtils;
import com.clj.blesample.utils.LogUtils;
import com.clj.blesample.utils.PreferencesUtils;
import com.clj.blesample.utils.RoundImageView;
import com.clj.blesample.utils.ToastUtils;
import com.clj.blesample.view.enterprise.EnterpriseDetailsActivity;
import com.clj.blesample.view.enterprise.model.EnterpriseListResult;
import com.clj.blesample.view.recruit.model.RecruitCenterDetailsResult;
import com.clj.blesample.view.recruit.model.RecruitCenterResult;
import com.google.gson.Gson;
import com.ticket.utils.HttpRes;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

@Deprecated
public class RecruitCenterDetailsActivity extends BaseActivity {

    /**
     * Entry handed over by the list screen through getmsg. getData and doCollect both send its id.
     */
    RecruitCenterResult.RecruitListBean RecruitListBean;
    TextView tv_address, tv_detail, tv_about, tv_duty, tv_phone;
    CheckBox cb_collect;
    RoundImageView iv_icon;
    Gson gs;
    RecruitCenterDetailsViewModel viewModel;
    /**
     * Detail result from the server, null until the info reply arrives. The company click does
     * nothing while it is null.
     */
    RecruitCenterDetailsResult rcdResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityReruitDetailsBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_reruit_details);
        // Any exception while building the model from the entry is printed and skipped, which
        // leaves viewModel unset.
        try {
            viewModel = new RecruitCenterDetailsViewModel(RecruitListBean.getId(), RecruitListBean.getName(), RecruitListBean.getWages(), RecruitListBean.getCity(), RecruitListBean.getCompany(), "", "", "", "", "", 0);
            // These setters notify before binding.setViewModel runs, so no listener hears them.
            // The bound views read the values when the model is attached.
            viewModel.setCompanyInfo(RecruitListBean.getCompanyInfo());
            viewModel.setSalary(RecruitListBean.getSalary());
            viewModel.setJobInfo(RecruitListBean.getJobInfo());
        } catch (Exception e) {
            e.printStackTrace();
        }

        binding.setViewModel(viewModel);
        try {
            // Hides the company row when the entry's company name is null or empty.
            if (TextUtils.isEmpty(RecruitListBean.getCompany())) {
                findViewById(R.id.ll_company).setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        viewModel.setCallBack(new RecruitCenterDetailsViewModel.CallBack() {
            @Override
            public void todo(View view) {
                switch (view.getId()) {
                    case R.id.ll_company:
                        if (rcdResult == null) {
                            break;
                        }
                        // Copies only the remark, id and name from the detail result's company,
                        // then posts the item sticky for EnterpriseDetailsActivity to pick up.
                        EnterpriseListResult.CompanyListBean item = new EnterpriseListResult.CompanyListBean();
                        item.setRemark(rcdResult.getCompany().getRemark());
                        item.setId(rcdResult.getCompany().getId());
                        item.setName(rcdResult.getCompany().getName());
                        EventBus.getDefault().postSticky(item);
                        Intent intent = new Intent();
                        intent.setClass(RecruitCenterDetailsActivity.this, EnterpriseDetailsActivity.class);
                        startActivity(intent);
                        break;
                    case R.id.rl_phone:
                        String bindDeviceNo = PreferencesUtils.getString(mContext, "BindDeviceNo", null);
                        // Same rule as on the list screen: with no stored BindDeviceNo a toast is
                        // shown instead of the call dialog.
                        if (bindDeviceNo == null) {
                            ToastUtils.showToast(mContext, "无权限查看，请联系在线客服!");
                        } else {
                            new ConfirmCallDialog(mContext, viewModel.getPhone()).show();
                        }
                        break;
                    case R.id.ll_address:
                        CommonUtils.openMyLocal(RecruitCenterDetailsActivity.this, viewModel.getCompany(), viewModel.getAddress());
                        break;
                    case R.id.iv_back:
                        finish();
                        break;
                }
            }
        });
        // setDetails calls setChecked to show the server state, and that call fires this listener
        // too. The isPressed check stops it from sending a request, so only a user tap reaches
        // doCollect.
        cb_collect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!buttonView.isPressed()) { // 忽略非按键点击造成的事件
                    return;
                }
                Log.i("mydata", "isChecked ：" + isChecked);
                doCollect(isChecked);
            }
        });
        gs = new Gson();
        // Needs RecruitListBean to be set, because the request body uses its id.
        getData();
    }

    public void getData() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", RecruitListBean.getId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.postJSON(this, "http://203.0.113.10:9512/api/content/recruit/info", jsonObject);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getmsg(RecruitCenterResult.RecruitListBean msg) {
        this.RecruitListBean = msg;
    }

    /**
     * Static helper that uses fixed drawables: white while loading, the launcher icon if loading
     * fails, and red when the model is null. The url goes through CommonUtils.getFinalUrl first.
     */
    public static void loadImageFromUrl(ImageView imageView, String url, Drawable error) {
        RequestOptions option = new RequestOptions()
                .placeholder(new ColorDrawable(Color.WHITE))
                .error(R.mipmap.ic_launcher)
                .fallback(new ColorDrawable(Color.RED));


        Glide.with(imageView.getContext()).load(CommonUtils.getFinalUrl(url)).apply(option).into(imageView);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getHttpRes(HttpRes result) {

        // Any failed response, whatever its tag, shows its message and stops here.
        if (!result.isStatus()) {
            ToastUtils.showToast(this, result.getMessage());
            return;
        }
        // The two tag checks are separate ifs; a tag that matches neither is ignored.
        if (result.getTag().equals("http://203.0.113.10:9512/api/content/recruit/info")) {
            LogUtils.i("", "Constans.recruit_details : " + result.getBizData());
            RecruitCenterDetailsResult recruitCenterDetailsResult = gs.fromJson(result.getBizData(), RecruitCenterDetailsResult.class);
            setDetails(recruitCenterDetailsResult);
        }

        // The collect reply is only logged. No reply changes the checkbox.
        if (result.getTag().equals("http://203.0.113.10:9512/api/my/collect/delete")) {
            LogUtils.i("", "Constans.collect_add_cancel : " + result.getBizData());

        }

    }


    private void setDetails(RecruitCenterDetailsResult recruitCenterDetailsResult) {
        // Kept so the company click can build its item. The lines below assume getCompany() is
        // non-null.
        rcdResult = recruitCenterDetailsResult;

        tv_address.setText(recruitCenterDetailsResult.getSalary());

        tv_detail.setText(recruitCenterDetailsResult.getCompanyInfo());
        tv_about.setText(recruitCenterDetailsResult.getCompany().getRemark());
        tv_phone.setText(recruitCenterDetailsResult.getLinkphone());
        // The real number is replaced on screen by a mask. The click listener below dials the
        // number from this result instead.
        tv_phone.setText("***********");

        tv_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String bindDeviceNo = PreferencesUtils.getString(mContext, "BindDeviceNo", null);
                if (bindDeviceNo == null) {
                    ToastUtils.showToast(mContext, "无权限查看，请联系在线客服!");
                } else {
                    new ConfirmCallDialog(mContext, recruitCenterDetailsResult.getLinkphone()).show();
                }
            }
        });
        // Only the string "0" clears the box; any other value, including null, checks it. This
        // setChecked does not reach doCollect because the button is not pressed.
        if ("0".equals(recruitCenterDetailsResult.getHasCollect())) {
            cb_collect.setChecked(false);
        } else {
            cb_collect.setChecked(true);
        }
        tv_duty.setText(recruitCenterDetailsResult.getJobInfo());
    }


    /**
     * Posts the entry id with module "1" and type "1" when checked or "2" when unchecked.
     * getHttpRes matches the reply by the same URL.
     */
    public void doCollect(boolean checked) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", RecruitListBean.getId());
            jsonObject.put("module", "1");
            jsonObject.put("type", checked ? "1" : "2");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.postJSON(this, "http://203.0.113.10:9512/api/my/collect/delete", jsonObject);
    }
}
