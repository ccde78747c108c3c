/*
 * Shows one contact card and drives the card-exchange flow around it. The ContactsDetailsModel
 * arrives through a sticky EventBus handler. onCreate binds the model and sets button labels,
 * visibility and enabled state from its tag and current status, and onViewClick later dispatches
 * on those same labels. Button actions post JSON requests through HttpUtils. Their HttpRes
 * replies, and a RefreshMsg carrying the save-card tag, close the screen, while the static isFront
 * flag records whether the screen is in the foreground.
 */
package com.clj.blesample.view.fragment.contacts;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.clj.blesample.BaseActivity;
import com.clj.blesample.R;
import com.clj.blesample.databinding.ActivityContactsDetailBinding;
import com.clj.blesample.utils.CommonUtils;
import com.clj.blesample.utils.ConfirmCallDialog;
import com.clj.blesample.utils.HttpUtils;
import com.clj.blesample.utils.LogUtils;
import com.clj.blesample.utils.ToastUtils;
import com.clj.blesample.view.card.ModifyMyCardActivity;
import com.clj.blesample.view.fragment.contacts.model.ContactsDetailsModel;
import com.clj.blesample.view.login.model.RefreshMsg;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.MessageDialog;
import com.squareup.picasso.Picasso;
import com.ticket.utils.HttpRes;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class ContactsDetailActivity extends BaseActivity {
    /**
     * Fully qualified name of this class, kept as a public constant.
     */
    public final static String clsName = "com.clj.blesample.view.fragment.contacts.ContactsDetailActivity";
    /**
     * Assigned only by the sticky handler below; onCreate reads it at once, so the handler must
     * already have delivered a model by then.
     */
    ContactsDetailsModel result;
    ActivityContactsDetailBinding binding;
    /**
     * Static, so every instance shares it and other classes can read it; true between onResume and
     * onPause.
     */
    public static boolean isFront;

    @Override
    public void onResume() {
        super.onResume();
        isFront = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        isFront = false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_contacts_detail);
        // Binds the model before any button changes; the branches below then override the layout's
        // default button state.
        binding.setViewModel(result);
        setImmersionBarArtts(R.color.blue_btn_bg_color, false);

        // Own-card view: the cancel button is hidden and submit becomes the edit action, whose
        // label onViewClick checks before opening the card editor.
        if (result.getTag().equals("http://203.0.113.10:9512/api/user/material/myCard")) {
            binding.btCancel.setVisibility(View.GONE);
            binding.btSubmit.setText("完善名片");
        }
        //0待交换 1已交换 2已申请待对方同意交换 3对方拒绝交换 4主动交换名片待你同意 5你拒绝交换名片
        if (result.getTag().equals("http://203.0.113.10:9512/api/address/member/memberInfo")
                || result.getTag().equals("http://203.0.113.10:9512/api/address/member/recordInfo")) {
            // Each status sets its own label, and onViewClick acts on the label text, so a label
            // changed here must also change there. Statuses 2, 3 and 5 also disable submit so it
            // cannot fire, and a status outside 0 to 5 leaves the layout's buttons untouched.
            if ("0".equals(result.getCurStatus())) {
                binding.btSubmit.setVisibility(View.VISIBLE);
                binding.btCancel.setVisibility(View.GONE);
                binding.btSubmit.setText("交换名片");
            }
            // Status 1 hides both buttons, so no exchange action can be reached.
            if ("1".equals(result.getCurStatus())) {
                binding.btSubmit.setVisibility(View.GONE);
                binding.btCancel.setVisibility(View.GONE);
            }
            if ("2".equals(result.getCurStatus())) {
                binding.btSubmit.setVisibility(View.VISIBLE);
                binding.btCancel.setVisibility(View.GONE);
                binding.btSubmit.setText("待对方确认");
                binding.btSubmit.setBackgroundResource(R.color.warning_stroke_color);
                binding.btSubmit.setEnabled(false);
            }
            if ("3".equals(result.getCurStatus())) {
                binding.btSubmit.setVisibility(View.VISIBLE);
                binding.btCancel.setVisibility(View.GONE);
                binding.btSubmit.setText("对方拒绝交换");
                binding.btSubmit.setBackgroundResource(R.color.warning_stroke_color);
                binding.btSubmit.setEnabled(false);
            }
            // Only status 4 shows both buttons; they lead to exchangeRecord with "1" to accept and
            // "0" to reject.
            if ("4".equals(result.getCurStatus())) {
                binding.btSubmit.setText("同意交换");
                binding.btCancel.setText("拒绝交换");
                binding.btSubmit.setVisibility(View.VISIBLE);
                binding.btCancel.setVisibility(View.VISIBLE);
            }
            if ("5".equals(result.getCurStatus())) {
                binding.btSubmit.setVisibility(View.VISIBLE);
                binding.btCancel.setVisibility(View.GONE);
                binding.btSubmit.setText("您已拒绝交换");
                binding.btSubmit.setBackgroundResource(R.color.warning_stroke_color);
                binding.btSubmit.setEnabled(false);
            }
        }

        // Loads the avatar only when an image path is present; a failed load falls back to the
        // launcher icon.
        if (StringUtils.isNotEmpty(result.getImg())) {
            Picasso.get().load(CommonUtils.getFinalUrl(result.getImg()))
                    .error(R.mipmap.ic_launcher)
                    .into(binding.ivIcon);
        }
    }

    /**
     * Sticky, so a model posted with postSticky before this screen existed is still delivered once
     * the subscriber is registered.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getContactsDetailsModel(ContactsDetailsModel mContactsDetailsModel) {
        LogUtils.i("", "getContactsDetailsModel : " + mContactsDetailsModel.getId());
        result = mContactsDetailsModel;
    }

    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_cancel:
                // Dispatch is by button text, not by status; only the reject label leads anywhere,
                // after the user confirms in a dialog.
                if ("拒绝交换".equals(binding.btCancel.getText().toString())) {
                    MessageDialog.show(this, "提示", "确定拒绝？", "确定", "取消").setOnOkButtonClickListener(
                            new OnDialogButtonClickListener() {
                                @Override
                                public boolean onClick(BaseDialog baseDialog, View v) {
                                    exchangeRecord("0");
                                    return false;
                                }
                            })
                            .setOnCancelButtonClickListener(
                                    new OnDialogButtonClickListener() {
                                        @Override
                                        public boolean onClick(BaseDialog baseDialog, View v) {
                                            return false;
                                        }
                                    });
                }
                break;
            case R.id.bt_submit:
                if ("完善名片".equals(binding.btSubmit.getText().toString())) {
                    // Posts the current model sticky so the card editor can receive it after it
                    // starts.
                    EventBus.getDefault().postSticky(result);
                    Intent intent = new Intent();
                    intent.setClass(this, ModifyMyCardActivity.class);
                    startActivity(intent);
                }
                if ("交换名片".equals(binding.btSubmit.getText().toString())) {
                    // Sent with no confirmation dialog, unlike accept and reject.
                    exchangeCard();
                }
                if ("同意交换".equals(binding.btSubmit.getText().toString())) {
                    MessageDialog.show(this, "提示", "确定交换？", "确定", "取消").setOnOkButtonClickListener(
                            new OnDialogButtonClickListener() {
                                @Override
                                public boolean onClick(BaseDialog baseDialog, View v) {
                                    exchangeRecord("1");
                                    return false;
                                }
                            })
                            .setOnCancelButtonClickListener(
                                    new OnDialogButtonClickListener() {
                                        @Override
                                        public boolean onClick(BaseDialog baseDialog, View v) {
                                            return false;
                                        }
                                    });
                }
                break;
            case R.id.ll_cellphone:
                ConfirmCallDialog confirmCallDialog = new ConfirmCallDialog(mContext, result.getCellphone());
                confirmCallDialog.show();
                break;
            case R.id.ll_companyAddress:
                CommonUtils.openMyLocal(this, result.getCompany(), result.getCompanyAddress());
                break;
        }
    }

    /**
     * Requests a card exchange with the contact; the body carries the model's memberId, while the
     * log line prints the model id.
     */
    void exchangeCard() {
        Log.i("okHttpClient", "exchangeCard : " + result.getId());
        JSONObject jsonBody = new JSONObject();
        try {
            jsonBody.put("memberId", result.getMemberId());
        } catch (Exception e) {
            e.printStackTrace();
            Log.i("okHttpClient", "throwable : " + LogUtils.getStackElement(e));
        }

        Log.i("okHttpClient", jsonBody.toString());

        HttpUtils.postJSONLoadingOK(this, "http://203.0.113.1:9512/api/address/member/exchangeCard", jsonBody);
    }

    /**
     * Answers a pending exchange request: recordId is the model id, and type is "1" to accept or
     * "0" to reject, as passed by the dialogs in onViewClick.
     */
    void exchangeRecord(String type) {
        JSONObject jsonBody = new JSONObject();
        try {
            jsonBody.put("recordId", result.getId());
            jsonBody.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.postJSONLoadingOK(this, "http://203.0.113.1:9512/api/address/member/agreeOrReject", jsonBody);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getHttpRes(HttpRes res) {
        // Runs before the tag checks, so any failed HttpRes delivered here shows its message
        // whatever request it came from.
        if (!res.isStatus()) {
            ToastUtils.showToast(this, res.getMessage());
            return;
        }
        // A successful exchange, accept or reject closes the screen; the card shown is not
        // refreshed here.
        if (res.getTag().equals("http://203.0.113.1:9512/api/address/member/exchangeCard")) {
            finish();
        }
        if (res.getTag().equals("http://203.0.113.1:9512/api/address/member/agreeOrReject")) {
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getRefreshMsg(RefreshMsg msg) {
        // Reacts only to a RefreshMsg tagged with the save-card endpoint, then relays a RefreshMsg
        // tagged "ContactsDetailActivity" to other subscribers and closes the screen.
        if ("http://203.0.113.10:9512/api/user/material/saveCard".equals(msg.tag)) {
            EventBus.getDefault().post(new RefreshMsg("ContactsDetailActivity"));
            finish();
        }
    }
}
