/*
 * Shows a paged list of paper history records and opens a record's detail screen when one is
 * tapped. initRecyclerView wires up the list and the refresh layout. Its final autoRefresh fires
 * onRefresh, which resets pageIndex to 1 and calls getData to post the page request. The reply
 * arrives later in getHttpRes on the main thread, matched by its tag against the request URL. Page
 * 1 replaces the rows and later pages append. pageIndex is the state shared by the refresh and
 * load-more listeners, getData and getHttpRes.
 */
package com.clj.blesample.view.paper;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.clj.blesample.BaseActivity;
import com.clj.blesample.R;
import com.clj.blesample.utils.HttpUtils;
import com.clj.blesample.utils.LogUtils;
import com.clj.blesample.utils.ToastUtils;
import com.clj.blesample.view.adapter.CameraPaperHisAdapter;
import com.clj.blesample.view.paper.model.CameraPaperHisResult;
import com.clj.blesample.view.paper.model.CameraPaperResult;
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

public class CameraPaperHisActivity extends BaseActivity {
    RecyclerView recycler_view;
    SmartRefreshLayout refreshLayout;
    private CameraPaperHisAdapter mCameraPaperHisAdapter;
    /**
     * One-based page number sent to the server. Load-more raises it before the request, and
     * getHttpRes lowers it again if that request fails. So at page 3, a failed load of page 4
     * leaves it at 3, and the next load-more retries page 4.
     */
    private int pageIndex = 1;
    Gson gs;
    private List<CameraPaperHisResult.HistoryListBean> lists = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera_paper_his);
        gs = new Gson();
        initRecyclerView();
    }

    /**
     * Posts {"pageIndex": n} and returns nothing. The reply is handled in getHttpRes, which
     * recognises it only if the tag equals this exact URL.
     */
    public void getData(){
        JSONObject object  = new JSONObject();
        try {
            object.put("pageIndex",pageIndex);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.postJSON(this,"http://203.0.113.10:9512/api/paper/info/history",object);

    }

    private void initRecyclerView() {
        recycler_view.setLayoutManager(new LinearLayoutManager(this));
        mCameraPaperHisAdapter = new CameraPaperHisAdapter(this, R.layout.item_camera_paper_his,lists );
        recycler_view.setAdapter(mCameraPaperHisAdapter);

        mCameraPaperHisAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
               CameraPaperHisResult.HistoryListBean startDetail =  mCameraPaperHisAdapter.getData().get(position);
               CameraPaperResult.PaperListBean   model = new CameraPaperResult.PaperListBean();
                  model.setId( startDetail.getId());
                // A sticky post stays held by EventBus, so the detail activity can still receive
                // the id after it starts and subscribes.
                EventBus.getDefault().postSticky(model);
                Intent intent = new Intent();
                intent.setClass(CameraPaperHisActivity.this, CameraPaperDetailsActivity.class);

                startActivity(intent);
            }
        });
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageIndex = 1;
                getData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                pageIndex++;
                getData();
            }
        });
        refreshLayout.autoRefresh();
    }


    public void onClick(View v) {
        if(v.getId() == R.id.iv_back){
            finish();
        }
    }


    /**
     * Receives every HttpRes on the bus, not only this screen's replies. Both the refresh and
     * load-more indicators are therefore stopped first (after 1000 ms), whatever the tag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getHttpRes(HttpRes res) {
        refreshLayout.finishRefresh(1000);
        refreshLayout.finishLoadMore(1000);
        if (!res.isStatus()) {
            // Page 1 is never decremented, so pageIndex cannot fall below 1. The toast is shown
            // for any failed reply.
            if ("http://203.0.113.10:9512/api/paper/info/history".equals(res.getTag()) && pageIndex > 1) {
                pageIndex--;
            }
            ToastUtils.showToast(this, res.getMessage());
            return;
        }

        if (res.getTag().equals("http://203.0.113.10:9512/api/paper/info/history")) {//获取试卷
            LogUtils.i("", "Constans.paper_his : " + res.getBizData());
            // Page 1 replaces the rows and later pages append: 10 rows on page 1 and then 10 on
            // page 2 give 20 rows.
            if (pageIndex == 1) {
                mCameraPaperHisAdapter.getData().clear();
            }

            CameraPaperHisResult result = gs.fromJson(res.getBizData(), CameraPaperHisResult.class
            );
            mCameraPaperHisAdapter.getData().addAll(result.getHistoryList());
            // The adapter's data was changed directly, so the whole list must be redrawn by hand.
            mCameraPaperHisAdapter.notifyDataSetChanged();
        }


    }
}
