/*
 * Shows one category of the user's collected items as a paged pull-to-refresh list. Each pull or
 * load-more sets pageIndex and posts the collect-list request with the fixed type "4", and the
 * EventBus subscriber getHttpRes applies the reply. The other collect fragments post to the same
 * endpoint with different type values, so the subscriber checks both the response tag and the type
 * echoed in the request JSON before touching this list. Page 1 replaces the rows and later pages
 * are appended, while a failed later page steps pageIndex back by one. Tapping a row hands its
 * bean to the details screen as a sticky event.
 */
package com.clj.blesample.view.mycollect.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.clj.blesample.BaseFragment;
import com.clj.blesample.R;
import com.clj.blesample.utils.HttpUtils;
import com.clj.blesample.utils.LogUtils;
import com.clj.blesample.utils.ToastUtils;
import com.clj.blesample.view.adapter.IndustryStandardListAdapter;
import com.clj.blesample.view.industry.IndustryStandardDetailsActivity;
import com.clj.blesample.view.industry.model.IndustryStandardListResult;
import com.google.gson.Gson;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.ticket.utils.HttpRes;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 行业规范列表
 */
public class IndustryStandardListFragment extends BaseFragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    public View rootView;

    /**
     * 1-based page number sent with each list request. It is reset to 1 on refresh, raised before
     * each load-more, and lowered again when that load fails.
     */
    private int pageIndex = 1;

    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private IndustryStandardListAdapter mIndustryStandardListAdapter;

    Gson gs;

    public IndustryStandardListFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment IndustryStandardListFragment.
     */
    public static IndustryStandardListFragment newInstance(String param1, String param2) {
        IndustryStandardListFragment fragment = new IndustryStandardListFragment();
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
        // The cached view keeps its ButterKnife bindings, so only inflating and binding are
        // skipped. Everything after the if/else still runs on every call.
        if (rootView != null) {
            // 缓存的rootView需要判断是否已经被加过parent，
            // 如果有parent需要从parent删除，要不然会发生这个rootView已经有parent的错误。
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(R.layout.fragment_industry_standard_list, null);
            // A clickable root consumes taps that no child view handles.
            rootView.setClickable(true);
            ButterKnife.bind(this, rootView);
        }

        // Recreated each time the view is created; it is used only to parse list replies in
        // getHttpRes.
        gs = new Gson();

        // Runs on every onCreateView, so even a reused view gets a new adapter, new listeners and
        // a fresh automatic refresh that reloads page 1.
        initRecyclerView();

        return rootView;
    }

    private void initRecyclerView(){
        //线性布局
        recycler_view.setLayoutManager(new LinearLayoutManager(getActivity()));
        mIndustryStandardListAdapter = new IndustryStandardListAdapter(getActivity());
        recycler_view.setAdapter(mIndustryStandardListAdapter);

        mIndustryStandardListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's current data, which getHttpRes fills from
                // server replies.
                IndustryStandardListResult.StandardListBean item = (IndustryStandardListResult.StandardListBean) mIndustryStandardListAdapter.getData().get(position);
                //通知（跳转页面）
                EventBus.getDefault().postSticky(item);
                // The sticky post happens before the activity starts, so EventBus still holds the
                // bean when the details screen subscribes afterwards.
                Intent intent = new Intent();
                intent.setClass(getActivity(), IndustryStandardDetailsActivity.class);
                getActivity().startActivity(intent);
            }
        });

        // 设置 Header 为经典风格
        refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        //设置 Footer 为经典风格
        refreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        //刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh always restarts at page 1, which makes getHttpRes clear the list
                // before adding the reply.
                pageIndex = 1;
                getData();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Incremented before the request so that getData sends the next page number, e.g.
                // 2 after the first page. getHttpRes undoes this if the request fails.
                pageIndex++;
                getData();
            }
        });

        // Starts the refresh animation and fires onRefresh, so page 1 loads without a user pull.
        refreshLayout.autoRefresh();
    }

    /**
     * Sends the current pageIndex with this list's fixed type value. The reply arrives
     * asynchronously through getHttpRes, not as a return value.
     */
    public void getData(){
        JSONObject json = new JSONObject();
        try {
            json.put("pageIndex", pageIndex);
            json.put("type", "4");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // getHttpRes compares this same URL against each reply's tag to recognise the answer.
        HttpUtils.postJSON(getActivity(), "http://203.0.113.10:9512/api/my/collect/list", json);
    }

    /**
     * Receives HTTP results on the main thread. Both indicators are closed with a 1000 ms delay
     * before any filtering, so any reply ends a pending refresh or load-more.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getHttpRes(HttpRes httpRes) {
        refreshLayout.finishRefresh(1000);
        refreshLayout.finishLoadMore(1000);

        if(!httpRes.isStatus()){
            // A failure is rolled back only for this list's request and only past page 1. For
            // example, a failure while asking for page 3 puts pageIndex back to 2, so the next
            // load-more asks for page 3 again.
            if("http://203.0.113.10:9512/api/my/collect/list".equals(httpRes.getTag()) && pageIndex > 1){
                try {
                    if("4".equals(new JSONObject(httpRes.getReqJson()).getString("type"))){
                        pageIndex--;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // Every failure, whatever its tag, shows the server message and stops here.
            ToastUtils.showToast(getActivity(), httpRes.getMessage());
            return;
        }

        // The type is read from the request JSON echoed in the response, because the same endpoint
        // serves the other collect lists too. If parsing fails, type stays empty and the reply is
        // ignored.
        if(httpRes.getTag().equals("http://203.0.113.10:9512/api/my/collect/list")){
            JSONObject reqjson;
            String type="";
            try {
                reqjson = new JSONObject(httpRes.getReqJson());
                type = reqjson.getString("type");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if("4".equals(type)){
                LogUtils.i("","IndustryStandardListFragment Constans.mycollect_list : "+httpRes.getBizData());
                // Page 1 replaces the current rows; any later page is appended after them.
                if(pageIndex == 1){
                    mIndustryStandardListAdapter.getData().clear();
                }
                // The parsed page is added to the adapter data and the whole list is redrawn.
                IndustryStandardListResult result = gs.fromJson(httpRes.getBizData(), IndustryStandardListResult.class);
                mIndustryStandardListAdapter.getData().addAll(result.getStandardList());
                mIndustryStandardListAdapter.notifyDataSetChanged();
            }
        }
    }
}
