/*
 * Screen listing three fixed subsidy entries built locally, with refresh and paging turned off.
 * Tapping the first entry posts an activity-info request and waits for its HttpRes event, which
 * opens either the cash introduction screen or the cash mission screen. The second entry opens the
 * member mission screen directly, and the third does nothing. The adapter is created in
 * getRecyclerViewAdapter and filled in initData, so that method must run before initData.
 */
package com.clj.blesample.view.subsidy;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.clj.blesample.R;
import com.clj.blesample.base.list.BaseRecyclerViewActivity;
import com.clj.blesample.utils.HttpUtils;
import com.clj.blesample.utils.ScreenTools;
import com.clj.blesample.utils.SpacingDecoration;
import com.google.gson.Gson;
import com.ticket.utils.HttpRes;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class OfficialSubsidyListActivity extends BaseRecyclerViewActivity {

  /**
   * Set just before the info request and cleared by the first matching reply, so a reply is acted
   * on only while a request from this screen is pending.
   */
  boolean isRequestLock;
  Gson gs;
  private OfficialSubsidyListAdapter mAdapter;


  public static void startAct(Context context) {
    Intent intent = new Intent(context, OfficialSubsidyListActivity.class);
    context.startActivity(intent);
  }

  @Override
  protected void initView() {
    super.initView();
    setTitle(R.string.Official_Subsidy, true);
    getListView().setBackgroundResource(R.color.white);
    setEnableRefresh(false);
    setEnableLoadMore(false);
    // 24dp and 14dp converted to pixels for the two spacing values; true is passed here where the
    // ad grid passes false.
    int spaceHeight = ScreenTools.dip2px(mContext, 24);
    int spaceWidth = ScreenTools.dip2px(mContext, 14);
    SpacingDecoration spacingDecoration =
        new SpacingDecoration(spaceHeight, spaceWidth, true);
    getListView().addItemDecoration(spacingDecoration);
  }

  @Override
  protected void initData() {
    gs = new Gson();
    // Entries are added in id order, so each entry's position equals its id, and the click switch
    // depends on that.
    List<OfficialSubsidyListBean> list = new ArrayList<>();
    OfficialSubsidyListBean bean1 = new OfficialSubsidyListBean();
    bean1.id = OfficialSubsidyListBean.OFFICIAL_CASH_SUBSIDY;
    bean1.desc = getResources().getString(R.string.Official_Subsidy_List_Desc1);
    bean1.imageBg = R.mipmap.ic_official_subsidy_list_bg1;
    bean1.imageTitle = R.mipmap.ic_official_subsidy_list_title1;
    list.add(bean1);
    OfficialSubsidyListBean bean2 = new OfficialSubsidyListBean();
    bean2.id = OfficialSubsidyListBean.OFFICIAL_MEMBER_SUBSIDY;
    bean2.desc = getResources().getString(R.string.Official_Subsidy_List_Desc2);
    bean2.imageBg = R.mipmap.ic_official_subsidy_list_bg2;
    bean2.imageTitle = R.mipmap.ic_official_subsidy_list_title2;
    list.add(bean2);
    OfficialSubsidyListBean bean3 = new OfficialSubsidyListBean();
    bean3.id = OfficialSubsidyListBean.OFFICIAL_PLEASE_LOOK_FORWARD_TO;
    bean3.desc = getResources().getString(R.string.Official_Subsidy_List_Desc3);
    bean3.imageBg = R.mipmap.ic_official_subsidy_list_bg3;
    bean3.imageTitle = R.mipmap.ic_official_subsidy_list_title3;
    list.add(bean3);
    mAdapter.replaceData(list);
  }

  @Override
  public RecyclerView.Adapter getRecyclerViewAdapter() {
    mAdapter = new OfficialSubsidyListAdapter();
    mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int pos) {
        // Switches on adapter position, compared with the id constants; position 2
        // (OFFICIAL_PLEASE_LOOK_FORWARD_TO) matches no case and does nothing.
        switch (pos) {
          case OfficialSubsidyListBean.OFFICIAL_CASH_SUBSIDY:
            checkActivityInfo();
            break;
          case OfficialSubsidyListBean.OFFICIAL_MEMBER_SUBSIDY:
            MissionActivity.startAct(mContext, MissionActivity.TYPE_VIP);
            break;
        }
      }
    });
    return mAdapter;
  }

  /**
   * 查询活动的情况。已领取则跳转任务重做，未领取则跳转介绍页
   */
  private void checkActivityInfo() {
    isRequestLock = true;
    HttpUtils.postJSONLoading(this, "http://203.0.113.1:9512/api/user/activityRecord/getActivityInfo", getReqParams());
  }

  private JSONObject getReqParams() {
    JSONObject jsonObject = new JSONObject();
    try {
      // The type is sent as the string "1", not as a number.
      jsonObject.put("type", "1");
    } catch (JSONException e) {
      e.printStackTrace();
    }

    return jsonObject;
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void getHttpRes(HttpRes data) {
    // Both the lock and the endpoint tag must match; clearing the lock before parsing means a
    // later duplicate reply is dropped.
    if (isRequestLock && data.getTag().equals("http://203.0.113.1:9512/api/user/activityRecord/getActivityInfo")) {
      isRequestLock = false;
      String bizData = data.getBizData();
      OfficialSubsidyInfoBean bean = gs.fromJson(bizData, OfficialSubsidyInfoBean.class);
      // Gson returns null for null or empty input, so a missing body or a status of "0" goes to
      // the introduction; any other status, including a null status, goes to the cash missions.
      if (bean == null || "0".equals(bean.status)) {
        CashSubsidyIntroduceActivity.startAct(mContext);
      } else {
        MissionActivity.startAct(mContext, MissionActivity.TYPE_CASH);
      }
    }
  }

  /**
   * Left empty because initView turns off both refresh and load more.
   */
  @Override
  public void onRefreshIng() {

  }

  @Override
  public void onLoadMoreIng() {

  }
}
