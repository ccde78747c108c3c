/*
 * Pages through the user's suppliers using BaseReqRecyclerActivity, showing each supplier's name
 * and product in a row. Tapping a row posts that row's bean as a sticky event and opens
 * SupplierDetailsActivity. The add button first removes any sticky SupplierDetailsResult and then
 * opens AddModifySupplierActivity. A RefreshMsg tagged supplier_save or supplier_delete requests
 * the list again.
 */
package com.clj.blesample.view.supplier;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.clj.blesample.R;
import com.clj.blesample.base.BaseReqRecyclerActivity;
import com.clj.blesample.utils.Constans;
import com.clj.blesample.view.login.model.RefreshMsg;
import com.clj.blesample.view.supplier.model.SupplierDetailsResult;
import com.clj.blesample.view.supplier.model.SupplierListResult;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的供应商
 */
public class SupplierListActivity extends BaseReqRecyclerActivity {

    /**
     * Built in getRecyclerViewAdapter; the row tap handler and onGetListData use it.
     */
    private BaseQuickAdapter<SupplierListResult.SupplierListBean, BaseViewHolder> mAdapter;

    @Override
    protected void initView() {
        super.initView();
        setTitle("我的供应商", true);
        mTitleBar.showRightText("添加", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 新增时不带上次修改的供应商
                EventBus.getDefault().removeStickyEvent(SupplierDetailsResult.class);
                startActivity(new Intent(mContext, AddModifySupplierActivity.class));
            }
        });
    }

    @Override
    public RecyclerView.Adapter getRecyclerViewAdapter() {
        // Row layout is filled directly in convert; a null name or product shows empty text, as
        // TextView does with null.
        mAdapter = new BaseQuickAdapter<SupplierListResult.SupplierListBean, BaseViewHolder>(R.layout.item_supplier_list, new ArrayList<SupplierListResult.SupplierListBean>()) {
            @Override
            protected void convert(BaseViewHolder helper, SupplierListResult.SupplierListBean item) {
                helper.setText(R.id.tv_title, item.getName()).setText(R.id.tv_goods, item.getProduct());
            }
        };
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // EventBus keeps one sticky event per class, so this SupplierListBean is separate
                // from the SupplierDetailsResult that the add button removes, and each post
                // replaces the previous bean.
                EventBus.getDefault().postSticky(mAdapter.getData().get(position));
                startActivity(new Intent(mContext, SupplierDetailsActivity.class));
            }
        });
        return mAdapter;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getRefreshMsg(RefreshMsg msg) {
        // Either a save or a delete elsewhere triggers a reload here; any other tag is ignored.
        if (Constans.supplier_save.equals(msg.tag) || Constans.supplier_delete.equals(msg.tag)) {
            onRefreshIng();
        }
    }

    @Override
    protected String getReqUrl() {
        return Constans.supplier_list;
    }

    @Override
    protected JSONObject getReqParams() {
        JSONObject json = new JSONObject();
        try {
            // mPageIndex comes from the base activity, which decides which page is asked for.
            json.put("pageIndex", mPageIndex);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    @Override
    protected void onGetListData(String bizData, int pageIndex) {
        SupplierListResult result = fromJson(bizData, new TypeToken<SupplierListResult>() {
        });
        // When bizData does not parse, the result is null and a null list is handed on instead of
        // being dereferenced.
        updateListData(isPageOfRefresh(), result == null ? null : result.getSupplierList(), mAdapter);
    }
}
