/*
 * Shows a paged list of saved job postings and lets each one be opened or removed. The base
 * activity drives the loading: it takes the request from getReqUrl and getReqParams and passes
 * each reply to onGetListData, which fills derived fields on every item and hands the list to
 * updateListData with the adapter. Tapping an item opens its details by id, while the delete icon
 * posts the item's recordId to the delete endpoint. When that reply comes back through getHttpRes,
 * onRefreshIng reloads the list.
 */
package com.clj.blesample.view.recruit.Interviewer;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.clj.blesample.R;
import com.clj.blesample.base.BaseReqRecyclerActivity;
import com.clj.blesample.utils.HttpUtils;
import com.clj.blesample.utils.ListUtils;
import com.clj.blesample.utils.StringFormatUtils;
import com.clj.blesample.utils.TargetActivityUtils;
import com.clj.blesample.view.adapter.MyFavJobAdapter;
import com.clj.blesample.view.bean.BaseListBean;
import com.clj.blesample.view.bean.RecruitJobBean;
import com.google.gson.reflect.TypeToken;
import com.ticket.utils.HttpRes;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我收藏的职位列表
 */
public class MyFavJobListActivity extends BaseReqRecyclerActivity {

    /**
     * Assigned only in getRecyclerViewAdapter; onGetListData and both listeners read it, so that
     * method must have run before any list data arrives.
     */
    private MyFavJobAdapter mAdapter;

    public static void startAct(Context mContext) {
        // No extras go on the intent, so the screen needs nothing from its caller.
        Intent intent = new Intent(mContext, MyFavJobListActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle(R.string.my_collect, true);
        getRefreshLayout().setBackgroundResource(R.color.color_f7f7f7);
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected JSONObject getReqParams() {
        JSONObject params = new JSONObject();
        try {
            // mPageIndex comes from the base class and is the only parameter sent, so one request
            // shape serves every page.
            params.put("pageIndex", mPageIndex); //页码
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return params;
    }

    @Override
    protected void onGetListData(String bizData, int page) {
        // The anonymous TypeToken subclass keeps the generic type BaseListBean<RecruitJobBean> at
        // runtime, so the parser builds RecruitJobBean items rather than untyped maps.
        BaseListBean<RecruitJobBean> listBean = fromJson(bizData, new TypeToken<BaseListBean<RecruitJobBean>>() {
        });
        // When parsing gives nothing or the list check rejects the result, null is passed to
        // updateListData and the base class handles the page as empty; the loop below never sees a
        // null list.
        if (listBean == null || !ListUtils.isList(listBean.list)) {
            updateListData(isPageOfRefresh(), null,mAdapter);
            return;
        }

        for (RecruitJobBean itemBean : listBean.list) {
            itemBean.welfareList = StringFormatUtils.getWelfareList(itemBean.welfare);
            // numberFormat is a plain copy of number, and it is this copy that goes into the
            // joined description below, between experience and education.
            itemBean.numberFormat = itemBean.number;
            itemBean.experienceFormat = StringFormatUtils
                    .getJobDesc(Arrays.asList(itemBean.experience, itemBean.numberFormat, itemBean.education));
        }
        updateListData(isPageOfRefresh(), listBean.list, mAdapter);
    }

    @Override
    public RecyclerView.Adapter getRecyclerViewAdapter() {
        mAdapter = new MyFavJobAdapter(mContext);
        View footerView = LayoutInflater.from(mContext).inflate(R.layout.layout_list_footer_record_tip, null);
        mAdapter.addFooterView(footerView);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                RecruitJobBean itemBean = mAdapter.getItem(position);
                // Guards against a position with no backing item, in which case the tap is
                // ignored.
                if (itemBean == null) {
                    return;
                }
                // Details are opened by the item's id, while deletion below uses recordId; the two
                // are separate fields.
                TargetActivityUtils.startRecruitDetailsActivity(mContext, itemBean.id);
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                // Only the iv_del child is handled; a click on any other registered child view
                // does nothing.
                if (id == R.id.iv_del) {
                    RecruitJobBean itemBean = mAdapter.getItem(position);
                    if (itemBean == null) {
                        return;
                    }
                    loadDeleteFav(itemBean.recordId);
                }
            }
        });
        return mAdapter;
    }

    @Override
    public void getHttpRes(HttpRes httpRes) {
        super.getHttpRes(httpRes);
        // The response is matched by comparing its tag with the delete URL string, so the request
        // and this check must use the same string; all other responses stop here after the base
        // class has handled them.
        if (getDeleteFavUrl().equals(httpRes.getTag())) { // 删除收藏
            onRefreshIng();
        }
    }

    //删除收藏
    private void loadDeleteFav(String recordId) {
        JSONObject params = new JSONObject();
        try {
            params.put("recordId", recordId);
            params.put("type", "1");  //1：收藏
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // getDeleteFavUrl supplies the same string used in getHttpRes, which is how the reply to
        // this post is recognised there.
        HttpUtils.postJSONLoadingOK(this, getDeleteFavUrl(), params);
    }

    private String getDeleteFavUrl() {
        return "http://203.0.113.1:9512/api/my/resume/deleteCollectionOrSeenMe";
    }

    @Override
    protected String getReqUrl() {
        return "http://203.0.113.1:9512/api/my/resume/myCollection";
    }
}
