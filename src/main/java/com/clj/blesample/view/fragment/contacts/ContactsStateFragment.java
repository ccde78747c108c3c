/*
 * Shows a paged list of StateModel rows in a RecyclerView inside a pull-to-refresh layout. Pulling
 * down resets pageIndex to 1 and loading more increments it, and both then call getData, which
 * posts the page number as JSON through HttpUtils. getHttpRes receives HttpRes events on the main
 * thread through EventBus. When the tag matches the list request, it clears the rows for page 1
 * and passes the payload to parseJSON, which appends the decoded rows. pageIndex is shared between
 * sending a request and handling its reply, so the reply is read against the page that was last
 * asked for.
 */
package com.clj.blesample.view.fragment.contacts;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.clj.blesample.BaseFragment;
import com.clj.blesample.R;
import com.clj.blesample.utils.CommonUtils;
import com.clj.blesample.utils.HttpUtils;
import com.clj.blesample.view.adapter.StateListAdapter;
import com.clj.blesample.view.fragment.viewmodel.StateModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.ticket.utils.HttpRes;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ContactsStateFragment extends BaseFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    public View rootView;
    private String mParam1;
    private String mParam2;
    Unbinder unbinder;

    private List<StateModel> stateList = new ArrayList<>();

    /**
     * Stores both strings in the arguments Bundle so they survive fragment recreation; onCreate
     * reads them back.
     */
    public static ContactsStateFragment newInstance(String param1, String param2) {
        ContactsStateFragment fragment = new ContactsStateFragment();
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // rootView outlives onDestroyView, so a reused view is first detached from its old parent,
        // because a View can have only one parent and adding it again would throw
        // IllegalStateException.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(R.layout.fragment_contacts_state, null);
            rootView.setClickable(true);
            ButterKnife.bind(this,rootView);
        }
        // Binding runs on every onCreateView, and the Unbinder is kept so onDestroyView can
        // release the bound view references.
        unbinder = ButterKnife.bind(this, rootView);
        initRecyclerView();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    /**
     * Page numbers start at 1; page 1 replaces the list, and higher pages append to it.
     */
    private int pageIndex = 1;
    @BindView(R.id.btMore1)
    Button btMore1;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    StateListAdapter adapterDemo;


    void initRecyclerView(){
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapterDemo = new StateListAdapter(R.layout.layout_state_item, stateList);
        recyclerView.setAdapter(adapterDemo);
        adapterDemo.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Item clicks only run the login check.
                if(CommonUtils.needLogin(mContext))return;
            }
        });

        adapterDemo.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if(CommonUtils.needLogin(mContext))return;
                switch (view.getId()){
                }
            }
        });
        refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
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
                // Incremented before the request is sent; if the reply fails, getHttpRes
                // decrements it again, so a failed load of page 3 leaves pageIndex at 2 and the
                // next load-more asks for page 3 again.
                pageIndex++;
                getData();
            }
        });
        // Starts a refresh at once, which calls onRefresh, so page 1 is requested as soon as the
        // list is set up.
        refreshLayout.autoRefresh();
    }

    public void getData() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageIndex", pageIndex);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.postJSON(getActivity(), "http://203.0.113.10:9512/api/address/community/communityList", jsonObject);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getHttpRes(HttpRes httpRes) {
        // Both the refresh and the load-more indicator are closed, whichever one started the
        // request; the argument is a delay in milliseconds.
        refreshLayout.finishRefresh(1000);
        refreshLayout.finishLoadMore(1000);
        if (!httpRes.isStatus()) {
            // The page is rolled back only above 1, so pageIndex never drops below 1.
            if ("http://203.0.113.10:9512/api/address/community/communityList".equals(httpRes.getTag()) && pageIndex > 1) {
                pageIndex--;
            }
            CommonUtils.getIsToast(getActivity(), httpRes);
            return;
        }
        if (httpRes.getTag().equals("http://203.0.113.10:9512/api/address/community/communityList")) {
            // A refresh clears the existing rows first, so page 1 replaces the list instead of
            // being added after old rows.
            if (pageIndex == 1) {
                adapterDemo.getData().clear();
            }
            parseJSON(httpRes.getBizData());
        }
    }


    /**
     * Expects a JSON object holding a "communityList" array; if the key is missing or not an
     * array, the list is left unchanged.
     */
    private void parseJSON(String bizData) {
        try {
            JSONObject jsonObject = new JSONObject(bizData);
            JSONArray jsonArray = jsonObject.optJSONArray("communityList");
            if (jsonArray == null) {
                return;
            }
            // A TypeToken is needed because the element type of List is erased at runtime, and
            // without it Gson could not build StateModel objects.
            Type listType = new TypeToken<List<StateModel>>() {
            }.getType();
            List<StateModel> studentSelfListModels = new Gson().fromJson(jsonArray.toString(), listType);
            // addData appends after the current rows, so pages 2 and later extend the list.
            adapterDemo.addData(studentSelfListModels);
            adapterDemo.notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


}
