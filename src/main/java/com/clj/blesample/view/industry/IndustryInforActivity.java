/*
 * Lists industry news page by page. The base recycler activity gets the URL and page params from
 * here and hands each response to onGetListData, which parses a BaseListBean of news and merges it
 * into the adapter. A tap first checks login, then openNews sends the item either to the in-app
 * detail screen or to a web page. The detail screen reuses openNews for its related items.
 */
package com.clj.blesample.view.industry;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.clj.blesample.base.BaseReqRecyclerActivity;
import com.clj.blesample.utils.CommonUtils;
import com.clj.blesample.utils.Constans;
import com.clj.blesample.view.WebActivity;
import com.clj.blesample.view.adapter.IndustryInforAdapter;
import com.clj.blesample.view.bean.BaseListBean;
import com.clj.blesample.view.industry.model.IndustryInforResult;
import com.google.gson.reflect.TypeToken;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 行业资讯列表
 */
public class IndustryInforActivity extends BaseReqRecyclerActivity {

    private IndustryInforAdapter mAdapter;

    @Override
    protected void initView() {
        super.initView();
        setTitle("行业资讯", true);
    }

    @Override
    public RecyclerView.Adapter getRecyclerViewAdapter() {
        mAdapter = new IndustryInforAdapter(mContext);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // When needLogin returns true the tap stops here and no news opens.
                if (CommonUtils.needLogin(mContext)) {
                    return;
                }
                openNews(mContext, mAdapter.getData().get(position));
            }
        });
        return mAdapter;
    }

    /** 站内资讯打开详情，其它打开网页 */
    static void openNews(Context context, IndustryInforResult.NewsListBean news) {
        // Only type "0" opens the detail activity; any other type, null included, opens
        // news.getUrl() in WebActivity.
        if ("0".equals(news.getType())) {
            // The sticky post must come before startActivity so the detail screen finds the bean
            // when it subscribes.
            EventBus.getDefault().postSticky(news);
            context.startActivity(new Intent(context, IndustryInforDetailsActivity.class));
        } else {
            WebActivity.startAct(context, news.getUrl(), news.getTitle());
        }
    }

    @Override
    protected String getReqUrl() {
        return Constans.industry_infor_list;
    }

    @Override
    protected JSONObject getReqParams() {
        JSONObject json = new JSONObject();
        try {
            json.put("pageIndex", mPageIndex);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    @Override
    protected void onGetListData(String bizData, int pageIndex) {
        BaseListBean<IndustryInforResult.NewsListBean> listBean = fromJson(bizData, new TypeToken<BaseListBean<IndustryInforResult.NewsListBean>>() {
        });
        // listBean.list is read directly; a null parse result passes null on to updateListData.
        updateListData(isPageOfRefresh(), listBean == null ? null : listBean.list, mAdapter);
    }
}
