/*
 * Shows the first page of industry news in a vertical list. onCreateView reuses a cached root
 * view, sets up the list and its tap handler, and posts the news list request. Successful replies
 * whose tag equals that URL arrive as sticky HttpRes events on the main thread and replace the
 * adapter's contents. A tap first requires a login, then either opens a native details screen,
 * with the bean passed as a sticky event, or opens a web page, depending on the item's type.
 */
package com.clj.blesample.view.fragment.index;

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
import com.clj.blesample.utils.CommonUtils;
import com.clj.blesample.utils.HttpUtils;
import com.clj.blesample.view.WebActivity;
import com.clj.blesample.view.adapter.IndustryInforAdapter;
import com.clj.blesample.view.industry.IndustryInforActivity;
import com.clj.blesample.view.industry.IndustryInforDetailsActivity;
import com.clj.blesample.view.industry.model.IndustryInforResult;
import com.google.gson.Gson;
import com.ticket.utils.HttpRes;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class IndustryInforFragment extends BaseFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    public View rootView;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    private IndustryInforAdapter mIndustryInforAdapter;
    Gson gs;

    public IndustryInforFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment IndustryInforFragment.
     */
    public static IndustryInforFragment newInstance(String param1, String param2) {
        IndustryInforFragment fragment = new IndustryInforFragment();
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
        // The cached root view is detached from its previous parent before reuse, because a view
        // that still has a parent cannot be added to a new container. Binding happens only on the
        // first inflate.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup)rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else{
            // Inflated without a parent, so the container's layout params are not applied. The
            // clickable root consumes touches so they do not fall through.
            rootView = inflater.inflate(R.layout.fragment_industry_infor, null);
            rootView.setClickable(true);
            ButterKnife.bind(this, rootView);
        }


        // These run on every onCreateView, so each view recreation builds a new adapter and
        // refetches the list.
        gs = new Gson();

        initRecyclerView();
        getData();
        return rootView;
    }

    private void getData(){
        JSONObject map=new JSONObject();
        try {
            // Only page 1 is requested, with no search or sort fields.
            map.put("pageIndex", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.postJSON(getActivity(), "http://203.0.113.1:9512/api/content/news/list", map);
    }

    private void initRecyclerView(){
        rootView.findViewById(R.id.see_more).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The "see more" link opens the full news list screen.
                startActivity(IndustryInforActivity.class);
            }
        });

        recycler_view.setLayoutManager(new LinearLayoutManager(getActivity()));
        mIndustryInforAdapter = new IndustryInforAdapter(getActivity());
        recycler_view.setAdapter(mIndustryInforAdapter);

        mIndustryInforAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

                // Without a login, a plain "token_invalid" string is posted on EventBus and the
                // tap stops there.
                if(!CommonUtils.getIsLogin(getActivity())){
                    EventBus.getDefault().post("token_invalid");
                    return;
                }

                IndustryInforResult.NewsListBean mNewsListBean = mIndustryInforAdapter.getData().get(i);
                // Type "0" opens the native details screen, and the bean is sent sticky so that
                // activity can read it after starting. Any other type opens a web page with the
                // item's URL and title.
                if(mNewsListBean.getType().equals("0")){
                    EventBus.getDefault().postSticky(mNewsListBean);
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), IndustryInforDetailsActivity.class);
                    getActivity().startActivity(intent);
                }else{
                    WebActivity.startAct(mContext,
                            mNewsListBean.getUrl(), mNewsListBean.getTitle());
                }
            }
        });
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getHttpRes(HttpRes httpRes) {
        // There is no load flag here. Every successful reply with this tag reloads the list,
        // including a sticky reply delivered again on re-subscription. A failed reply to any
        // request shows a toast.
        if (httpRes.isStatus()) {
            if (httpRes.getTag().equals("http://203.0.113.1:9512/api/content/news/list")) {
                // The list is cleared, then refilled with the parsed news items, then refreshed in
                // one pass.
                mIndustryInforAdapter.getData().clear();
                IndustryInforResult industryInforResult = gs.fromJson(httpRes.getBizData(), IndustryInforResult.class);
                mIndustryInforAdapter.getData().addAll(industryInforResult.getNewsList());
                mIndustryInforAdapter.notifyDataSetChanged();
            }
        } else {
            CommonUtils.getIsToast(getActivity(), httpRes);
        }
    }
}
