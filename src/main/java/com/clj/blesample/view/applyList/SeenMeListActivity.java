/*
 * Shows a paged list of people who viewed the user, requesting each page with only its pageIndex
 * and preparing rows through TalentLibraryAdapter in WHO_SEE_ME mode. Tapping a row opens that
 * person's CV by id. A child view click deletes the record by its recordId. The delete response is
 * matched by its URL tag in getHttpRes and triggers a full refresh instead of removing the row
 * locally, so adapter data comes from onGetListData.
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

public class SeenMeListActivity extends BaseReqRecyclerActivity {
    public static void startAct(Context context){
        Intent intent = new Intent(context, SeenMeListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("谁看过我", true);
    }

    @Override
    protected JSONObject getReqParams() {
        JSONObject params = new JSONObject();
        try {
            // Only the page index is sent; unlike the recruitment list, this request has no type
            // filter.
            params.put("pageIndex", mPageIndex);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return params;
    }

    @Override
    protected String getReqUrl() {
        return "http://203.0.113.10:9512/api/my/recruitment/seenMeList";
    }

    @Override
    protected void onGetListData(String bizData, int mPageIndex) {
        BaseListBean<TalentLibRecordListDTO> baseListBean = fromJson(bizData, new TypeToken<BaseListBean<TalentLibRecordListDTO>>(){});
        if (baseListBean != null && ListUtils.isList(baseListBean.list)) {
            // formatDataList runs on the new page before it reaches updateListData, so each row is
            // prepared before display.
            mTalentLibraryAdapter.formatDataList(baseListBean.list);
            updateListData(isPageOfRefresh(), baseListBean.list, mTalentLibraryAdapter);
        }else {
            // A null result, or one whose list fails ListUtils.isList, still reaches
            // updateListData, with null as the data.
            updateListData(isPageOfRefresh(), null, mTalentLibraryAdapter);
        }
    }

    private TalentLibraryAdapter mTalentLibraryAdapter;

    @Override
    public RecyclerView.Adapter getRecyclerViewAdapter() {
        mTalentLibraryAdapter = new TalentLibraryAdapter(mContext, TalentLibraryAdapter.TalentUIType.WHO_SEE_ME);
        // The footer is added once, when the adapter is created, and is inflated without a parent.
        mTalentLibraryAdapter.addFooterView(LayoutInflater.from(mContext).inflate(R.layout.layout_list_footer_record_tip, null));
        mTalentLibraryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the entry straight from getData() by position; the null check covers only
                // a null entry in the list.
                TalentLibRecordListDTO talentLibRecordListDTO = mTalentLibraryAdapter.getData().get(position);
                if(talentLibRecordListDTO != null){
                    CvDetailActivity.startAct(mContext, talentLibRecordListDTO.id);
                }
            }
        });
        mTalentLibraryAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Any child click on a row is treated as a delete; the clicked view's id is not
                // checked.
                TalentLibRecordListDTO talentLibRecordListDTO = mTalentLibraryAdapter.getData().get(position);
                if(talentLibRecordListDTO != null){
                    delFav(talentLibRecordListDTO.recordId);
                }
            }
        });
        return mTalentLibraryAdapter;
    }
    //删除谁看过我
    private void delFav(String recordId){
        JSONObject params = new JSONObject();
        try {
            params.put("recordId", recordId);
            // The request carries recordId plus a fixed type of "2"; its URL is the tag that
            // getHttpRes matches.
            params.put("type", "2");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.postJSON(this, "http://203.0.113.10:9512/api/my/recruitment/deleteCollectionOrSeenMe", params);
    }

    @Override
    public void getHttpRes(HttpRes obj) {
        super.getHttpRes(obj);
        // Any response tagged with the delete URL reloads the list, so the removed record drops
        // out on the next fetch rather than being taken out of the adapter.
        if(obj.getTag().equals("http://203.0.113.10:9512/api/my/recruitment/deleteCollectionOrSeenMe")){
            onRefreshIng();
        }
    }
}
