/*
 * Base for the application-list tabs. It pages through the apply-list endpoint, sending the page
 * index plus the type string that each subclass returns from setDataType, and parses each page
 * into ApplyRecordListDTO rows for ApplyListAdapter. getReqUrl, getReqParams and onGetListData
 * override the base request fragment. Tapping a row posts the record as a sticky EventBus event
 * and then opens the CV detail screen with its id.
 */
package com.clj.blesample.view.applyList;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.clj.blesample.R;
import com.clj.blesample.base.BaseReqRecyclerFragment;
import com.clj.blesample.view.adapter.ApplyListAdapter;
import com.clj.blesample.view.bean.ApplyRecordListDTO;
import com.clj.blesample.view.bean.BaseListBean;
import com.clj.blesample.view.cv.RecruitCvDetailActivity;
import com.google.gson.reflect.TypeToken;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseApplyListListFragment extends BaseReqRecyclerFragment {

    @Override
    protected void initView(View view) {
        super.initView(view);
        mRootView.setBackgroundResource(R.color.color_f7f7f7);
    }

    @Override
    protected void initData() {
        super.initData();
    }


    @Override
    protected JSONObject getReqParams() {
        // If put throws, the error is only printed and the object is returned without the missing
        // fields.
        JSONObject json = new JSONObject();
        try {
            // mPageIndex is read when the request is built, so it reflects the base class's
            // current page.
            json.put("pageIndex", mPageIndex);
            // The abstract hook lets each tab subclass filter the same endpoint by its own type
            // value.
            json.put("type", setDataType());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }


    @Override
    protected void onGetListData(String data, int page) {
        BaseListBean<ApplyRecordListDTO> listDTO = fromJson(data, new TypeToken<BaseListBean<ApplyRecordListDTO>>() {
        });
        // When parsing yields null, null is still passed on instead of returning early, so
        // updateListData is called for every page.
        if (listDTO != null) {
            updateListData(isPageOfRefresh(), listDTO.list, mApplyListAdapter);
        } else {
            updateListData(isPageOfRefresh(), null, mApplyListAdapter);
        }
    }


    /**
     * Assigned in getRecyclerViewAdapter. onGetListData depends on that call having happened
     * first.
     */
    private ApplyListAdapter mApplyListAdapter;

    @Override
    public RecyclerView.Adapter getRecyclerViewAdapter() {
        mApplyListAdapter = new ApplyListAdapter(mContext);
        // The footer is inflated with no parent and attached to the adapter as a footer view.
        View footer = LayoutInflater.from(mContext).inflate(R.layout.layout_list_footer_record_tip, null);
        mApplyListAdapter.addFooterView(footer);

        mApplyListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast is needed because getData is read through this adapter without an
                // element type here.
                ApplyRecordListDTO dto = (ApplyRecordListDTO) mApplyListAdapter.getData().get(position);
                // Posted as sticky before the detail activity starts, so the record is already
                // held by EventBus when that screen subscribes.
                EventBus.getDefault().postSticky(dto);
                RecruitCvDetailActivity.startAct(mContext, dto.getId());
            }
        });
        return mApplyListAdapter;
    }

    @Override
    protected String getReqUrl() {
        return "http://203.0.113.10:9512/api/my/recruitment/applyList";
    }

    /**
     * Each subclass returns the type string sent in the request's "type" field.
     */
    abstract String setDataType();
}
