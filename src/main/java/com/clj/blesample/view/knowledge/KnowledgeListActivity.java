/*
 * Lists knowledge articles in pages, filtered by the search box text. Pull-to-refresh and
 * load-more change pageIndex and call getData, which posts the page number and search text.
 * getHttpRes then either rolls back the page on failure or clears and appends the parsed items.
 * Tapping an item posts it as a sticky event and opens KnowledgeDetailsActivity, which picks it
 * up. The search box opens SearchActivity, and a LoginBusMsg with what 3 coming back sets the text
 * and refreshes the list.
 */
package com.clj.blesample.view.knowledge;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.clj.blesample.R;
import com.clj.blesample.base.BaseSearchBgTopListActivity;
import com.clj.blesample.utils.CommonUtils;
import com.clj.blesample.utils.HttpUtils;
import com.clj.blesample.utils.LogUtils;
import com.clj.blesample.utils.ToastUtils;
import com.clj.blesample.view.SearchActivity;
import com.clj.blesample.view.adapter.KnowledgeListAdapter;
import com.clj.blesample.view.knowledge.model.KnowledgeListResult;
import com.clj.blesample.view.login.model.LoginBusMsg;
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

/**
 * 知识体系列表
 */
public class KnowledgeListActivity extends BaseSearchBgTopListActivity {

    Gson gs;
    /*标题栏*/
    EditText et_search;
    /*数据内容*/
    SmartRefreshLayout refreshLayout;
    RecyclerView recycler_view;
    private KnowledgeListAdapter mKnowledgeListAdapter;
    /**
     * Search text of the last request; getData compares against it to detect a changed query.
     */
    private String previous = "";
    /**
     * Page number starting at 1; refresh resets it, and load-more increments it before requesting.
     */
    private int pageIndex = 1;
    private List<KnowledgeListResult.KnowledgeListBean> lists = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gs = new Gson();
        initRecyclerView();
    }

    @Override
    protected SearchListType getListType() {
        return SearchListType.KnowledgeList;
    }

    private void initRecyclerView() {
        recycler_view.setLayoutManager(new LinearLayoutManager(this));
        mKnowledgeListAdapter = new KnowledgeListAdapter(this);
        recycler_view.setAdapter(mKnowledgeListAdapter);
        mKnowledgeListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                if (!CommonUtils.getIsLogin(mContext)) {
                    EventBus.getDefault().post("token_invalid");
                    return;
                }
                KnowledgeListResult.KnowledgeListBean _dataBean = mKnowledgeListAdapter.getData().get(position);
                // Stores the current search text on the bean before posting it, so the details
                // screen receives it with the article.
                _dataBean.setSearchStr(et_search.getText().toString());
                // Posted sticky because the details activity has not started yet; it still
                // receives the bean when it registers.
                EventBus.getDefault().postSticky(_dataBean);

                Intent intent = new Intent();
                intent.setClass(KnowledgeListActivity.this, KnowledgeDetailsActivity.class);
                startActivity(intent);
            }
        });

        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        // These listeners are attached before the autoRefresh call below, so the first load goes
        // through onRefresh and requests page 1.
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
                // Incremented before the request; getHttpRes undoes it if the request fails.
                pageIndex++;
                getData();
            }
        });

        //进来之后就请求数据
        refreshLayout.autoRefresh();
        mKnowledgeListAdapter.bindToRecyclerView(recycler_view);
        mKnowledgeListAdapter.setEmptyView(R.layout.layout_list_no_data);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.et_search:
                Intent intent = new Intent(this, SearchActivity.class);
                // Sticky so SearchActivity gets the current text and the "knowledge_his" key once
                // it starts; the message leaves with what 4, and this class reacts only to what 3
                // on the way back.
                EventBus.getDefault().postSticky(new LoginBusMsg(4, et_search.getText().toString(), "knowledge_his"));
                startActivity(intent);
                break;
        }
    }

    /**
     * EventBus接收消息
     *
     * @param msg
     */
    @Subscribe(threadMode = ThreadMode.MAIN)     //在ui线程执行
    public void getmsg(LoginBusMsg msg) {
        /*在这里处理接收过来的事件*/
        if (msg.what == 3) {
            // Setting the text and then refreshing makes getData see a new query, reset to page 1
            // and replace the list.
            et_search.setText(msg.Message);
            refreshLayout.autoRefresh();
        }
    }

    public void getData() {
        String searchStr = et_search.getText().toString();
        // A changed query always restarts at page 1, even on load-more. For example, at page 3 for
        // "a", typing "ab" and loading more raises pageIndex to 4, and this step resets it to 1.
        if (previous.equals(searchStr)) {//搜索条件相同
        } else {
            pageIndex = 1;
        }
        previous = searchStr;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageIndex", pageIndex);
            jsonObject.put("searchStr", searchStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String url = "http://203.0.113.10:9512/api/content/knowledge/list";
        HttpUtils.postJSON(this, url, jsonObject);
    }

    /**
     * EventBus接收消息
     *
     * @param httpRes
     */
    @Subscribe(threadMode = ThreadMode.MAIN)     //在ui线程执行
    public void getHttpRes(HttpRes httpRes) {
        // Both indicators are finished on every response, whichever one started the request, each
        // after a 1000 ms delay.
        refreshLayout.finishRefresh(1 * 1000);
        refreshLayout.finishLoadMore(1 * 1000);
        if (!httpRes.isStatus()) {
            // Rolls back a failed load-more so the next one asks for the same page. For example,
            // load-more to page 2 fails, pageIndex returns to 1, and the next load-more requests
            // page 2 again.
            if ("http://203.0.113.10:9512/api/content/knowledge/list".equals(httpRes.getTag()) && pageIndex > 1) {
                pageIndex--;
            }
            ToastUtils.showToast(this, httpRes.getMessage());
            return;
        }
        if (httpRes.getTag().equals("http://203.0.113.10:9512/api/content/knowledge/list")) {
            LogUtils.i("", "Constans.knowledge_list : " + httpRes.getBizData());
            // Page 1 responses clear the old items first, so refreshes and new searches replace
            // the list while later pages append to it.
            if (pageIndex == 1) {
                mKnowledgeListAdapter.getData().clear();
            }
            KnowledgeListResult resultData = gs.fromJson(httpRes.getBizData(), KnowledgeListResult.class);
            mKnowledgeListAdapter.getData().addAll(resultData.getKnowledgeList());
            // Items are added straight into the adapter's own list, so notifyDataSetChanged is
            // needed to redraw them.
            mKnowledgeListAdapter.notifyDataSetChanged();
        }
    }
}
