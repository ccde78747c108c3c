/*
 * Base for ad views that load their own ad list while being constructed and hand it to subclass
 * hooks. The constructor runs initView, then initData, which registers with EventBus and posts a
 * request whose only parameter is getImageCount(). The reply comes back as an HttpRes event on the
 * main thread, is parsed with Gson and is passed to onGetListData. Because initView runs inside
 * the super constructor, subclass fields must not have initializers, or those would overwrite what
 * initView set.
 */
package com.clj.blesample.view.subsidy;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.clj.blesample.utils.HttpUtils;
import com.clj.blesample.view.WebActivity;
import com.clj.blesample.view.bean.BaseListBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ticket.utils.HttpRes;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class OfficialSubsidyAdBaseView extends FrameLayout {

  private Gson gs;

  public OfficialSubsidyAdBaseView(Context context) {
    this(context, null);
  }

  public OfficialSubsidyAdBaseView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public OfficialSubsidyAdBaseView(Context context, AttributeSet attrs,
                                   int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView(context);
    initData();
  }

  protected abstract void initView(Context context);

  @Override protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    EventBus.getDefault().unregister(this);
  }

  protected void initData() {
    gs = new Gson();
    EventBus.getDefault().register(this);
    // The context is cast to Activity, so these views must be created with an Activity context.
    HttpUtils.postJSON((Activity) getContext(), "http://203.0.113.1:9512/api/content/ad/getAdList", getReqParams());
  }

  protected void switchImgWebUrl(String imgWebUrl) {
    // Null or empty URLs return early, so an ad without a link does nothing when tapped.
    if (TextUtils.isEmpty(imgWebUrl)) {
      return;
    }
    WebActivity.startAct(getContext(), imgWebUrl, "");
  }

  private JSONObject getReqParams() {
    JSONObject jsonObject = new JSONObject();
    try {
      jsonObject.put("type", getImageCount());
    } catch (JSONException e) {
      e.printStackTrace();
    }

    return jsonObject;
  }

  protected abstract int getImageCount();

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void getHttpRes(HttpRes data) {
    if (!data.isStatus()) {
      return;
    }

    if (data.getTag().equals("http://203.0.113.1:9512/api/content/ad/getAdList")) {
      // Every view gets the same event, so a reply is used only if its request JSON matches this
      // view's params; with a type 1 and a type 2 view on one screen, a reply to {"type":2} is
      // skipped by the type 1 view.
      if (!data.getReqJson().equals(getReqParams().toString())) return;
      String bizData = data.getBizData();
      BaseListBean<OfficialSubsidyAdBean> list =
          gs.fromJson(bizData, new TypeToken<BaseListBean<OfficialSubsidyAdBean>>() {
          }.getType());
      onGetListData(list);
    }
  }

  protected abstract void onGetListData(BaseListBean<OfficialSubsidyAdBean> list);
}
