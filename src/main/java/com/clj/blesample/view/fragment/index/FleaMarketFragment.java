/*
 * Shows the first page of flea-market listings in a two-column staggered grid. onCreateView reuses
 * a cached root view, sets up the grid, adapter and click handlers, then posts the list request.
 * The reply arrives as a sticky HttpRes event on the main thread. It is accepted only while
 * isLoadNetData is set and only when its tag equals the request URL, and it then replaces the
 * adapter's data. Tapping an item hands the chosen bean to the details screen as a sticky EventBus
 * event, not through the Intent.
 */
package com.clj.blesample.view.fragment.index;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.clj.blesample.BaseFragment;
import com.clj.blesample.R;
import com.clj.blesample.utils.BuyerShowListUtil;
import com.clj.blesample.utils.CommonUtils;
import com.clj.blesample.utils.HttpUtils;
import com.clj.blesample.utils.LogUtils;
import com.clj.blesample.utils.SpacingDecoration;
import com.clj.blesample.view.adapter.FleaMarketAdapter;
import com.clj.blesample.view.market.FleaMarketActivity;
import com.clj.blesample.view.market.FleaMarketDetailsActivity;
import com.clj.blesample.view.market.model.FleaMarketResult;
import com.google.gson.Gson;
import com.ticket.utils.HttpRes;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class FleaMarketFragment extends BaseFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    public View rootView;
    /**
     * Set when the list request is sent and cleared once a matching successful reply is applied. A
     * sticky reply delivered again later is therefore ignored. A failed reply leaves the flag set.
     */
    private boolean isLoadNetData;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    private FleaMarketAdapter mFleaMarketAdapter;
    private SpacingDecoration mSpacingDecoration;
    Gson gs;

    public FleaMarketFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment FleaMarketFragment.
     */
    public static FleaMarketFragment newInstance(String param1, String param2) {
        FleaMarketFragment fragment = new FleaMarketFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString("param1");
            mParam2 = getArguments().getString("param2");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The root view outlives view recreation. It is detached from its old parent before being
        // returned, because a view that still has a parent cannot be added to the new container.
        // ButterKnife binding happens only on the first inflate, since the bound views stay the
        // same objects.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup)rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else{
            // Inflated with a null parent, so the container's layout params are not applied.
            // Making the root clickable lets it consume touches so they do not reach views
            // underneath.
            rootView = inflater.inflate(R.layout.fragment_flea_market, null);
            rootView.setClickable(true);
            ButterKnife.bind(this, rootView);
        }

        // These steps run on every onCreateView, so each view recreation builds a new adapter and
        // fetches the list again.
        gs = new Gson();
        initRecyclerView();
        getData();
        return rootView;
    }

    private void getData(){
        isLoadNetData = true;
        JSONObject map=new JSONObject();
        try {
            // The request asks for page 1 with an empty search string and sort "1".
            map.put("pageIndex", 1);
            map.put("searchStr", "");
            map.put("sort",  "1");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.postJSON(getActivity(), "http://203.0.113.1:9512/api/content/fleaMarket/list", map);
    }


    private void initRecyclerView(){
        rootView.findViewById(R.id.see_more).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                FleaMarketActivity.startAct(mContext);
            }
        });
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recycler_view.setLayoutManager(layoutManager);
        // The guard stops repeated initRecyclerView calls on the same cached RecyclerView from
        // stacking spacing decorations. The layout manager, adapter and listener are still
        // replaced on each call.
        if (mSpacingDecoration == null) {
            int space =  BuyerShowListUtil.getListWHGap(mContext);
            mSpacingDecoration = new SpacingDecoration(space, space, true); //item间隔
            recycler_view.addItemDecoration(mSpacingDecoration);
        }

        mFleaMarketAdapter = new FleaMarketAdapter(getActivity());
        recycler_view.setAdapter(mFleaMarketAdapter);

        mFleaMarketAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

                // When needLogin returns true, the tap ends here.
                if(CommonUtils.needLogin(mContext)){
                    return;
                }

                FleaMarketResult.FleaMarketListBean mFleaMarketListBean = mFleaMarketAdapter.getData().get(i);
                // Ad entries are mixed into the list by getADFleaMarketList, and tapping one does
                // nothing.
                if(mFleaMarketListBean.getListUIType() == FleaMarketResult.FleaMarketListBean.ListUIType.AD){
                    return;
                }
                // The bean is posted sticky so the details activity can still receive it after it
                // starts and registers.
                EventBus.getDefault().postSticky(mFleaMarketListBean);
                Intent intent = new Intent();
                intent.setClass(getActivity(), FleaMarketDetailsActivity.class);
                getActivity().startActivity(intent);
            }
        });
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getHttpRes(HttpRes httpRes) {
        if(isLoadNetData){
            // The failure branch does not check the tag. While the flag is set, a failed reply to
            // any request reaching this subscriber shows a toast here.
            if (httpRes.isStatus()) {
                if (httpRes.getTag().equals("http://203.0.113.1:9512/api/content/fleaMarket/list")) {
                    isLoadNetData = false;
                    LogUtils.i("","Constans.market_list : " + httpRes.getBizData());
                    // The old items are cleared first. Then the parsed list, with ads inserted, is
                    // added, and one full refresh redraws the grid.
                    mFleaMarketAdapter.getData().clear();
                    FleaMarketResult mFleaMarketResult = gs.fromJson(httpRes.getBizData(), FleaMarketResult.class);
                    mFleaMarketAdapter.getData().addAll((FleaMarketResult.getADFleaMarketList(mFleaMarketResult.getFleaMarketList())));
                    mFleaMarketAdapter.notifyDataSetChanged();
                }
            } else {
                CommonUtils.getIsToast(getActivity(), httpRes);
            }
        }
    }
}
