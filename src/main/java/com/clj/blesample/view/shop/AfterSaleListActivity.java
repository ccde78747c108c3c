/*
 * Reuses the order list screen for after-sale records. It puts the parent into after-sale mode
 * with a different item layout, hides the tab bar, and opens the after-sale detail for a tapped
 * row. When a "refresh_list" string arrives on the event bus, it reloads from the first page.
 */
package com.clj.blesample.view.shop;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.clj.blesample.R;
import com.clj.blesample.view.shop.model.Order;
import com.google.gson.Gson;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AfterSaleListActivity extends OrderListActivity {

    /**
     * Set in the constructor, so these values are in place before any lifecycle method of the
     * parent runs.
     */
    public AfterSaleListActivity(){
        isAfterSaleListActivity = true;
        order_list_layout = R.layout.layout_order_item2;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tablayout.setVisibility(View.GONE);
        mOrderListAdapter.setTag("ViewAfterSaleDetail");
        mOrderListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Order item = mOrderListAdapter.getItem(position);
                // Only the order id is passed to the detail screen.
                startActivity(item.getOrderId(),AfterSaleDetailActivity.class);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void getmsg(String msg) {
        if ("refresh_list".equals(msg)) {
            Log.d("okHttpClient","REFRESH_LIST");
            // Paging is reset to the first page before data is fetched again.
            pageIndex = 1;
            getData();
        }
    }
}
