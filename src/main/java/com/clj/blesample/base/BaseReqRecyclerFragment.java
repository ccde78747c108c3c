/*
 * Paged list fragment built on layout_base_list. initView wires a RecyclerView and a
 * SmartRefreshLayout, and initData requests page 1. Pull-down refreshes from page 1 and pull-up
 * asks for the next page. Both post getReqParams() to getReqUrl() and remember the request JSON.
 * keepsAnswer matches a response to that request both for live answers and for answers queued by
 * BaseFragment while stopped. updateList applies each page to the adapter, the footer state and
 * the empty view.
 */
package com.clj.blesample.base;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.clj.blesample.BaseFragment;
import com.clj.blesample.R;
import com.clj.blesample.utils.HttpUtils;
import com.clj.blesample.utils.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.ticket.utils.Helper;
import com.ticket.utils.HttpRes;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 分页请求列表 Fragment：getReqUrl() + getReqParams()（含 mPageIndex）请求，结果交给 onGetListData；
 * 刷新回到第 1 页，加载更多翻到下一页；布局里要有 refreshLayout、recycler_view、tv_empty
 */
public abstract class BaseReqRecyclerFragment extends BaseFragment {
    /**
     * 1-based page number. It advances before load-more and rolls back when that load-more fails.
     */
    protected int mPageIndex = 1;
    private SmartRefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView;
    private View mEmptyView;
    /**
     * Null until the first request, so keepsAnswer rejects everything before one is sent.
     */
    private String mReqJson;

    @Override
    protected int getLayoutId() {
        // The layout must contain refreshLayout, recycler_view and tv_empty, because initView
        // looks all three up without null checks.
        return R.layout.layout_base_list;
    }

    @Override
    protected void initView(View view) {
        mRefreshLayout = view.findViewById(R.id.refreshLayout);
        mRecyclerView = view.findViewById(R.id.recycler_view);
        mEmptyView = view.findViewById(R.id.tv_empty);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // getRecyclerViewAdapter is called once here. The subclass must return the same adapter it
        // later passes to updateListData.
        mRecyclerView.setAdapter(getRecyclerViewAdapter());
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                onRefreshIng();
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The index advances before the request so that onGetListData receives the page
                // asked for.
                mPageIndex++;
                getData();
            }
        });
    }

    @Override
    protected void initData() {
        if (isLoadNetDataFromInit()) {
            onRefreshIng();
        }
    }

    protected boolean isLoadNetDataFromInit() {
        return true;
    }

    public void onRefreshIng() {
        mPageIndex = 1;
        getData();
    }

    private void getData() {
        JSONObject params = getReqParams();
        // The JSON of the post data is stored so that keepsAnswer can match the response's
        // getReqJson.
        mReqJson = Helper.postData(mContext, params).toString();
        HttpUtils.postJSON(getActivity(), getReqUrl(), params);
    }

    /** 自己这次请求的应答（停止时来的，回到前台再处理） */
    @Override
    protected boolean keepsAnswer(HttpRes res) {
        // True only for an answer to this fragment's latest request: same URL tag and same request
        // JSON. BaseFragment uses it to queue such answers while stopped, and getHttpRes uses it
        // to ignore stale or foreign answers.
        return mReqJson != null && res.getTag().equals(getReqUrl()) && mReqJson.equals(res.getReqJson());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getHttpRes(HttpRes res) {
        if (!keepsAnswer(res)) {
            return;
        }
        if (res.isStatus()) {
            onGetListData(res.getBizData(), mPageIndex);
        } else {
            ToastUtils.showToast(mContext, res.getMessage());
            // A failed page 3 returns the index to 2, so the next pull asks for 3 again. A failed
            // refresh stays at 1.
            if (!isPageOfRefresh()) {
                mPageIndex--;
            }
            finishAll();
        }
    }

    protected void updateListData(boolean isRefresh, List list, BaseQuickAdapter adapter) {
        updateList(isRefresh, list, adapter, mRefreshLayout, mEmptyView);
    }

    /** 第 1 页换掉列表，后面的页接在后面；空页表示没有更多 */
    static void updateList(boolean isRefresh, List list, BaseQuickAdapter adapter, RefreshLayout refreshLayout, View emptyView) {
        if (isRefresh) {
            // On refresh a null list becomes an empty one, so the adapter is cleared instead of
            // keeping old rows.
            adapter.setNewData(list == null ? new ArrayList() : list);
            refreshLayout.finishRefresh();
        } else if (list == null || list.isEmpty()) {
            // An empty or null later page marks the footer as having no more data, and the adapter
            // is left unchanged.
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            adapter.addData(list);
            refreshLayout.finishLoadMore();
        }
        // The empty view follows the adapter after the update. For example, a refresh returning 0
        // items shows it, and appending 5 items to 10 keeps it hidden.
        emptyView.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** 页面可在 onCreate 里调用：那时片段还没有视图（onStart 前不建），空视图本就不显示 */
    public void showEmptyView(boolean show) {
        // mEmptyView is null until initView runs, so the call is skipped then.
        if (mEmptyView != null) {
            mEmptyView.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    public void finishAll() {
        // Passing false ends both animations as failed.
        mRefreshLayout.finishRefresh(false);
        mRefreshLayout.finishLoadMore(false);
    }

    public boolean isPageOfRefresh() {
        return mPageIndex == 1;
    }

    protected <T> T fromJson(String json, TypeToken<T> typeToken) {
        return new Gson().fromJson(json, typeToken.getType());
    }

    public RecyclerView getListView() {
        return mRecyclerView;
    }

    /**
     * Null until initView runs. setEnableRefresh and setEnableLoadMore below rely on it being set.
     */
    public SmartRefreshLayout getRefreshLayout() {
        return mRefreshLayout;
    }

    public void setEnableRefresh(boolean enable) {
        mRefreshLayout.setEnableRefresh(enable);
    }

    public void setEnableLoadMore(boolean enable) {
        mRefreshLayout.setEnableLoadMore(enable);
    }

    public abstract RecyclerView.Adapter getRecyclerViewAdapter();

    protected abstract JSONObject getReqParams();

    protected abstract String getReqUrl();

    protected abstract void onGetListData(String bizData, int pageIndex);
}
