/*
 * Displays a paged two-column grid of short-video entries with pull-to-refresh and load-more. The
 * selected tab sets the request type and triggers a refresh. Refresh resets pageIndex to 1 and
 * load-more increments it; both then call getData, which posts pageIndex, type and an empty search
 * string. getHttpRes receives HttpRes events on the main thread and stops both refresh indicators.
 * For the list URL, it either replaces the adapter data on page 1 or appends later pages.
 * ButterKnife bindings are made on each onCreateView and released in onDestroyView through the
 * stored Unbinder.
 */
package com.clj.blesample.view.fragment.shortvideo;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.clj.blesample.BaseFragment;
import com.clj.blesample.R;
import com.clj.blesample.utils.CommonUtils;
import com.clj.blesample.utils.HttpUtils;
import com.clj.blesample.utils.ToastUtils;
import com.clj.blesample.view.adapter.ShortVideoAdapter;
import com.clj.blesample.view.fragment.shortvideo.model.ShortVideoList;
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

public class ShortVideoFragment extends BaseFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;
    /**
     * Reused across view recreation. The fields bound to it are released in onDestroyView, but the
     * cached view itself is kept.
     */
    public View rootView; // 缓存Fragment view
    Unbinder unbinder;
    @BindView(R.id.tv_msg)
    TextView tvMsg;
    @BindView(R.id.iv_search)
    ImageView ivSearch;

    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private ShortVideoAdapter mShortVideoAdapter;
    /**
     * Request category sent with each list call. It starts as "2", the value the tab handler
     * assigns for the second label.
     */
    String type = "2";
    @BindView(R.id.ll_msg)
    LinearLayout llMsg;
    @BindView(R.id.iv_ops)
    ImageView ivOps;
    /**
     * Page number sent in the next request. Refresh sets it to 1 and each load-more raises it by
     * one.
     */
    private int pageIndex = 1;
    private List<ShortVideoList.DynamicListBean> lists = new ArrayList<>();
    Gson gs = new Gson();

    public static ShortVideoFragment newInstance(String param1, String param2) {
        ShortVideoFragment fragment = new ShortVideoFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cached view must leave its old parent before being returned, because a view can have
        // only one parent and adding it again would fail.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(R.layout.fragment_short_video, null);
            rootView.setClickable(true);
        }

        // Bound on every call, even for a cached view, because onDestroyView unbinds each time the
        // view is torn down.
        unbinder = ButterKnife.bind(this, rootView);
        initRecyclerView();
        // No direct getData call is made here. initRecyclerView ends with autoRefresh, which fires
        // the refresh listener that loads page 1.
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.iv_ops})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_ops) {//菜单操作
            showPopupMenu(view);
        }
    }


    /**
     * The menu is anchored to the clicked view. Listeners set after show still take effect because
     * item clicks and dismissal happen later.
     */
    private void showPopupMenu(View view) {
        // View当前PopupMenu显示的相对View的位置
        PopupMenu popupMenu = new PopupMenu(mContext, view);
        // menu布局
        popupMenu.getMenuInflater().inflate(R.menu.video_ops_menu, popupMenu.getMenu());
        popupMenu.show();
        // menu的item点击事件
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {

            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.action_share:

                        break;
                }
                return true;
            }
        });
        // PopupMenu关闭事件
        popupMenu.setOnDismissListener(new PopupMenu.OnDismissListener() {

            @Override
            public void onDismiss(PopupMenu menu) {
            }
        });
    }


    private void initRecyclerView() {
        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Maps tab labels to the request type: the first label gives "1", the second "2",
                // and any other tab "3". autoRefresh then reloads page 1 for that type.
                if (tab.getText().equals("关注")) {
                    type = "1";
                } else if (tab.getText().equals("推荐")) {
                    type = "2";
                } else {
                    type = "3";
                }
                refreshLayout.autoRefresh();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // 0 is GAP_HANDLING_NONE, so the layout manager does not move items between the two
        // columns to close gaps.
        staggeredGridLayoutManager.setGapStrategy(0);
        recyclerView.setLayoutManager(staggeredGridLayoutManager);
        // 实例化Adapter
        mShortVideoAdapter = new ShortVideoAdapter(R.layout.short_video_list_item, lists);
        // 并设置Adapter
        recyclerView.setAdapter(mShortVideoAdapter);

        mShortVideoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // When CommonUtils reports no login, the click posts the plain string event
                // "token_invalid" on the default EventBus and returns.
                if (!CommonUtils.getIsLogin(mContext)) {
                    EventBus.getDefault().post("token_invalid");
                    return;
                }
            }
        });
        //设置 Header
        refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        //设置 Footer
        refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        //刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Refresh restarts from the first page, and getHttpRes clears the list when it
                // sees pageIndex 1.
                pageIndex = 1;
                getData();
            }
        });
        //加载
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Incremented before the request is sent. For example, after page 1 a load-more
                // asks for page 2, and getHttpRes appends its entries.
                pageIndex = pageIndex + 1;
                getData();
            }
        });
        refreshLayout.autoRefresh();
    }

    public void getData() {
        // The search string sent here is empty; type comes from the selected tab.
        JSONObject object = new JSONObject();
        try {
            object.put("pageIndex", pageIndex);
            object.put("searchStr", "");
            object.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.postJSON(getActivity(), "http://203.0.113.10:9512//api/dynamic/info/list", object);
    }

    //接收到分发到事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getHttpRes(HttpRes result) {
        // Both indicators are stopped first, for every HttpRes including failures and other tags,
        // so neither spinner is left running after a reply.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // This subscription is not sticky, so only responses posted while registered arrive. A
        // failure shows its message and skips parsing.
        if (!result.isStatus()) {
            ToastUtils.showToast(getActivity(), result.getMessage());
            return;
        }
        if (result.getTag().equals("http://203.0.113.10:9512//api/dynamic/info/list")) {
            // Replace versus append is decided from the current pageIndex. Page 1 clears first;
            // page 2 adds its entries after page 1's.
            if (pageIndex == 1)
                mShortVideoAdapter.getData().clear();

            // Parsed with the shared Gson instance. The adapter's list then grows by the
            // dynamicList of this page before the whole grid is redrawn.
            ShortVideoList list = gs.fromJson(result.getBizData(), ShortVideoList.class);
            mShortVideoAdapter.getData().addAll(list.getDynamicList());
            mShortVideoAdapter.notifyDataSetChanged();
        }
    }

}
