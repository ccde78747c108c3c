/*
 * Lists the user's own idle items page by page on top of BaseReqRecyclerActivity. getReqUrl and
 * getReqParams describe the list request, and onGetListData parses each returned page into
 * mAdapter. Tapping a row posts that row's bean as a sticky EventBus event and then opens
 * MySpareDetailsActivity, which reads the bean from that event. The row buttons send put-up,
 * take-down or delete requests through post. A successful reply to either action URL, or a
 * RefreshMsg tagged spare_save, requests the list again.
 */
package com.clj.blesample.view.spare;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.clj.blesample.R;
import com.clj.blesample.base.BaseReqRecyclerActivity;
import com.clj.blesample.utils.Constans;
import com.clj.blesample.utils.HttpUtils;
import com.clj.blesample.view.adapter.MySpareAdapter;
import com.clj.blesample.view.login.model.RefreshMsg;
import com.clj.blesample.view.spare.model.MySpareResult;
import com.google.gson.reflect.TypeToken;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.MessageDialog;
import com.ticket.utils.HttpRes;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的闲置
 */
public class MySpareActivity extends BaseReqRecyclerActivity {

    /**
     * Set only in getRecyclerViewAdapter; the click handlers and onGetListData all read it from
     * there.
     */
    private MySpareAdapter mAdapter;

    @Override
    protected void initView() {
        super.initView();
        setTitle("我的闲置", true);
        mTitleBar.showRightText("发布", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddModifySpareActivity.startAct(mContext);
            }
        });
    }

    @Override
    public RecyclerView.Adapter getRecyclerViewAdapter() {
        mAdapter = new MySpareAdapter(mContext, R.layout.item_my_spare, new ArrayList<MySpareResult.FleaMarketListBean>());
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Sticky, because MySpareDetailsActivity subscribes with sticky = true and reads
                // the bean in onCreate right after super.onCreate; it gets no intent extras, so
                // this post must happen before startActivity.
                EventBus.getDefault().postSticky(mAdapter.getData().get(position));
                startActivity(new Intent(mContext, MySpareDetailsActivity.class));
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The id is taken from the tapped row now, so the delete dialog's callback, which
                // runs later, still sends this row's id.
                final String id = mAdapter.getData().get(position).getId();
                switch (view.getId()) {
                    case R.id.bt_up:
                        post(Constans.spare_up_or_down, id, "1");
                        break;
                    case R.id.bt_down:
                        post(Constans.spare_up_or_down, id, "2");
                        break;
                    case R.id.tv_del:
                        MessageDialog.show(MySpareActivity.this, "提示", "确定删除？", "确定", "取消")
                                .setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                                    @Override
                                    public boolean onClick(BaseDialog baseDialog, View v) {
                                        // Nothing is sent unless the user confirms with the OK
                                        // button.
                                        post(Constans.flea_market_delete, id, null);
                                        return false;
                                    }
                                });
                        break;
                }
            }
        });
        return mAdapter;
    }

    /** 上架("1") / 下架("2") / 删除 */
    private void post(String url, String id, String type) {
        JSONObject json = new JSONObject();
        try {
            json.put("id", id);
            // For a delete, type is null, and org.json's put removes the key for a null value, so
            // the body is just {"id": ...}.
            json.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The reply reaches getHttpRes with this url as its tag, which is how getHttpRes tells the
        // two actions apart from other replies.
        HttpUtils.postJSONLoadingOK(this, url, json);
    }

    @Override
    public void getHttpRes(HttpRes httpRes) {
        // The base class sees every reply first; this override adds a reload only for the two
        // action tags.
        super.getHttpRes(httpRes);
        // A failed action leaves the list as it is; only a success triggers a new request.
        if (httpRes.isStatus() && (httpRes.getTag().equals(Constans.spare_up_or_down) || httpRes.getTag().equals(Constans.flea_market_delete))) {
            onRefreshIng();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getRefreshMsg(RefreshMsg msg) {
        if (Constans.spare_save.equals(msg.tag)) {
            onRefreshIng();
        }
    }

    @Override
    protected String getReqUrl() {
        return Constans.spare_list;
    }

    @Override
    protected JSONObject getReqParams() {
        JSONObject json = new JSONObject();
        try {
            // mPageIndex is kept by the base activity, so each page request sends the index that
            // is current at the time of the call.
            json.put("pageIndex", mPageIndex);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    @Override
    protected void onGetListData(String bizData, int pageIndex) {
        MySpareResult result = fromJson(bizData, new TypeToken<MySpareResult>() {
        });
        // A null result (nothing parsed) is passed on as a null list rather than dereferenced
        // here.
        updateListData(isPageOfRefresh(), result == null ? null : result.getFleaMarketList(), mAdapter);
    }
}
