/*
 * Shows the open positions posted by one recruiter as a paged list. startAct passes the
 * recruiter's user id as an intent extra, and getReqParams reads it back and sends it with the
 * current page index to the endpoint from getReqUrl. Each reply is parsed into a
 * RecruitingJobListBean whose job list feeds the adapter. Tapping a row opens that job's detail
 * screen.
 */
package com.clj.blesample.view.recruit;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.clj.blesample.base.BaseReqRecyclerActivity;
import com.clj.blesample.utils.TargetActivityUtils;
import com.clj.blesample.view.adapter.RecruitingJobAdapter;
import com.clj.blesample.view.bean.JobInfoDTO;
import com.clj.blesample.view.bean.RecruitingJobListBean;
import com.google.gson.reflect.TypeToken;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 招聘人的全部在招职位
 */
public class RecruitingJobListActivity extends BaseReqRecyclerActivity {

    /**
     * Extra key shared by startAct, which writes the user id, and getReqParams, which reads it.
     */
    private static final String KEY_PARAM_USER_ID = "KEY_PARAM_USER_ID";
    private RecruitingJobAdapter mAdapter;

    public static void startAct(Context context, String userId) {
        Intent intent = new Intent(context, RecruitingJobListActivity.class);
        intent.putExtra(KEY_PARAM_USER_ID, userId);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        super.initView();
        // Placeholder title; onGetListData replaces it with the recruiter's name once a reply
        // carrying userInfo arrives.
        setTitle("在招职位", true);
    }

    @Override
    protected JSONObject getReqParams() {
        JSONObject params = new JSONObject();
        try {
            params.put("pageIndex", mPageIndex);
            params.put("userId", getIntent().getStringExtra(KEY_PARAM_USER_ID));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return params;
    }

    @Override
    protected String getReqUrl() {
        return "http://203.0.113.10:9512/api/recruit/center/allPost";
    }

    @Override
    protected void onGetListData(String bizData, int page) {
        RecruitingJobListBean bean = fromJson(bizData, new TypeToken<RecruitingJobListBean>() {
        });
        if (bean != null && bean.userInfo != null) {
            setTitle(bean.userInfo.userName, true);
        }
        // A bean that failed to parse is passed on as a null list. mAdapter must already exist
        // here, because getRecyclerViewAdapter is where it is created.
        updateListData(isPageOfRefresh(), bean == null ? null : bean.recruitList, mAdapter);
    }

    @Override
    public RecyclerView.Adapter getRecyclerViewAdapter() {
        mAdapter = new RecruitingJobAdapter(mContext);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                JobInfoDTO item = mAdapter.getItem(position);
                // getItem can return null for a position outside the data, and the click is
                // ignored in that case.
                if (item != null) {
                    TargetActivityUtils.startRecruitDetailsActivity(mContext, item.id);
                }
            }
        });
        return mAdapter;
    }
}
