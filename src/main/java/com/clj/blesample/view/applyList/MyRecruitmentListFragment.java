/*
 * Lists the user's own recruitment posts in a paged recycler list and lets each row be edited,
 * taken down, put up, refreshed or deleted. The list kind arrives as a ListType ordinal in the
 * arguments and decides the type filter sent with each page request. A row button first stores
 * that row's id in updateId. It then opens the edit screen, sends a status update directly, or
 * asks for confirmation in a dialog first, and a delete also records the row position in
 * delPosition. Responses come back through getHttpRes, matched by their request URL tag: a status
 * update shows the server message and reloads the list, while a delete removes the stored row.
 */
package com.clj.blesample.view.applyList;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.clj.blesample.R;
import com.clj.blesample.base.BaseReqRecyclerFragment;
import com.clj.blesample.utils.HttpUtils;
import com.clj.blesample.utils.ListUtils;
import com.clj.blesample.utils.StringFormatUtils;
import com.clj.blesample.utils.ToastUtils;
import com.clj.blesample.view.adapter.MyRecruitmentAdapter;
import com.clj.blesample.view.bean.BaseListBean;
import com.clj.blesample.view.bean.MyRecruitmentBean;
import com.clj.blesample.view.recruit.Interviewer.EditRecruitMsgActivity;
import com.clj.blesample.view.recruit.Interviewer.PositionDetailActivity;
import com.google.gson.reflect.TypeToken;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.v3.MessageDialog;
import com.ticket.utils.HttpRes;

import java.util.Arrays;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的招聘列表：支持编辑、上下架、刷新和删除职位
 */
public class MyRecruitmentListFragment extends BaseReqRecyclerFragment{
    /**
     * Created in getRecyclerViewAdapter; the click listeners, onGetListData and the delete
     * response all work on this same instance.
     */
    private MyRecruitmentAdapter mAdapter;
    private ListType listType;

    /**
     * Stores the ListType as its ordinal under LIST_TYPE, and initData turns it back into the
     * enum, so reordering ListType constants changes what an existing argument decodes to.
     */
    public static MyRecruitmentListFragment newInstance(ListType listType){
        MyRecruitmentListFragment fragment = new MyRecruitmentListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(LIST_TYPE, listType.ordinal());
        fragment.setArguments(bundle);
        return fragment;
    }
    private static final String LIST_TYPE = "listType";

    @Override
    protected void initView(View view) {
        super.initView(view);
        mRootView.setBackgroundResource(R.color.color_f7f7f7);
    }

    @Override
    protected void initData() {
        // Falls back to RECRUITMENT_ALL when the key is absent; listType is resolved here before
        // super.initData() runs, and getReqParams reads it for every page request.
        int type = getArguments().getInt(LIST_TYPE, ListType.RECRUITMENT_ALL.ordinal());
        listType = ListType.values()[type];
        super.initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume triggers a refresh, and so does onReVisible; together they stand in for the
        // initial load that isLoadNetDataFromInit turns off.
        onRefreshIng();
    }

    @Override
    protected void onReVisible() {
        super.onReVisible();
        onRefreshIng();
    }

    @Override
    public RecyclerView.Adapter getRecyclerViewAdapter() {
        mAdapter = new MyRecruitmentAdapter();
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                MyRecruitmentBean myRecruitmentBean = mAdapter.getItem(position);
                if(myRecruitmentBean == null){
                    return;
                }
                // The id is kept in a field rather than passed along, because the confirm dialogs
                // read it later when OK is tapped; a later row tap replaces it.
                updateId = myRecruitmentBean.id;
                switch (view.getId()){
                    case R.id.tv_sold_out:
                        showSoldOutDialog();
                        break;
                    case R.id.tv_sold_up:
                        showSoldUpDialog();
                        break;
                    case R.id.tv_modify:
                        EditRecruitMsgActivity.startAct(mContext, updateId);
                        break;
                    case R.id.tv_refresh_job:
                        //刷新职位
                        loadUpdateStatus(UpdateStatus.REFRESH, updateId);
                        break;
                    case R.id.tv_del://删除职位
                        // The position goes to the dialog and then to del, which stores it so the
                        // delete response can remove that row.
                        showDelDialog(position);
                        break;
                    default:break;
                }
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MyRecruitmentBean myRecruitmentBean = mAdapter.getItem(position);
                if(myRecruitmentBean != null){
                    PositionDetailActivity.startAct4MyPosition(mContext, myRecruitmentBean.id);
                }
            }
        });
        return mAdapter;
    }

    @Override
    protected JSONObject getReqParams() {
        JSONObject params = new JSONObject();
        try {
            params.put("pageIndex", mPageIndex);
            // Only RECRUITMENT_ING narrows the query, sending type 4; RECRUITMENT_ALL sends 0.
            params.put("type", listType == ListType.RECRUITMENT_ING ? 4 : 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return params;
    }
    @Override
    protected String getReqUrl() {
        return "http://203.0.113.10:9512/api/my/recruitment/list";
    }

    @Override
    protected boolean isLoadNetDataFromInit() {
        // Returns false so no request is made from init; onResume and onReVisible load the list
        // instead.
        return false;
    }

    @Override
    protected void onGetListData(String bizData, int mPageIndex) {
        BaseListBean<MyRecruitmentBean> baseListBean = fromJson(bizData, new TypeToken<BaseListBean<MyRecruitmentBean>>(){});
        if (baseListBean != null && ListUtils.isList(baseListBean.list)) {
            for (MyRecruitmentBean myRecruitmentBean:baseListBean.list){
                myRecruitmentBean.welfareList = StringFormatUtils.getWelfareList(myRecruitmentBean.welfare);
                myRecruitmentBean.numberFormat = StringFormatUtils.getRecruitingJobCountTip(mContext, myRecruitmentBean.number);
                // numberFormat is filled first because this description is built from experience,
                // that count text and education, in that order.
                myRecruitmentBean.experienceFormat = StringFormatUtils.getJobDesc(Arrays.asList(myRecruitmentBean.experience,
                        myRecruitmentBean.numberFormat, myRecruitmentBean.education));
            }

            updateListData(isPageOfRefresh(), baseListBean.list, mAdapter);
        }else {
            // A null result, or one whose list fails ListUtils.isList, still reaches
            // updateListData, with null as the data.
            updateListData(isPageOfRefresh(), null, mAdapter);
        }
    }

    @Override
    public void getHttpRes(HttpRes obj) {
        super.getHttpRes(obj);
        // After a status update the list is reloaded from the server rather than patched locally,
        // so the row's new state comes from the next fetch.
        if(getUpdateUrl().equals(obj.getTag())){
            String message = obj.getMessage();
            if(!TextUtils.isEmpty(message)){
                ToastUtils.showToast(mContext, message);
            }
            onRefreshIng();
        }else if(getUserVisibleHint() && obj.getTag().equals("http://203.0.113.10:9512/api/my/recruitment/delete")){
            mAdapter.remove(delPosition);
        }
    }
    /**
     * Each constant's ordinal is the type value loadUpdateStatus sends: UP is 1, DOWN 2 and
     * REFRESH 3. NONE holds 0 so that no real action sends it, and reordering the constants
     * changes the values sent.
     */
    private enum UpdateStatus{
        NONE,//占位用
        UP,//上架
        DOWN,//下架
        REFRESH,//刷新
    }
    /**
     * Passed from newInstance to initData by ordinal, and mapped to the request type in
     * getReqParams.
     */
    public enum ListType{
        RECRUITMENT_ALL,//全部招聘
        RECRUITMENT_ING,//招聘中
    }

    private void showSoldOutDialog(){
        MessageDialog.build((AppCompatActivity)mContext)
                .setStyle(DialogSettings.STYLE.STYLE_MATERIAL)
                .setTitle(null)
                .setMessage(R.string.sold_out_tip)
                .setCancelButton(R.string.cancel)
                .setOkButton(R.string.confirm, new OnDialogButtonClickListener() {
                    @Override
                    public boolean onClick(BaseDialog baseDialog, View v) {
                        // Reads updateId as it stands when OK is tapped, not when the dialog was
                        // opened.
                        loadUpdateStatus(UpdateStatus.DOWN, updateId);
                        return false;
                    }

                })
                .show();
    }
    private void showSoldUpDialog(){
        MessageDialog.build((AppCompatActivity)mContext)
                .setStyle(DialogSettings.STYLE.STYLE_MATERIAL)
                .setTitle(null)
                .setMessage(R.string.put_away_tip)
                .setCancelButton(R.string.cancel)
                .setOkButton(R.string.confirm, new OnDialogButtonClickListener() {
                    @Override
                    public boolean onClick(BaseDialog baseDialog, View v) {
                        loadUpdateStatus(UpdateStatus.UP, updateId);
                        return false;
                    }

                })
                .show();
    }
    private void showDelDialog(final int delPosition){
        MessageDialog.build((AppCompatActivity)mContext)
                .setStyle(DialogSettings.STYLE.STYLE_MATERIAL)
                .setTitle(null)
                .setMessage(R.string.del_away_tip)
                .setCancelButton(R.string.cancel)
                .setOkButton(R.string.confirm, new OnDialogButtonClickListener() {
                    @Override
                    public boolean onClick(BaseDialog baseDialog, View v) {
                        // delPosition was captured when the dialog was built, while updateId is
                        // read from the field at the moment OK is tapped.
                        del(updateId, delPosition);
                        return false;
                    }

                })
                .show();
    }

    private void loadUpdateStatus(UpdateStatus updateStatus, String id){
        JSONObject params = new JSONObject();
        try {
            params.put("id", id);
            // Sends the enum ordinal as type, so UpdateStatus.REFRESH goes out as 3; the request
            // is tagged with getUpdateUrl(), which getHttpRes matches.
            params.put("type", updateStatus.ordinal());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.postJSONLoading((AppCompatActivity)mContext, getUpdateUrl(), params);
    }
    private int delPosition;
    private void del(String id, int position){
        // Kept in a field because getHttpRes needs it later, when the delete response arrives.
        delPosition = position;
        JSONObject params = new JSONObject();
        try {
            params.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.postJSONLoading((AppCompatActivity)mContext, "http://203.0.113.10:9512/api/my/recruitment/delete", params);
    }


    /**
     * Id of the row last tapped; set in the child click handler and read by the dialogs and the
     * status update.
     */
    private String updateId;
    private String getUpdateUrl(){
        return "http://203.0.113.10:9512/api/my/recruitment/updateStatus";
    }
}
