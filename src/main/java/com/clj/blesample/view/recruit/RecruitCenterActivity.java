/*
 * Shows a paged list of recruitment entries in a pull-to-refresh RecyclerView. Refresh and
 * load-more both set pageIndex and call getData, which posts the page number to the list endpoint.
 * The reply arrives later as an HttpRes event in getHttpRes, which clears the adapter data on page
 * 1, appends the parsed entries, and rolls pageIndex back when a later page fails. Tapping an
 * entry hands it to the details screen as a sticky EventBus event.
 */
package com.clj.blesample.view.recruit;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.clj.blesample.BaseActivity;
import com.clj.blesample.R;
import com.clj.blesample.utils.CommonUtils;
import com.clj.blesample.utils.ConfirmCallDialog;
import com.clj.blesample.utils.HttpUtils;
import com.clj.blesample.utils.LogUtils;
import com.clj.blesample.utils.PreferencesUtils;
import com.clj.blesample.utils.RoundImageView;
import com.clj.blesample.utils.ToastUtils;
import com.clj.blesample.view.adapter.RecruitCenterAdapter;
import com.clj.blesample.view.recruit.model.RecruitCenterResult;
import com.google.gson.Gson;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.ticket.utils.HttpRes;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

@Deprecated
public class RecruitCenterActivity extends BaseActivity {
    /**
     * Page to request, starting at 1. Refresh resets it to 1 and load-more raises it before the
     * request is sent, so it names the page currently being requested.
     */
    private int pageIndex = 1;
    RecyclerView recycler_view;
    SmartRefreshLayout refreshLayout;
    RoundImageView iv_bg;
    private RecruitCenterAdapter mRecruitCenterAdapter;
    /**
     * Backing list passed to the adapter when it is built. Later changes go through
     * mRecruitCenterAdapter.getData().
     */
    private List<RecruitCenterResult.RecruitListBean> lists = new ArrayList<>();
    Gson gs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recruit_center);
        gs = new Gson();
        // List setup ends with autoRefresh, which fires the refresh listener and so starts the
        // first page load.
        initRecyclerView();
        Glide.with(this).load("http://203.0.113.10:9512/api/ad/zpzx.png").into(iv_bg);
    }

    /**
     * Builds {"pageIndex": n} from the current field and posts it. The result does not come back
     * from this call; it arrives in getHttpRes, tagged with the same URL.
     */
    public void getData() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageIndex", pageIndex);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.postJSON(this, "http://203.0.113.10:9512/api/content/recruit/list", jsonObject);
    }

    private void initRecyclerView() {
        recycler_view.setLayoutManager(new LinearLayoutManager(this));
        mRecruitCenterAdapter = new RecruitCenterAdapter(this, lists);
        recycler_view.setAdapter(mRecruitCenterAdapter);
        mRecruitCenterAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                // Only the call icon inside a row is handled; clicks on other child views fall
                // through and do nothing.
                if (id == R.id.iv_call) {
                    RecruitCenterResult.RecruitListBean item = (RecruitCenterResult.RecruitListBean) mRecruitCenterAdapter.getData().get(position);
                    String bindDeviceNo = PreferencesUtils.getString(mContext, "BindDeviceNo", null);

                    // With no stored BindDeviceNo the number is withheld and a toast is shown. Any
                    // stored value, even an empty one, opens the confirm-call dialog for the row's
                    // cellphone.
                    if (bindDeviceNo == null) {
                        ToastUtils.showToast(mContext, "无权限查看，请联系在线客服!");
                    } else {
                        new ConfirmCallDialog(mContext, item.getCellphone()).show();
                    }
                }
            }
        });


        mRecruitCenterAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // When not logged in, it broadcasts the "token_invalid" string on the event bus
                // and opens nothing.
                if (!CommonUtils.getIsLogin(mContext)) {
                    EventBus.getDefault().post("token_invalid");
                    return;
                }

                RecruitCenterResult.RecruitListBean item = (RecruitCenterResult.RecruitListBean) mRecruitCenterAdapter.getData().get(position);
                // Posted sticky, so the sticky subscriber getmsg in RecruitCenterDetailsActivity
                // receives the entry even though it subscribes after this post.
                EventBus.getDefault().postSticky(item);
                Intent intent = new Intent();
                intent.setClass(RecruitCenterActivity.this, RecruitCenterDetailsActivity.class);
                startActivity(intent);
            }
        });

        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh always restarts at page 1, which also makes getHttpRes clear the old
                // rows.
                pageIndex = 1;
                getData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Raised before the request is sent; if the request fails, getHttpRes lowers it
                // again so the next load-more retries the same page.
                pageIndex++;
                getData();
            }
        });
        // Triggers onRefresh, so the initial data load happens here.
        refreshLayout.autoRefresh();
    }

    public void onClick(View view) {
        // The back arrow closes the screen; any other id is ignored.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getHttpRes(HttpRes result) {
        // Both indicators are stopped with a 1000 ms delay on every response, whether it succeeded
        // or failed and whatever its tag.
        refreshLayout.finishRefresh(1000);
        refreshLayout.finishLoadMore(1000);
        if (!result.isStatus()) {
            // Example of the rollback: load-more moves pageIndex from 2 to 3. If that request
            // fails, pageIndex returns to 2, so the next load-more asks for page 3 again. Page 1
            // is never lowered.
            if ("http://203.0.113.10:9512/api/content/recruit/list".equals(result.getTag()) && pageIndex > 1) {
                pageIndex--;
            }
            ToastUtils.showToast(this, result.getMessage());
            return;
        }
        if (result.getTag().equals("http://203.0.113.10:9512/api/content/recruit/list")) {
            LogUtils.i("", "Constans.recruit_list : " + result.getBizData());
            // Page 1 replaces the list and later pages append to it. In either case
            // notifyDataSetChanged redraws every row.
            if (pageIndex == 1) {
                mRecruitCenterAdapter.getData().clear();
            }
            RecruitCenterResult recruitCenterResult = gs.fromJson(result.getBizData(), RecruitCenterResult.class);
            mRecruitCenterAdapter.getData().addAll(recruitCenterResult.getRecruitList());
            mRecruitCenterAdapter.notifyDataSetChanged();
        }
    }

}
