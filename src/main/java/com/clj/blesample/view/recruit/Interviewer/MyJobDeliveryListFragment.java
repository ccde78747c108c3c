/*
 * Shows one paged job-delivery list, holding either all entries or only those waiting to be
 * viewed. newInstance stores the list type as an enum ordinal in the arguments, and initData reads
 * it back before the base setup runs. getReqParams sends that ordinal as "type" along with the
 * page index. onGetListData parses the reply, fills display-only fields on each item and hands the
 * list to the base updater. Tapping a row opens the recruitment details for that item's id.
 */
package com.clj.blesample.view.recruit.Interviewer;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.clj.blesample.R;
import com.clj.blesample.base.BaseReqRecyclerFragment;
import com.clj.blesample.utils.ListUtils;
import com.clj.blesample.utils.StringFormatUtils;
import com.clj.blesample.utils.TargetActivityUtils;
import com.clj.blesample.view.adapter.MyJobDeliveryAdapter;
import com.clj.blesample.view.bean.BaseListBean;
import com.clj.blesample.view.bean.MyDeliveryInterviewerBean;
import com.example.bluetoothsdkdemo.util.TimeUtil;
import com.google.gson.reflect.TypeToken;

import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MyJobDeliveryListFragment extends BaseReqRecyclerFragment {
    /**
     * Set in initData from the arguments. getReqParams reads it, so it must be set before any
     * request is built.
     */
    private ListType listType;
    private MyJobDeliveryAdapter mAdapter;
    private static final String LIST_TYPE = "listType";

    public static MyJobDeliveryListFragment newInstance(ListType listType) {
        MyJobDeliveryListFragment fragment = new MyJobDeliveryListFragment();
        Bundle args = new Bundle();
        // Stored as an ordinal, so enum order defines both the bundle value and the "type" number
        // sent to the server: ALL is 0 and WAIT_TO_LOOK is 1.
        args.putInt(LIST_TYPE, listType.ordinal());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View root) {
        super.initView(root);
        mRootView.setBackgroundResource(R.color.color_f7f7f7);
    }

    @Override
    protected void initData() {
        // Falls back to ALL when no type was stored. values() throws for an ordinal outside the
        // enum.
        int type = getArguments().getInt(LIST_TYPE, ListType.ALL.ordinal());
        listType = ListType.values()[type];
        // Called after listType is set because the base initData may build the first request,
        // which reads listType.
        super.initData();
    }

    @Override
    public RecyclerView.Adapter getRecyclerViewAdapter() {
        mAdapter = new MyJobDeliveryAdapter(mContext);
        mAdapter.addFooterView(LayoutInflater.from(mContext).inflate(R.layout.layout_list_footer_record_tip, null));
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Null items are skipped rather than opening details.
                MyDeliveryInterviewerBean item = mAdapter.getItem(position);
                if (item != null) {
                    TargetActivityUtils.startRecruitDetailsActivity(mContext, item.id);
                }
            }
        });
        return mAdapter;
    }

    @Override
    protected JSONObject getReqParams() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageIndex",mPageIndex) ;
            jsonObject.put("type",listType.ordinal()) ;
        } catch (JSONException e) {
            // On a JSON error the stack trace is printed and the partly filled object is still
            // returned.
            e.printStackTrace();
        }
        return jsonObject;
    }

    @Override
    protected void onGetListData(String bizData, int page) {
        BaseListBean<MyDeliveryInterviewerBean> data = fromJson(bizData, new TypeToken<BaseListBean<MyDeliveryInterviewerBean>>() {
        });

        // When the reply has no data or fails the list check, the updater still runs with null, so
        // the base updater learns this page brought nothing.
        if (data != null && ListUtils.isList(data.list)) {
            for (MyDeliveryInterviewerBean item : data.list) {

                item.welfareList = StringFormatUtils.getWelfareList(item.welfare);
                item.numberFormat = StringFormatUtils.getRecruitingJobCountTip(mContext, item.number);
                // Experience, formatted opening count and education are joined in this order into
                // one description line.
                List<String> src = Arrays.asList(item.experience, item.numberFormat, item.education);
                item.experienceFormat = StringFormatUtils.getJobDesc(src);
                item.timeFormat = TimeUtil.converTime(item.time);
            }

            updateListData(isPageOfRefresh(), data.list, mAdapter);
        } else {
            updateListData(isPageOfRefresh(), null, mAdapter);
        }
    }

    @Override
    protected String getReqUrl() {
        return "http://203.0.113.10:9512/api/my/resume/myDelivery";
    }

    /**
     * Order matters because the ordinals are the values sent as the request's type.
     */
    public enum ListType {
        ALL, WAIT_TO_LOOK
    }



}
