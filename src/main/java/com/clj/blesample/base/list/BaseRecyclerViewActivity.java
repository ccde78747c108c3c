/*
 * Title-bar activity showing a vertical RecyclerView inside a SmartRefreshLayout with classic
 * header and footer. Pull-down calls onRefreshIng and pull-up calls onLoadMoreIng, so subclasses
 * only supply the adapter and the loading logic. The views are set up in initView, which
 * BaseTitleActivity calls from setContentView during onCreate.
 */
package com.clj.blesample.base.list;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.clj.blesample.R;
import com.clj.blesample.base.BaseTitleActivity;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * 标题栏 + 可下拉刷新、上拉加载的列表
 */
public abstract class BaseRecyclerViewActivity extends BaseTitleActivity {
    private SmartRefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView runs inside this call, so the list and refresh layout are ready when a
        // subclass's onCreate body continues.
        setContentView(R.layout.layout_base_list);
    }

    @Override
    protected void initView() {
        mRefreshLayout = findViewById(R.id.refreshLayout);
        mRecyclerView = findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // getRecyclerViewAdapter is called during super.onCreate, before the subclass's own
        // onCreate body runs. The adapter must come from a field initializer or be created inside
        // the method.
        mRecyclerView.setAdapter(getRecyclerViewAdapter());
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-down gesture is forwarded to the subclass's refresh logic.
                onRefreshIng();
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // A pull-up gesture is forwarded to the subclass's load-more logic.
                onLoadMoreIng();
            }
        });
    }

    public abstract RecyclerView.Adapter getRecyclerViewAdapter();

    public abstract void onRefreshIng();

    public abstract void onLoadMoreIng();

    /**
     * Null until initView has run.
     */
    public RecyclerView getListView() {
        return mRecyclerView;
    }

    public SmartRefreshLayout getRefreshLayout() {
        // Null until initView has run. The enable setters below rely on it being set.
        return mRefreshLayout;
    }

    public void setEnableRefresh(boolean enable) {
        mRefreshLayout.setEnableRefresh(enable);
    }

    public void setEnableLoadMore(boolean enable) {
        mRefreshLayout.setEnableLoadMore(enable);
    }
}
