/*
 * Lists the user's collected talent records as a paged list on top of the base request activity.
 * Each page request sends only pageIndex to the collection endpoint, and each reply is parsed into
 * TalentLibRecordListDTO rows. Non-empty pages go through the adapter's formatDataList before they
 * are added. Tapping a row opens the CV detail screen using the row's id. An item child click
 * posts a delete request with the row's recordId and a type of "1", and when that reply arrives
 * onRefreshIng is called to reload the list.
 */
package com.clj.blesample.view.applyList;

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
import com.clj.blesample.view.adapter.TalentLibraryAdapter;
import com.clj.blesample.view.bean.BaseListBean;
import com.clj.blesample.view.bean.TalentLibRecordListDTO;
import com.clj.blesample.view.cv.CvDetailActivity;
import com.google.gson.reflect.TypeToken;
import com.ticket.utils.HttpRes;

import org.json.JSONException;
import org.json.JSONObject;

public class MyFavApplyListActivity extends BaseReqRecyclerActivity {
    public static void startAct(Context mContext) {
        mContext.startActivity(new Intent(mContext, MyFavApplyListActivity.class));
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle(R.string.my_collect, true);
    }

    @Override
    protected JSONObject getReqParams() {
        JSONObject json = new JSONObject();
        try {
            // A JSONException is only printed, and the object is still returned.
            json.put("pageIndex", mPageIndex);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }


    @Override
    protected void onGetListData(String data, int page) {
        BaseListBean<TalentLibRecordListDTO> listDTO = fromJson(data, new TypeToken<BaseListBean<TalentLibRecordListDTO>>() {
        });
        // A null parse result and a list that ListUtils.isList rejects both go to the else branch.
        if (listDTO != null && ListUtils.isList(listDTO.list)) {
            // Each row is formatted by the adapter before it is handed to updateListData.
            mTalentLibraryAdapter.formatDataList(listDTO.list);
            updateListData(isPageOfRefresh(), listDTO.list, mTalentLibraryAdapter);
        } else {
            // Passing null still lets updateListData handle this page, even though it has no rows.
            updateListData(isPageOfRefresh(), null, mTalentLibraryAdapter);
        }
    }


    /**
     * Created in getRecyclerViewAdapter and used by onGetListData and both click listeners.
     */
    private TalentLibraryAdapter mTalentLibraryAdapter;

    @Override
    public RecyclerView.Adapter getRecyclerViewAdapter() {
        // MY_COLLECT selects the adapter's layout mode for the collection list.
        mTalentLibraryAdapter = new TalentLibraryAdapter(mContext, TalentLibraryAdapter.TalentUIType.MY_COLLECT);
        View footer = LayoutInflater.from(mContext).inflate(R.layout.layout_list_footer_record_tip, null);
        mTalentLibraryAdapter.addFooterView(footer);

        mTalentLibraryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // getData is typed here, so no cast is needed.
                TalentLibRecordListDTO librDto = mTalentLibraryAdapter.getData().get(position);
                if (librDto != null) {
                    // Opening the detail screen uses the row's id, while deleting uses its
                    // recordId. These are separate fields.
                    CvDetailActivity.startAct(mContext, librDto.id);
                }
            }
        });

        mTalentLibraryAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                TalentLibRecordListDTO librDto = mTalentLibraryAdapter.getData().get(position);
                if (librDto != null) {
                    // The child views that trigger this listener are registered inside
                    // TalentLibraryAdapter.
                    delFav(librDto.recordId);
                }

            }
        });
        return mTalentLibraryAdapter;
    }

    private void delFav(String recordId) {
        JSONObject json;
        json = new JSONObject();
        try {
            json.put("recordId", recordId);
            // The same endpoint receives a type field. This screen always sends "1".
            json.put("type", "1");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The reply is matched in getHttpRes by comparing its tag with this URL.
        HttpUtils.postJSON(MyFavApplyListActivity.this, "http://203.0.113.10:9512/api/my/recruitment/deleteCollectionOrSeenMe", json);
    }


    @Override
    public void getHttpRes(HttpRes httpRes) {
        // The base handling runs first for every response, before the delete tag is checked.
        super.getHttpRes(httpRes);
        // The refresh runs for any response with this tag, whether or not its status reports
        // success.
        if (httpRes.getTag().equals("http://203.0.113.10:9512/api/my/recruitment/deleteCollectionOrSeenMe")) {
            onRefreshIng();
        }

    }

    @Override
    protected String getReqUrl() {
        return "http://203.0.113.10:9512/api/my/recruitment/myCollection";
    }
}
