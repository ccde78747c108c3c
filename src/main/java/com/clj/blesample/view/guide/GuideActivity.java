/*
 * Shows a paged list of beginner guides. The base recycler activity takes the request URL and page
 * params from here, and the list data arrives in onGetListData, which merges the parsed guides
 * into the adapter. Tapping a guide posts it as a sticky event and opens GuideDetailsActivity,
 * which picks it up.
 */
package com.clj.blesample.view.guide;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.clj.blesample.R;
import com.clj.blesample.base.BaseReqRecyclerActivity;
import com.clj.blesample.utils.Constans;
import com.clj.blesample.view.adapter.GuideListAdapter;
import com.clj.blesample.view.guide.model.GuideListResult;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 新手指南列表
 */
public class GuideActivity extends BaseReqRecyclerActivity {

    private GuideListAdapter mAdapter;

    @Override
    protected void initView() {
        super.initView();
        setTitle("新手指南", true);
    }

    @Override
    public RecyclerView.Adapter getRecyclerViewAdapter() {
        mAdapter = new GuideListAdapter(mContext, R.layout.item_knowledge_list, new ArrayList<GuideListResult.GuideListBean>());
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The sticky post comes before startActivity so the bean is still waiting when the
                // detail screen subscribes later.
                EventBus.getDefault().postSticky(mAdapter.getData().get(position));
                startActivity(new Intent(mContext, GuideDetailsActivity.class));
            }
        });
        return mAdapter;
    }

    @Override
    protected String getReqUrl() {
        return Constans.guide_list;
    }

    @Override
    protected JSONObject getReqParams() {
        JSONObject json = new JSONObject();
        try {
            // mPageIndex comes from the base class, so the same params serve the first load and
            // every later page.
            json.put("pageIndex", mPageIndex);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    @Override
    protected void onGetListData(String bizData, int pageIndex) {
        GuideListResult result = fromJson(bizData, new TypeToken<GuideListResult>() {
        });
        // A null parse result passes null to updateListData, which leaves the empty-page case to
        // the base class.
        updateListData(isPageOfRefresh(), result == null ? null : result.getGuideList(), mAdapter);
    }
}
