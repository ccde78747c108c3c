/*
 * Shows a membership purchase page whose card art, texts and member type come from the abstract
 * hooks a subclass supplies, then loads that type's packages from the server and lets the user
 * pick one and pay. initData posts the member type id, and the reply arrives later through
 * getHttpRes on the main thread, where the reply tag tells the package list apart from a created
 * order. The package list fills mBuyList, which the grid adapter shares, and preselects the first
 * recommended entry; summit later reads the selection back out of that same list. An order reply
 * launches the payment screen and closes this page. The two type buttons set mBuyWay, which
 * decides what the OK button does.
 */
package com.clj.blesample.view.shop.vip;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.clj.blesample.R;
import com.clj.blesample.base.BaseTitleActivity;
import com.clj.blesample.utils.GlideUtils;
import com.clj.blesample.utils.HttpUtils;
import com.clj.blesample.utils.RoundImageView;
import com.clj.blesample.utils.ScreenTools;
import com.clj.blesample.utils.SpacingDecoration;
import com.clj.blesample.utils.ToastUtils;
import com.clj.blesample.view.adapter.BuyListAdapter;
import com.clj.blesample.view.bean.BuyVipPackBean;
import com.clj.blesample.view.bean.VipIdentityEnum;
import com.clj.blesample.view.bean.WxOrderBean;
import com.clj.blesample.view.shop.PayActivityForWx;
import com.clj.blesample.view.shop.PayResultActivity;
import com.google.gson.Gson;
import com.ticket.utils.HttpRes;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 类描述：购买会员的基类
 */
public abstract class BaseBuyVipActivity extends BaseTitleActivity {
    /**
     * Assigned by the ViewBinding constructor from the layout ids and set back to null by its
     * unbind, which is why they are package-private rather than private.
     */
    ImageView imgVipCardBg;
    ImageView imgVipCardTitle;
    TextView tvVipCardTitle;
    TextView tvVipCardDes;
    LinearLayout llType;
    Button btnSelectBuy;
    Button btnSelectBuyOneGiveOne;
    RecyclerView rvBuyList;
    LinearLayout llBuy;
    LinearLayout llBuyOneGiveOne;
    RoundImageView ivGiveIcon;
    TextView tvGiveTitle;
    TextView tvGiveDes;
    Button btnOk;

    /**
     * Backing list shared with mBuyListAdapter; handlers change it in place and then notify the
     * adapter, so it must stay this same instance rather than be reassigned.
     */
    private List<BuyVipPackBean.BuyListDTO> mBuyList;
    private BuyListAdapter mBuyListAdapter;
    /**
     * Copied from the selected entry each time summit runs; if nothing is selected they keep their
     * earlier values, and the price also fills in an order reply that lacks one.
     */
    private String mPackageIdSelected;
    private String mPackagePriceSelected;
    /**
     * Only doBuyTypeBtnSelect changes it; onClick reads it to choose between summit and the
     * subclass's onBuyOneGiveOnePayClicked.
     */
    private int mBuyWay = 0; //0购买，1一买一赠送
    /**
     * Created in initData and reused by getHttpRes to parse both kinds of reply.
     */
    private Gson gson;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_buy_vip);
        // The inner call is the subclass hook returning this page's title text, which is handed to
        // the parent activity's title setter.
        setTitle(setTitle(), true);
    }

    @Override
    protected void initView() {
        // Card artwork and texts come from the subclass resource hooks, so every member type
        // shares one layout but shows its own card.
        imgVipCardBg.setImageResource(setCardBgResId());
        imgVipCardTitle.setImageResource(setCardLogoResId());
        tvVipCardTitle.setText(setCardTitleStrResId());
        // This text is replaced by the server's description once the package list reply arrives.
        tvVipCardDes.setText(setCardDesStrResId());

        mBuyList = new ArrayList<>();
        mBuyListAdapter = new BuyListAdapter(mContext, R.layout.item_buy_vip_pack, mBuyList);
        // Keeps a single selection: the tapped row is marked and every other row cleared, e.g.
        // tapping position 2 in a list of 3 leaves only item 2 selected; the whole list is redrawn
        // so the old highlight goes away.
        mBuyListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //设置选择的为选中 然后通知刷新
                for (int i = 0; i < mBuyList.size(); i++) {
                    if (position == i) {
                        mBuyList.get(i).isSelected = true;
                    } else {
                        mBuyList.get(i).isSelected = false;
                    }
                }
                mBuyListAdapter.notifyDataSetChanged();
            }
        });
        rvBuyList.setLayoutManager(new GridLayoutManager(this, 3));
        rvBuyList.setAdapter(mBuyListAdapter);
        //添加等边间距修饰器
        int spacing = ScreenTools.dip2px(mContext, 1); //设置间距 1dp
        // Both sizes are converted from dp to pixels so the gaps keep the same physical size on
        // any screen density.
        int halfWidth = ScreenTools.dip2px(mContext, 14);
        SpacingDecoration spacingDecoration = new SpacingDecoration(halfWidth, spacing, true);
        rvBuyList.addItemDecoration(spacingDecoration);
    }

    @Override
    protected void initData() {
        gson = new Gson();
        //获取套餐列表
        JSONObject jsonObject = new JSONObject();
        try {
            // The member type id from the subclass decides which packages the server returns.
            jsonObject.put("id", setMemberTypeId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Nothing is returned here; the reply arrives later in getHttpRes, recognised there by
        // this endpoint string as its tag.
        HttpUtils.postJSON(this, "http://203.0.113.1:9512/api/my/member/packageInfo", jsonObject);
    }

    /**
     * 提交购买会员
     */
    protected void summit() {
        //找出当前选中的套餐数据
        for (BuyVipPackBean.BuyListDTO beanItem : mBuyList) {
            // Takes the first selected entry and stops; if none was ever selected both values are
            // still null, and JSONObject.put with a null value leaves those keys out of the
            // request.
            if (beanItem.isSelected) {
                mPackageIdSelected = beanItem.id;
                mPackagePriceSelected = beanItem.price;
                break;
            }
        }
        //提交会员购买
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", setMemberTypeId());
            jsonObject.put("packageId", mPackageIdSelected);
            jsonObject.put("price", mPackagePriceSelected);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // As with the list request, the created order comes back through getHttpRes.
        HttpUtils.postJSON(this, "http://203.0.113.1:9512/api/my/member/buyMember", jsonObject);
    }



    /**
     * Receives each HttpRes from the event bus on the main thread, so it may touch views directly;
     * both requests share this handler, and a failed reply of either kind only shows its message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getHttpRes(HttpRes httpRes) {
        if (!httpRes.isStatus()) {
            ToastUtils.showToast(mContext, httpRes.getMessage(), httpRes.getTag());
        } else {
            if (httpRes.getTag().equals("http://203.0.113.1:9512/api/my/member/packageInfo")) {
                //获取套餐列表接口
                String jsonBizData = httpRes.getBizData();
                BuyVipPackBean buyVipPackBean = gson.fromJson(jsonBizData, BuyVipPackBean.class);
                tvVipCardDes.setText(buyVipPackBean.des);
                // Cleared and refilled in place so the adapter, holding this same list, shows the
                // new packages after the notify below.
                mBuyList.clear(); //清空列表
                mBuyList.addAll(buyVipPackBean.buyList); //添加数据
                //需要进行选中
                for (BuyVipPackBean.BuyListDTO beanItem : mBuyList) {
                    // Only the first entry whose recommend is "1" is preselected; if no entry has
                    // it, nothing is selected until the user taps one.
                    if (beanItem.recommend.equals("1")) {
                        //推荐的为1 默认选中第一条开始
                        beanItem.isSelected = true;
                        break;
                    }
                }
                mBuyListAdapter.notifyDataSetChanged();
                // The gift section is hidden unless the reply has a gift with both a title and
                // content.
                if (buyVipPackBean.give == null || buyVipPackBean.give.title == null || buyVipPackBean.give.content == null) {
                    llType.setVisibility(View.GONE);
                } else {
                    GlideUtils.loadImageUrl(ivGiveIcon, buyVipPackBean.give.img);
                    tvGiveTitle.setText(buyVipPackBean.give.title);
                    tvGiveDes.setText(buyVipPackBean.give.content);
                }

            }
            else if (httpRes.getTag().equals("http://203.0.113.1:9512/api/my/member/buyMember")) {
                //提交购买会员
                String jsonBizData = httpRes.getBizData();
                WxOrderBean wxOrderBean = gson.fromJson(jsonBizData, WxOrderBean.class);
                // Gson returns null for an empty reply body; handling then ends with no navigation
                // and the page stays open.
                if (wxOrderBean == null) {
                    return;
                }
                //设置支付结果类型
                if (setMemberTypeId() == VipIdentityEnum.VIP_POWDER.ordinal()) {
                    wxOrderBean.resultType = PayResultActivity.ResultType.FenMoVip;
                } else if (setMemberTypeId() == VipIdentityEnum.VIP_USE_POWDER.ordinal()) {
                    wxOrderBean.resultType = PayResultActivity.ResultType.YongFenVip;
                } else if (setMemberTypeId() == VipIdentityEnum.VIP_TALENT.ordinal()) {
                    wxOrderBean.resultType = PayResultActivity.ResultType.RenCaiVip;
                } else {
                    wxOrderBean.resultType = PayResultActivity.ResultType.Other;
                }
                //服务器没有返回价格信息，用订单本地赋值
                if (wxOrderBean.price == null) {
                    // Uses the price captured by the last summit call.
                    wxOrderBean.price = mPackagePriceSelected;
                }
                if (wxOrderBean != null) {
                    // The order, now carrying result type and price, goes to the payment screen,
                    // and this page is closed so going back from payment does not return here.
                    PayActivityForWx.startAct(mContext, wxOrderBean);
                    finish(); //结束当前页面
                }
            }
        }
    }

    /**
     * Wired by the ViewBinding class to the three buttons; the two type buttons only switch mode
     * and layout, while OK either submits here or defers to the subclass.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_select_buy:
                doBuyTypeBtnSelect(view.getId());
                onBuySelected();
                break;
            case R.id.btn_select_buy_one_give_one:
                doBuyTypeBtnSelect(view.getId());
                onBuyOneGiveOnSelected();
                break;
            case R.id.btn_ok:
                if (mBuyWay == 1) {
                    onBuyOneGiveOnePayClicked();
                } else {
                    summit();
                }
                break;
        }
    }

    /**
     * 处理按钮选中状态和布局显示
     */
    private void doBuyTypeBtnSelect(int vId) {
        // Highlights the chosen type button, shows its panel and hides the other; any other id
        // changes nothing, mBuyWay included.
        if (vId == R.id.btn_select_buy) {
            mBuyWay = 0;
            btnSelectBuy.setBackgroundResource(R.drawable.bg_buy_selected);
            btnSelectBuyOneGiveOne.setBackgroundResource(R.drawable.bg_buy_unselected);
            llBuy.setVisibility(View.VISIBLE);
            llBuyOneGiveOne.setVisibility(View.GONE);
        } else if (vId == R.id.btn_select_buy_one_give_one) {
            mBuyWay = 1;
            btnSelectBuy.setBackgroundResource(R.drawable.bg_buy_unselected);
            btnSelectBuyOneGiveOne.setBackgroundResource(R.drawable.bg_buy_selected);
            llBuy.setVisibility(View.GONE);
            llBuyOneGiveOne.setVisibility(View.VISIBLE);
        }
    }

    private void onBuySelected() {

    }

    private void onBuyOneGiveOnSelected() {

    }

    //region 子类实现的抽象方法
    abstract String setTitle();
    /**
     * Each subclass returns its own drawable and string resource ids for the card.
     */
    abstract int setCardBgResId();
    abstract int setCardLogoResId();
    abstract int setCardTitleStrResId();
    abstract int setCardDesStrResId();
    /**
     * Sent with both requests and also compared with VipIdentityEnum ordinals to choose the
     * payment result type.
     */
    abstract int setMemberTypeId();
    /**
     * Runs instead of summit when OK is pressed in buy-one-give-one mode.
     */
    abstract void onBuyOneGiveOnePayClicked();
    //endregion
}
