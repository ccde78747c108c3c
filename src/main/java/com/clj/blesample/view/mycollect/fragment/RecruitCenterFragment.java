/*
 * Marked deprecated, this fragment shows the same paged, pull-to-refresh list of type "1" collect
 * entries, but with the RecruitCenterResult model and RecruitCenterAdapter. onCreateView reuses or
 * inflates the root view and runs initRecyclerView, which sets the adapter, the item click and the
 * refresh and load-more listeners, then auto-refreshes. Listeners adjust pageIndex and call
 * getData to post the request; getHttpRes receives the HttpRes event on the main thread and either
 * restores pageIndex and shows the error, or resets and appends the list.
 */
package com.clj.blesample.view.mycollect.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.clj.blesample.BaseFragment;
import com.clj.blesample.R;
import com.clj.blesample.utils.HttpUtils;
import com.clj.blesample.utils.LogUtils;
import com.clj.blesample.utils.RoundImageView;
import com.clj.blesample.utils.TargetActivityUtils;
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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

@Deprecated
public class RecruitCenterFragment extends BaseFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    /**
     * Held so a later onCreateView returns this same view rather than inflating again.
     */
    public View rootView;
    Gson gs;
    RecyclerView recycler_view;
    RoundImageView iv_bg;
    private RecruitCenterAdapter mRecruitCenterAdapter;
    /**
     * List given to the adapter; responses modify it through the adapter's getData().
     */
    private List<RecruitCenterResult.RecruitListBean> lists = new ArrayList<>();

    SmartRefreshLayout refreshLayout;
    /**
     * Page number sent to the server, starting at 1; load-more increments it ahead of the request.
     */
    private int pageIndex = 1;

    /**
     * Arguments travel in a Bundle so onCreate can recover them, also when the fragment is
     * recreated.
     */
    public static RecruitCenterFragment newInstance(String param1, String param2) {
        RecruitCenterFragment fragment = new RecruitCenterFragment();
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
        // A surviving view may still be attached to its previous parent; it is removed so the
        // container can add it again.
        if (rootView != null) {
            ViewGroup p = (ViewGroup) rootView.getParent();
            if (p != null) {
                p.removeView(rootView);
            }
        } else {
            // Null parent means no container layout params; binding with ButterKnife happens only
            // on this first inflation.
            rootView = inflater.inflate(R.layout.fragment_recruit_center, null);
            rootView.setClickable(true);
            ButterKnife.bind(this, rootView);
        }

        // Repeated on every onCreateView, so the adapter is rebuilt over the same lists and
        // another auto-refresh is fired.
        gs = new Gson();
        initRecyclerView();
        // Loads a fixed absolute image address, not one built through CommonUtils.
        Glide.with(this).load("http://203.0.113.2:9512/api/ad/ad1.jpg").into(iv_bg);
        return rootView;
    }


    private void initRecyclerView() {
        recycler_view.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecruitCenterAdapter = new RecruitCenterAdapter(getActivity(), lists);
        recycler_view.setAdapter(mRecruitCenterAdapter);

        mRecruitCenterAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped entry comes from the adapter's current data; its getId() value opens
                // the details screen.
                RecruitCenterResult.RecruitListBean entity = mRecruitCenterAdapter.getData().get(position);
                TargetActivityUtils.startRecruitDetailsActivity(mContext, entity.getId());

            }
        });

        refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh always asks for page 1, which makes getHttpRes replace the list.
                pageIndex = 1;
                getData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Bumped before the call; a failure brings it back, e.g. page 2 fails, index
                // returns to 1, and a retry asks for 2 again.
                pageIndex++;
                getData();
            }
        });
        // Triggers onRefresh immediately, loading the first page without a pull.
        refreshLayout.autoRefresh();

    }

    public void getData() {
        JSONObject paramObject = new JSONObject();
        try {
            paramObject.put("pageIndex", pageIndex);
            // The same "1" is read back in getHttpRes to accept only this list's responses.
            paramObject.put("type", "1");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Asynchronous: the response shows up later as an HttpRes event handled by getHttpRes.
        HttpUtils.postJSON(getActivity(), "http://203.0.113.1:9512/api/my/collect/list", paramObject);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getHttpRes(HttpRes httpRes) {
        // Called for any HttpRes event, so both the header and the footer stop after 1000 ms
        // whichever request answered.
        refreshLayout.finishRefresh(1000);
        refreshLayout.finishLoadMore(1000);

        if (!httpRes.isStatus()) {
            // Rolls back a failed load-more only; at page 1 the index is left as is.
            if ("http://203.0.113.1:9512/api/my/collect/list".equals(httpRes.getTag()) && pageIndex > 1) {
                pageIndex--;
            }
            ToastUtils.showToast(getActivity(), httpRes.getMessage());
            return;
        }
        if (httpRes.getTag().equals("http://203.0.113.1:9512/api/my/collect/list")) {
            String type = "";
            try {
                // Reads type from the request JSON attached to the response; on a parse error it
                // stays empty and nothing is added.
                type = new JSONObject(httpRes.getReqJson()).getString("type");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if ("1".equals(type)) {
                LogUtils.i("", "RecruitCenterFragment Constans.mycollect_list : " + httpRes.getBizData());
                // Page 1 replaces the list; later pages keep the existing entries and add to them.
                if (pageIndex == 1) {
                    mRecruitCenterAdapter.getData().clear();
                }
                // Biz data is parsed into RecruitCenterResult and its getRecruitList() entries are
                // appended before the list is redrawn.
                RecruitCenterResult recruitCenterResult = gs.fromJson(httpRes.getBizData(), RecruitCenterResult.class);
                mRecruitCenterAdapter.getData().addAll(recruitCenterResult.getRecruitList());
                mRecruitCenterAdapter.notifyDataSetChanged();
            }
        }
    }

}
