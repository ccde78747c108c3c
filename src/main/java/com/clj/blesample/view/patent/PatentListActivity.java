/*
 * Shows a paged, searchable list of patents. Tapping the search field opens SearchActivity, with
 * the current text sent as a sticky LoginBusMsg. A LoginBusMsg with what 3 coming back fills the
 * field and triggers a refresh. The refresh and load-more listeners set pageIndex and call
 * getData, which sends the page number with the field's text. getHttpRes replaces the rows on page
 * 1 and appends later pages, and tapping a row hands the patent to PatentUtils to download its
 * file or show its images.
 */
package com.clj.blesample.view.patent;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.clj.blesample.R;
import com.clj.blesample.base.BaseSearchBgTopListActivity;
import com.clj.blesample.utils.HttpUtils;
import com.clj.blesample.utils.ToastUtils;
import com.clj.blesample.view.SearchActivity;
import com.clj.blesample.view.adapter.PatentListAdapter;
import com.clj.blesample.view.login.model.LoginBusMsg;
import com.clj.blesample.view.patent.model.PatentModel;
import com.clj.blesample.view.patent.model.PatentModelListResult;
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
 * 专利列表界面
 */

public class PatentListActivity extends BaseSearchBgTopListActivity {
    SmartRefreshLayout refreshLayout;
    private PatentListAdapter mPatentListAdapter;
    Gson gs;
    EditText etSearch;
    RecyclerView recyclerView;
    private List<PatentModel> lists = new ArrayList<>();
    /**
     * One-based page requested. It is reset to 1 on refresh, raised before load-more, and lowered
     * back in getHttpRes when that load fails.
     */
    private int pageIndex = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        gs = new Gson();
        initRecyclerView();
    }

    /**
     * Tells the base class which kind of search list this screen is.
     */
    @Override
    protected SearchListType getListType() {
        return SearchListType.PatentList;
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.et_search) {
            Intent intent = new Intent(this, SearchActivity.class);
            // Posted sticky so SearchActivity can read it after it starts. It carries what 4, the
            // current text and "patent_his".
            EventBus.getDefault().postSticky(new LoginBusMsg(4, etSearch.getText().toString(),"patent_his"));
            startActivity(intent);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getmsg(LoginBusMsg msg) {
        // Only what 3 is handled here. autoRefresh restarts from page 1, and getData reads the new
        // text when it sends.
        if (msg.what == 3) {
            etSearch.setText(msg.Message);
            refreshLayout.autoRefresh();
        }
    }


    private void initRecyclerView() {

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mPatentListAdapter = new PatentListAdapter(this);
        recyclerView.setAdapter(mPatentListAdapter);

        mPatentListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // No detail screen is opened here; PatentUtils downloads the file or shows the
                // images straight from the list item.
                PatentUtils.lanch2PatentDetailAct(PatentListActivity.this.mContext,mPatentListAdapter.getData().get(position));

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


        // The layout-id form of setEmptyView inflates into the bound RecyclerView, so the adapter
        // is bound first. The empty view shows while the list has no rows.
        mPatentListAdapter.bindToRecyclerView(recyclerView);
        mPatentListAdapter.setEmptyView(R.layout.layout_list_no_data);
    }




    public void getData() {
        // The text is read at send time, so load-more pages use whatever the field holds then. An
        // empty string is sent as is.
        String search = etSearch.getText().toString();
        JSONObject object = new JSONObject();
        try {
            object.put("pageIndex", pageIndex);
            object.put("searchStr", search);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.postJSON(this, "http://203.0.113.10:9512//api/content/patent/list", object);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getHttpRes(HttpRes res) {
        // Every HttpRes on the bus stops both indicators after 1000 ms, whether or not it belongs
        // to this list.
        refreshLayout.finishRefresh(1000);
        refreshLayout.finishLoadMore(1000);
        if (!res.isStatus()) {
            // Only a failed later page is stepped back, which keeps pageIndex at 1 or more.
            if ("http://203.0.113.10:9512//api/content/patent/list".equals(res.getTag()) && pageIndex > 1) {
                pageIndex--;
            }
            ToastUtils.showToast(this, res.getMessage());
            return;
        }

        if (res.getTag().equals("http://203.0.113.10:9512//api/content/patent/list")) {

            // Page 1 replaces the rows and later pages append their patentList. The whole list is
            // then redrawn because the data was changed directly.
            if (pageIndex == 1) {
                mPatentListAdapter.getData().clear();
            }
            PatentModelListResult result = gs.fromJson(res.getBizData(), PatentModelListResult.class
            );
            mPatentListAdapter.getData().addAll(result.getPatentList());
            mPatentListAdapter.notifyDataSetChanged();
        }

    }

}
