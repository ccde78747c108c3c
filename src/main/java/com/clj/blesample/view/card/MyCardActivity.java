/*
 * Shows the user's own contact card and acts on taps on its rows. The card is fetched on every
 * onResume, and the HttpRes reply is parsed with Gson into a ContactsDetailsModel whose fields
 * fill the views. Taps reach the CallBack set on the ContactsDetailModel view model, which
 * dispatches on view id. Editing hands the loaded card to ModifyMyCardActivity as a sticky
 * EventBus event, and the next resume fetches the saved values again.
 */
package com.clj.blesample.view.card;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.clj.blesample.BaseActivity;
import com.clj.blesample.R;
import com.clj.blesample.databinding.ActivityMyCardBinding;
import com.clj.blesample.utils.CommonUtils;
import com.clj.blesample.utils.ConfirmCallDialog;
import com.clj.blesample.utils.HttpUtils;
import com.clj.blesample.utils.LogUtils;
import com.clj.blesample.utils.LxkfUtils;
import com.clj.blesample.utils.RoundImageView;
import com.clj.blesample.utils.ToastUtils;
import com.clj.blesample.view.fragment.contacts.model.ContactsDetailsModel;
import com.clj.blesample.view.fragment.viewmodel.ContactsDetailModel;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.ticket.utils.HttpRes;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class MyCardActivity extends BaseActivity {
    Gson gs;
    RoundImageView iv_icon;
    TextView tv_name;
    TextView tv_tel;
    TextView tv_email;
    TextView tv_wx;
    TextView tv_qq;
    TextView tv_company;
    TextView tv_job;
    TextView tv_address;
    TextView tv_remark;
    TextView tv_dutyParagraph;
    /**
     * Last card received from the server; null until the first successful reply.
     */
    ContactsDetailsModel result;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMyCardBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_my_card);
        ContactsDetailModel model = new ContactsDetailModel();
        binding.setViewModel(model);
        // Each tap on this screen's rows and buttons arrives here through the view model's
        // callback.
        model.setCallBack(new ContactsDetailModel.CallBack() {
            @Override
            public void todo(View v) {
                switch (v.getId()) {
                    case R.id.iv_back:
                        finish();
                        break;
                    case R.id.bt_edit:
                        // Before the first reply there is no card to hand to the editor, so the
                        // tap is ignored.
                        if (result == null) {
                            break;
                        }
                        // Posted sticky so ModifyMyCardActivity still receives it after it starts
                        // and registers.
                        EventBus.getDefault().postSticky(result);
                        Intent intent = new Intent();
                        intent.setClass(MyCardActivity.this,ModifyMyCardActivity.class);
                        startActivity(intent);
                        break;
                    case R.id.ll_tel:
                        // Opens a confirmation dialog for calling the card's mobile number.
                        new ConfirmCallDialog(mContext,result.getCellphone()).show();
                        break;
                    case R.id.ll_email:
                        ClipboardManager cm = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
                        // Puts the email on the clipboard as plain text, replacing its current
                        // content.
                        ClipData mClipData = ClipData.newPlainText("Label", result.getEmail());
                        cm.setPrimaryClip(mClipData);
                        ToastUtils.showToast(MyCardActivity.this,"邮箱地址已复制到剪贴板！");
                        break;
                    case R.id.ll_wx:

                        // With the WeChat package installed, copies the WeChat id, tells the user
                        // and opens the app; without it, asks the user to install it.
                        if (LxkfUtils.checkApkInstalled(MyCardActivity.this,"com.tencent.mm")) {
                            LxkfUtils.copy(MyCardActivity.this, result.getWechat());
                            ToastUtils.showToast(MyCardActivity.this,"微信号已复制到剪切板");
                            LxkfUtils.openWX(MyCardActivity.this);
                        }else {
                            ToastUtils.showToast(MyCardActivity.this,"请先安装微信");
                        }
                        break;
                    case R.id.ll_qq:
                        if (LxkfUtils.checkApkInstalled(MyCardActivity.this,"com.tencent.mobileqq")) {
                            // Passes the card's QQ value to openQQGroup; without the QQ package
                            // the user is asked to install it.
                            LxkfUtils.openQQGroup(MyCardActivity.this, result.getQq());
                        }else {
                            ToastUtils.showToast(MyCardActivity.this,"请先安装qq");
                        }

                        break;
                    case R.id.ll_loacl:
                        // Opens the company location using both the company name and its address.
                        CommonUtils.openMyLocal(MyCardActivity.this,result.getCompany(),result.getCompanyAddress());
                        break;

                }
            }
        });
        setImmersionBarArtts((R.color.blue_btn_bg_color),false);
        gs = new Gson();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the card after returning from the editor.
        getInfo();
    }

    public void loadImageFromUrl(final ImageView view, String url, final Drawable placeHolderDefault) {
        // Empty or null URLs are skipped and the view keeps its current image.
        if (!TextUtils.isEmpty(url))
            Picasso.get().load(CommonUtils.getFinalUrl(url)).placeholder(R.drawable.user_icon)
                    .error(R.drawable.user_icon).into(view);
    }


    public void getInfo() {
        JSONObject object = new JSONObject();
        // Sends an empty JSON body; the reply arrives in getHttpRes tagged with this URL.
        HttpUtils.postJSON(MyCardActivity.this, "http://203.0.113.10:9512/api/user/material/myCard", object);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getHttpRes(HttpRes res) {
        // Failed replies only show the server message; result and the views keep their previous
        // values.
        if (!res.isStatus()){
           ToastUtils.showToast(MyCardActivity.this,res.getMessage());
            return;
        }

        if (res.getTag().equals("http://203.0.113.10:9512/api/user/material/myCard")) {
            LogUtils.i("","Constans.mycard_info : "+res.getBizData());
            result = gs.fromJson(res.getBizData(), ContactsDetailsModel.class);
            setDetails();
        }


    }

    private void setDetails() {
        // White placeholder while loading, user icon on failure, and a red fallback when the load
        // model is null.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(new ColorDrawable(Color.WHITE))
                .error(R.drawable.user_icon)
                .fallback(new ColorDrawable(Color.RED));
        Glide.with(MyCardActivity.this).load(CommonUtils.getFinalUrl(result.getImg())).apply(requestOptions).into(iv_icon);

        tv_name.setText(result.getRealName());
        tv_tel.setText(result.getCellphone());
        tv_email.setText(result.getEmail());
        tv_wx.setText(result.getWechat());
        tv_qq.setText(result.getQq());
        tv_company.setText(result.getCompany());
        // Null becomes empty text and semicolons become bars, so "A;B" shows as "A|B".
        tv_job.setText(result.getJobPosition() == null ? "" : result.getJobPosition().replaceAll(";","|"));
        tv_address.setText(result.getCompanyAddress());
        tv_remark.setText(result.getRemark());
        tv_dutyParagraph.setText("公司税号 ："+result.getDutyParagraph());
    }

}
