/*
 * Shows a paged list of job posts from the "seen me" endpoint. The base request activity calls
 * getReqUrl and getReqParams to fetch each page. onGetListData parses the reply, builds display
 * fields for each post and passes the list to the base updater along with mAdapter. A row tap
 * opens the post's recruitment details; a tap on a child view registered by the adapter opens the
 * poster's job list by user id.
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
import com.clj.blesample.utils.ListUtils;
import com.clj.blesample.utils.StringFormatUtils;
import com.clj.blesample.utils.TargetActivityUtils;
import com.clj.blesample.view.adapter.SeeMeListInterviewerAdapter;
import com.clj.blesample.view.bean.BaseListBean;
import com.clj.blesample.view.bean.RecruitJobBean;
import com.clj.blesample.view.recruit.RecruitingJobListActivity;
import com.google.gson.reflect.TypeToken;

import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SeeMeListInterviewerActivity extends BaseReqRecyclerActivity {
    /**
     * Set in getRecyclerViewAdapter; onGetListData passes each page to whatever adapter this
     * holds.
     */
    private SeeMeListInterviewerAdapter mAdapter;

    public static void startAct(Context context) {
        Intent intent = new Intent(context, SeeMeListInterviewerActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle(R.string.who_has_seen_me, true);
        // Called after the base initView, which supplies the refresh layout this reads.
        getRefreshLayout().setBackgroundResource(R.color.color_f7f7f7);
    }

    @Override
    protected JSONObject getReqParams() {
        JSONObject jsonObject = new JSONObject();
        try {
            // Only the page index is sent; mPageIndex is kept by the base class.
            jsonObject.put("pageIndex",mPageIndex) ;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    @Override
    protected void onGetListData(String bizData, int page) {
        BaseListBean<RecruitJobBean> data = fromJson(bizData, new TypeToken<BaseListBean<RecruitJobBean>>() {
        });

        if (data != null && ListUtils.isList(data.list)) {
            for (RecruitJobBean item : data.list) {
                item.welfareList = StringFormatUtils.getWelfareList(item.welfare);
                // The raw userCount is formatted through the recruiting_job_count_tip string
                // resource.
                item.userCountFormat = getString(R.string.recruiting_job_count_tip, item.userCount);
                // City, experience, count text and education are joined in this order. Unlike the
                // delivery list, city comes first here.
                List<String> src = Arrays.asList(item.city, item.experience, item.userCountFormat, item.education);
                item.experienceFormat = StringFormatUtils.getJobDesc(src);
            }

            updateListData(isPageOfRefresh(), data.list, mAdapter);
        } else {
            // An empty or unparseable reply still reports this page with a null list.
            updateListData(isPageOfRefresh(), null, mAdapter);
        }
    }


    @Override
    public RecyclerView.Adapter getRecyclerViewAdapter() {
        mAdapter = new SeeMeListInterviewerAdapter(mContext);
        mAdapter.addFooterView(LayoutInflater.from(mContext).inflate(R.layout.layout_list_footer_record_tip, null));
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                RecruitJobBean item = mAdapter.getItem(position);
                if (item != null) {
                    TargetActivityUtils.startRecruitDetailsActivity(mContext, item.id);
                }
            }
        });
        // Fires only for child views the adapter registers for clicks. It opens that poster's
        // other jobs by userId instead of the post itself.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                RecruitJobBean item = mAdapter.getItem(position);
                if (item != null) {
                    RecruitingJobListActivity.startAct(mContext, item.userId);
                }
            }
        });
        return mAdapter;
    }


    @Override
    protected String getReqUrl() {
        return  "http://203.0.113.10:9512/api/my/resume/seenMeList";
    }
}
