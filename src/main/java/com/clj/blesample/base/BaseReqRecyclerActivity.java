/*
 * Paged list activity. initData calls onRefreshIng, which sends page 1. Pulling up moves to the
 * next page, and each request posts getReqParams() to getReqUrl(). The answer arrives as an
 * HttpRes on the main thread and is accepted only if it matches the last request sent. Subclasses
 * parse it in onGetListData and usually pass the items to updateListData.
 */
package com.clj.blesample.base;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.clj.blesample.R;
import com.clj.blesample.base.list.BaseRecyclerViewActivity;
import com.clj.blesample.utils.HttpUtils;
import com.clj.blesample.utils.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ticket.utils.Helper;
import com.ticket.utils.HttpRes;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import java.util.List;

/**
 * 分页请求列表：getReqUrl() + getReqParams()（含 mPageIndex）请求，结果交给 onGetListData；
 * 刷新回到第 1 页，加载更多翻到下一页
 */
public abstract class BaseReqRecyclerActivity extends BaseRecyclerViewActivity {
    /**
     * 1-based page number. It is reset to 1 on refresh, advanced before a load-more request, and
     * rolled back when that request fails.
     */
    protected int mPageIndex = 1;
    /**
     * Text of the last request's post data. Responses are matched against it so that stale answers
     * are ignored.
     */
    private String mReqJson;

    @Override
    protected void initData() {
        // initData runs from BaseTitleActivity.setContentView, during super.onCreate. So
        // getReqParams must not rely on state a subclass sets later in its own onCreate.
        if (isLoadNetDataFromInit()) {
            onRefreshIng();
        }
    }

    protected boolean isLoadNetDataFromInit() {
        return true;
    }

    @Override
    public void onRefreshIng() {
        mPageIndex = 1;
        getData();
    }

    @Override
    public void onLoadMoreIng() {
        // The index advances before the request, so onGetListData receives the page that was asked
        // for.
        mPageIndex++;
        getData();
    }

    protected void getData() {
        JSONObject params = getReqParams();
        // The JSON built here from the same params is what a matching response's getReqJson must
        // equal.
        mReqJson = Helper.postData(this, params).toString();
        HttpUtils.postJSON(this, getReqUrl(), params);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getHttpRes(HttpRes res) {
        // Responses are dropped before any request is sent, when they are for another URL, or when
        // they are for an older request. For example, if a refresh follows a load-more, the page-2
        // answer no longer matches.
        if (mReqJson == null || !res.getTag().equals(getReqUrl()) || !mReqJson.equals(res.getReqJson())) {
            return;
        }
        if (res.isStatus()) {
            onGetListData(res.getBizData(), mPageIndex);
        } else {
            ToastUtils.showToast(mContext, res.getMessage());
            // A failed page 3 steps back to 2, so the next load-more asks for 3 again. A failed
            // refresh stays at 1.
            if (!isPageOfRefresh()) {
                mPageIndex--;
            }
            getRefreshLayout().finishRefresh(false);
            getRefreshLayout().finishLoadMore(false);
        }
    }

    protected void updateListData(boolean isRefresh, List list, BaseQuickAdapter adapter) {
        // Reuses the fragment's list helper, with this page's tv_empty as the empty view.
        BaseReqRecyclerFragment.updateList(isRefresh, list, adapter, getRefreshLayout(), findViewById(R.id.tv_empty));
    }

    public boolean isPageOfRefresh() {
        return mPageIndex == 1;
    }

    protected <T> T fromJson(String json, TypeToken<T> typeToken) {
        return new Gson().fromJson(json, typeToken.getType());
    }

    protected abstract JSONObject getReqParams();

    protected abstract String getReqUrl();

    protected abstract void onGetListData(String bizData, int pageIndex);
}
