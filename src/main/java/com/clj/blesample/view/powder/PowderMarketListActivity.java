/*
 * Shows a paged list of powder market items and lets a logged-in user buy the ones not yet bought.
 * getReqUrl, getReqParams and onGetListData give the base list activity its URL, the page
 * parameters and the parsing of each page; onGetListData flattens the categories into one list.
 * Tapping an unbought item remembers it in mBuyItem and posts a buy request. Its successful reply
 * becomes a WeChat order, which carries the remembered item's name and price to the payment
 * screen.
 */
package com.clj.blesample.view.powder;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.clj.blesample.R;
import com.clj.blesample.base.BaseReqRecyclerActivity;
import com.clj.blesample.utils.CommonUtils;
import com.clj.blesample.utils.Constans;
import com.clj.blesample.utils.HttpUtils;
import com.clj.blesample.view.bean.BaseListBean;
import com.clj.blesample.view.bean.PowderMarketBean;
import com.clj.blesample.view.bean.PowderMarketListBean;
import com.clj.blesample.view.bean.WxOrderBean;
import com.clj.blesample.view.shop.PayActivityForWx;
import com.clj.blesample.view.shop.PayResultActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ticket.utils.HttpRes;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 粉末行情：按类别列出各条行情，未购买的点击后购买（微信/余额支付），已购买的显示内容
 */
public class PowderMarketListActivity extends BaseReqRecyclerActivity {

    /**
     * Created in getRecyclerViewAdapter and used again by the click handler and onGetListData.
     */
    private BaseQuickAdapter<PowderMarketBean, BaseViewHolder> mAdapter;
    /**
     * The item whose buy request was last sent. getHttpRes takes the name and price shown on the
     * payment screen from here, not from the reply.
     */
    private PowderMarketBean mBuyItem;

    public static void startAct(Context context) {
        context.startActivity(new Intent(context, PowderMarketListActivity.class));
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("粉末行情", true);
    }

    @Override
    public RecyclerView.Adapter getRecyclerViewAdapter() {
        mAdapter = new BaseQuickAdapter<PowderMarketBean, BaseViewHolder>(R.layout.item_powder_market, new ArrayList<PowderMarketBean>()) {
            @Override
            protected void convert(BaseViewHolder helper, PowderMarketBean item) {
                // Bought items show their content; others show their price prefixed with ¥.
                helper.setText(R.id.tv_title, item.name)
                        .setText(R.id.tv_des, item.des)
                        .setText(R.id.tv_content, item.isBuyByStatus() ? item.content : "¥" + item.price);
            }
        };
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Stops when needLogin reports that the user must log in, or when the item is
                // already bought, so a buy request is sent only for unbought items.
                if (CommonUtils.needLogin(mContext) || mAdapter.getData().get(position).isBuyByStatus()) {
                    return;
                }
                mBuyItem = mAdapter.getData().get(position);
                JSONObject json = new JSONObject();
                try {
                    json.put("id", mBuyItem.id);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                HttpUtils.postJSONLoading(PowderMarketListActivity.this, Constans.powder_market_buy, json);
            }
        });
        return mAdapter;
    }

    @Override
    public void getHttpRes(HttpRes httpRes) {
        // The base handler runs first. Only a successful reply tagged as a buy request goes on to
        // payment.
        super.getHttpRes(httpRes);
        if (httpRes.isStatus() && httpRes.getTag().equals(Constans.powder_market_buy)) {
            WxOrderBean bean = new Gson().fromJson(httpRes.getBizData(), WxOrderBean.class);
            bean.resultType = PayResultActivity.ResultType.PowderMarketItem;
            // Title and price come from the remembered item, with the price turned into text.
            bean.powderMarketTitle = mBuyItem.name;
            bean.price = String.valueOf(mBuyItem.price);
            PayActivityForWx.startAct(mContext, bean);
        }
    }

    @Override
    protected String getReqUrl() {
        return Constans.powder_market_list;
    }

    @Override
    protected JSONObject getReqParams() {
        JSONObject json = new JSONObject();
        try {
            json.put("pageIndex", mPageIndex);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    @Override
    protected void onGetListData(String bizData, int pageIndex) {
        // Each category keeps its items in typeList, and they are appended in category order, so
        // categories of 2 and 3 items give one page of 5 rows. A null result or a null list gives
        // an empty page.
        BaseListBean<PowderMarketListBean> listBean = fromJson(bizData, new TypeToken<BaseListBean<PowderMarketListBean>>() {
        });
        List<PowderMarketBean> items = new ArrayList<>();
        if (listBean != null && listBean.list != null) {
            for (PowderMarketListBean type : listBean.list) {
                items.addAll(type.typeList);
            }
        }
        updateListData(isPageOfRefresh(), items, mAdapter);
    }
}
