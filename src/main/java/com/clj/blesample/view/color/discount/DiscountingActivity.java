/*
 * Shows the progress of a bargain for one card: the card id arrives as an Intent extra, onCreate
 * posts it as JSON to the haggle-info endpoint, and the reply comes back as an HttpRes event
 * handled on the main thread. The handler parses the reply into mHaggleInfo and fills the title
 * and helper list. The share button works only after that reply has been stored, because sharing
 * needs the record id and library name from it.
 */
package com.clj.blesample.view.color.discount;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.clj.blesample.BaseActivity;
import com.clj.blesample.R;
import com.clj.blesample.utils.Constans;
import com.clj.blesample.utils.HttpUtils;
import com.clj.blesample.utils.ShareUtil;
import com.clj.blesample.utils.ToastUtils;
import com.clj.blesample.view.bean.HaggleInfo;
import com.google.gson.Gson;
import com.ticket.utils.HttpRes;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 砍价进度：帮砍的好友，继续分享
 */
public class DiscountingActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Extra key shared by startAct and onCreate for passing the card id.
     */
    private static final String PARAM_CARD_ID = "PARAM_CARD_ID";
    private String mCardId;
    /**
     * Null until a successful haggle-info reply arrives; onClick checks it before sharing.
     */
    private HaggleInfo mHaggleInfo;

    /**
     * Start this screen with startAct so the card id extra is always filled in.
     */
    public static void startAct(Context context, String cardId) {
        Intent intent = new Intent(context, DiscountingActivity.class);
        intent.putExtra(PARAM_CARD_ID, cardId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discounting);
        // Null if the extra was not supplied; JSONObject.put with a null value removes the key, so
        // the request would then carry no cardId.
        mCardId = getIntent().getStringExtra(PARAM_CARD_ID);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.btn_share).setOnClickListener(this);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("cardId", mCardId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The reply is not returned here; it is delivered later to getHttpRes, matched by this
        // same endpoint tag.
        HttpUtils.postJSONLoading(this, Constans.color_haggleInfo, jsonObject);
    }

    @Override
    public void onClick(View v) {
        // Any other registered view reaches the else branch; btn_share is the only other one.
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (mHaggleInfo != null) {
            // Before the reply has loaded, tapping share does nothing because mHaggleInfo is still
            // null.
            ShareUtil.showDiscountShareDialog(getApplication(), this, mHaggleInfo.recordId, mCardId,
                    getString(R.string.discount_share_title, mHaggleInfo.libName), "10");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getHttpRes(HttpRes res) {
        // A failed result is toasted whatever its tag, so a failure from any request posted as an
        // HttpRes event shows here.
        if (!res.isStatus()) {
            ToastUtils.showToast(this, res.getMessage());
            return;
        }
        if (res.getTag().equals(Constans.color_haggleInfo)) {
            mHaggleInfo = new Gson().fromJson(res.getBizData(), HaggleInfo.class);
            ((TextView) findViewById(R.id.tv_title)).setText(mHaggleInfo.libName);
            // Builds the helper list as a header line followed by one line per user; with two
            // users it reads header, then "nameA  timeA", then "nameB  timeB", separated by
            // newlines.
            StringBuilder users = new StringBuilder(getString(R.string.color_haggle_users, mHaggleInfo.totalUser));
            for (HaggleInfo.UserListBean user : mHaggleInfo.userList) {
                users.append('\n').append(user.nickName).append("  ").append(user.time);
            }
            ((TextView) findViewById(R.id.tv_users)).setText(users);
        }
    }
}
