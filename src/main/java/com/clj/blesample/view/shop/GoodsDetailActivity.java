/*
 * Shows one goods item: it requests the item's details, then fills a WebView with its HTML body, a
 * banner pager with a page counter, the name and description, and a presale price block when the
 * sale type is "2". Network replies arrive as HttpRes events on the main thread, and each reply is
 * matched by its tag. The calls therefore chain: the details reply triggers the evaluation count
 * request, and the count reply triggers one or both evaluation list requests. Buying opens a
 * bottom dialog whose spec chips set the shared selectSpecs field; the dialog's submit button
 * serializes that field with the details into the order screen. A subsidy dialog is shown once per
 * stored date string.
 */
package com.clj.blesample.view.shop;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.clj.blesample.BaseActivity;
import com.clj.blesample.R;
import com.clj.blesample.utils.CommonUtils;
import com.clj.blesample.utils.HttpUtils;
import com.clj.blesample.utils.ListUtils;
import com.clj.blesample.utils.PreferencesUtils;
import com.clj.blesample.utils.ScreenTools;
import com.clj.blesample.utils.SpacingDecoration;
import com.clj.blesample.utils.StringFormatUtils;
import com.clj.blesample.utils.ToastUtils;
import com.clj.blesample.utils.ViewBigImageActivity;
import com.clj.blesample.view.account.MyInfoManager;
import com.clj.blesample.view.adapter.GoodsDetailBuyerShowAdapter;
import com.clj.blesample.view.adapter.GoodsDetailCommentAdapter;
import com.clj.blesample.view.adapter.GoodsDetailImageBrowseAdapter;
import com.clj.blesample.view.bean.BaseListBean;
import com.clj.blesample.view.component.FlexBoxLayout;
import com.clj.blesample.view.component.NoScrollWebView;
import com.clj.blesample.view.component.StepView;
import com.clj.blesample.view.shop.model.Banner;
import com.clj.blesample.view.shop.model.GoodsCommentBean;
import com.clj.blesample.view.shop.model.GoodsCommentCount;
import com.clj.blesample.view.shop.model.GoodsDetail;
import com.clj.blesample.view.shop.model.Specs;
import com.clj.blesample.view.subsidy.CashSubsidyIntroduceActivity;
import com.clj.blesample.view.subsidy.OfficialSubsidyDialog;
import com.example.bluetoothsdkdemo.util.DateUtil;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.CustomDialog;
import com.squareup.picasso.Picasso;
import com.ticket.utils.HttpRes;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商品详情
 */
public class GoodsDetailActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.mNoScrollWebView)
    NoScrollWebView webView;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.btn_submit)
    TextView btnSubmit;
    @BindView(R.id.tv_des)
    TextView tvDes;

    @BindView(R.id.mMenuViewPager)
    ViewPager mMenuViewPager;
    @BindView(R.id.tv_pages)
    TextView tvPages;

    @BindView(R.id.mFlexBoxLayout)
    FlexBoxLayout mFlexBoxLayout2;

    @BindView(R.id.tv_comments_count)
    TextView mTvCommentsCount;
    @BindView(R.id.ll_comments)
    LinearLayout mLlComments;
    @BindView(R.id.rv_comments)
    RecyclerView mRvComments;
    @BindView(R.id.tv_comments_see_all)
    TextView mTvCommentsSeeAll;

    @BindView(R.id.tv_buyers_show_count)
    TextView mTvBuyersShowCount;
    @BindView(R.id.ll_buyers_show)
    LinearLayout mLlBuyersShow;
    @BindView(R.id.rv_buyers_show)
    RecyclerView mRvBuyersShow;
    @BindView(R.id.tv_buyers_show_see_all)
    TextView mTvBuyersShowSeeAll;

    @BindView(R.id.iv_cash_subsidy_banner)
    ImageView mIvCashSubsidyBanner;

    /**
     * Starts as an empty object rather than null, and the parsed details reply replaces it
     * wholesale; the buy dialog and submit read whatever object is here at that moment.
     */
    GoodsDetail mGoodsDetail = new GoodsDetail();
    /**
     * Set from the dialog's bind callback in by(), so clickListener dismisses the most recently
     * built buy dialog.
     */
    CustomDialog dialog;
    private GoodsDetailCommentAdapter mCommentAdapter;
    private GoodsDetailBuyerShowAdapter mBuyerShowAdapter;

    /**
     * These views belong to the buy dialog's layout, not the activity, and the findViewById(View)
     * overload fills them each time the dialog binds.
     */
    private ImageView iv_small;
    private TextView tv_price;
    private ImageView iv_close;
    private LinearLayout ll_tags;
    private TextView iv_select;
    private TextView btn_submit;
    private TextView tv_num_des;

    private TextView mTvTotalPrice;
    private TextView mTvDiscount;
    private TextView mTvPresellDay;
    private TextView mTvPrice;

    private LinearLayout mVPresell;//预售区域
    private ImageView mImgPresell;
    private StepView mStepView;

    /**
     * Kept in a field so the page-change listener, created later, formats the counter with the
     * current banner total.
     */
    private int bannerCount;

    /**
     * Opens this screen with the fixed string "1" stored under "param1" in the extras.
     */
    public static void startActivityByDevice(Context context) {
        Bundle bundle = new Bundle();
        bundle.putString("param1", "1");
        Intent intent = new Intent();
        intent.setClass(context, GoodsDetailActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_detail);
        // Binding must happen before initView, which immediately uses the injected RecyclerViews
        // and counter TextViews.
        ButterKnife.bind(this);

        initView();
        getData();
    }

    private void initView() {

        // These presale views are looked up by hand rather than injected.
        mVPresell = findViewById(R.id.v_presell);
        mTvTotalPrice = findViewById(R.id.tv_totalPrice);
        mTvDiscount = findViewById(R.id.tv_discount);
        mTvPrice = findViewById(R.id.tv_price);
        mTvPresellDay = findViewById(R.id.tv_presell_day);
        mImgPresell = findViewById(R.id.img_preshell);

        initWebView();

        // Both counters show zero until the evaluation count reply supplies the real totals.
        setCommentsCount(0);
        setBuyerShowCount(0);
        mRvComments.setLayoutManager(new LinearLayoutManager(mContext));
        // Nested scrolling is turned off so this list does not take part in nested scrolling with
        // its parent.
        mRvComments.setNestedScrollingEnabled(false);
        mCommentAdapter = new GoodsDetailCommentAdapter();
        mRvComments.setAdapter(mCommentAdapter);

        // Any comment row opens the full comment list for this goods id; the tapped position is
        // ignored.
        mCommentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CommentListActivity.startAct(mContext, mParam1);
            }
        });

        // Buyer images are laid out three per row, with 10 dp gaps converted to pixels for the
        // decoration.
        mRvBuyersShow.setLayoutManager(new GridLayoutManager(mContext, 3));
        mRvBuyersShow.setNestedScrollingEnabled(false);

        int spacing = ScreenTools.dip2px(mContext, 10);
        SpacingDecoration spacingDecoration = new SpacingDecoration(spacing, spacing, false);
        mRvBuyersShow.addItemDecoration(spacingDecoration);

        mBuyerShowAdapter = new GoodsDetailBuyerShowAdapter();
        mRvBuyersShow.setAdapter(mBuyerShowAdapter);

        mBuyerShowAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                BuyerShowListActivity.startAct(mContext);
            }
        });

        checkOfficialSubsidyShow();
    }

    private static final String OFFICIAL_SUBSIDY_DIALOG_KEY = "official_subsidy_dialog_key_";
    /**
     * 检查是否显示政府补贴：
     *
     * 当前天是否显示过，显示过就不重复显示
     */
    private void checkOfficialSubsidyShow() {
        // A stored true flag for today's key skips both steps; otherwise the dialog is shown and
        // today's key is then recorded, so the dialog appears once per date string from DateUtil.
        if (isOfficialSubsidyDialogShow()){
            // 当前日期已经显示过补贴的对话框
        }else {
            showOfficialSubsidyDialog();
            saveOfficialSubsidyDialogCurShowTime();
        }
    }

    /**
     * 判断当前日期是否已经显示过政府补贴的对话框
     */
    private boolean isOfficialSubsidyDialogShow(){
        // The key is the fixed prefix plus the current date string, so each date gets its own flag
        // and flags for earlier dates are never read again.
        String currentDate = DateUtil.getCurrentDate();
        return PreferencesUtils.getBoolean(mContext,OFFICIAL_SUBSIDY_DIALOG_KEY + currentDate);
    }
    /**
     * 把当前日期的天保存起来，表示当前天已经显示过政府补贴的对话框了
     */
    private void saveOfficialSubsidyDialogCurShowTime(){
        String currentDate = DateUtil.getCurrentDate();
        PreferencesUtils.putBoolean(mContext,OFFICIAL_SUBSIDY_DIALOG_KEY + currentDate,true);
    }

    /**
     * 显示政府补贴的对话框
     */
    private void showOfficialSubsidyDialog(){
        // The dialog's button opens the cash subsidy introduction screen.
        OfficialSubsidyDialog officialSubsidyDialog = new OfficialSubsidyDialog(mContext) {
            @Override
            public void onButtonClick() {
                CashSubsidyIntroduceActivity.startAct(mContext);
            }
        };
        officialSubsidyDialog.setDialogTextStyle(OfficialSubsidyDialog.TextStyle.OFFICIAL_SUBSIDY_GOODS);
        officialSubsidyDialog.show();
    }

    /**
     * Starts the request chain with mParam1 as the goods id; getHttpRes handles the reply in its
     * details-tag block.
     */
    private void getData() {
        JSONObject object = new JSONObject();
        try {
            object.put("goodsId", mParam1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.postJSONLoading(this, "http://203.0.113.1:9512//api/goods/info/details", object);
    }

    /**
     * Every network reply lands here on the main thread. A failed status only shows its message
     * and returns, so no later request in the chain is sent. Each block below compares the tag
     * against a different endpoint string, so a reply matches only one block.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getHttpRes(HttpRes httpRes) {
        if (!httpRes.isStatus()) {
            ToastUtils.showToast(this, httpRes.getMessage());
            return;
        }


        if (httpRes.getTag().equals("http://203.0.113.1:9512//api/order/evaluation/count")) {
            // Each nonzero total reveals its section and starts that section's list request, and a
            // zero total hides the section. For example, total 5 with hasImgTotal 0 shows the
            // comment section with 5, requests the type 0 list, and hides the buyer show.
            GoodsCommentCount mGoodsCommentCount = new Gson().fromJson(httpRes.getBizData(), GoodsCommentCount.class);
            if (mGoodsCommentCount != null) {
                if (mGoodsCommentCount.total > 0) {
                    mLlComments.setVisibility(View.VISIBLE);
                    setCommentsCount(mGoodsCommentCount.total);
                    loadCommentList();
                } else
                    mLlComments.setVisibility(View.GONE);

                if (mGoodsCommentCount.hasImgTotal > 0) {
                    mLlBuyersShow.setVisibility(View.VISIBLE);
                    setBuyerShowCount(mGoodsCommentCount.hasImgTotal);
                    loadCommentImageList();
                } else
                    mLlBuyersShow.setVisibility(View.GONE);
            }
        }

        if (httpRes.getTag().equals("http://203.0.113.1:9512//api/order/evaluation/list")) {
            // Both list requests share this tag; a parse failure leaves the bean null, and the
            // reply is dropped.
            BaseListBean<GoodsCommentBean> mBaseListBean = null;
            try {
                mBaseListBean = new Gson().fromJson(httpRes.getBizData(), new TypeToken<BaseListBean<GoodsCommentBean>>() {
                }.getType());
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
            if (mBaseListBean != null && ListUtils.isList(mBaseListBean.list)) {
                // The request body comes back with the reply. A body that differs from a freshly
                // rebuilt type 0 body is treated as the image (type 1) reply and fills the
                // buyer-show grid; a match fills the comment preview.
                if (!httpRes.getReqJson().equals(getCommentListReJson(0).toString())) {
                    // Takes the first image of each evaluation that has images. The size check
                    // runs after each add, so at most seven images are collected; for example,
                    // eight evaluations with images yield seven.
                    List<Banner> data = new ArrayList<>();
                    for (GoodsCommentBean bean : mBaseListBean.list) {
                        if (ListUtils.isList(bean.imgsList)) {
                            data.add(bean.imgsList.get(0));
                            if (data.size() > 6)
                                break;
                        }
                    }
                    mBuyerShowAdapter.replaceData(data);
                } else {
                    List<GoodsCommentBean> data = new ArrayList<>();
                    // The preview holds at most two comments: five comments yield the first two,
                    // and a single comment yields just that one.
                    if (mBaseListBean.list.size() > 2) {
                        data.add(mBaseListBean.list.get(0));
                        data.add(mBaseListBean.list.get(1));
                    } else {
                        data.addAll(mBaseListBean.list);
                    }
                    mCommentAdapter.replaceData(data);
                }
            }
        }

        if (httpRes.getTag().equals("http://203.0.113.1:9512//api/goods/info/details")) {
            // Replacing the object also swaps the data the buy dialog will read, and the goods id
            // is copied in from mParam1 after parsing.
            mGoodsDetail = new Gson().fromJson(httpRes.getBizData(), GoodsDetail.class);
            mGoodsDetail.setGoodsId(mParam1);

            // The goods content is HTML text and is loaded directly as a document with a null base
            // URL, not fetched by address.
            webView.loadDataWithBaseURL(null, mGoodsDetail.getContent(), "text/html", "utf-8",
                    null);

            tvName.setText(mGoodsDetail.getGoodsName());
            tvDes.setText(mGoodsDetail.getDes());

            // Sale type "2" reveals the presale image and block and fills its three prices and its
            // day range; other sale types leave these views as laid out.
            if (mGoodsDetail.getSaleType().equals("2")) {
                mImgPresell.setVisibility(View.VISIBLE);
                mVPresell.setVisibility(View.VISIBLE);
                mTvTotalPrice.setText("¥" + StringFormatUtils.deleteO(mGoodsDetail.getPresell().totalPrice));
                mTvDiscount.setText("¥" + StringFormatUtils.deleteO(mGoodsDetail.getPresell().discount));
                mTvPrice.setText("¥" + StringFormatUtils.deleteO(mGoodsDetail.getPresell().price));
                mTvPresellDay.setText(getString(R.string.presell_day, mGoodsDetail.getPresell().day1,
                        mGoodsDetail.getPresell().day2));

            }

            List<Banner> bannerList = mGoodsDetail.getBannerList();
            // A missing or empty banner list counts as zero pages.
            bannerCount = ListUtils.isList(bannerList) ? bannerList.size() : 0;
            GoodsDetailImageBrowseAdapter imageBrowseAdapter = new GoodsDetailImageBrowseAdapter(this, bannerList);
            mMenuViewPager.setAdapter(imageBrowseAdapter);
            // The pager starts on its first page, so the counter begins at page 1. onPageSelected
            // gets a zero-based position, hence the +1; for example, position 2 of 4 banners shows
            // "3/4".
            setBannerCountText(1, bannerCount);
            mMenuViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    setBannerCountText(position + 1, bannerCount);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

            // Comment counts are requested only after the details reply has been handled.
            loadCommentCount();
        }
    }

    private void setBannerCountText(int page, int count) {
        tvPages.setText(page + "/" + count);
    }

    private void setCommentsCount(int count) {
        mTvCommentsCount.setText(getString(R.string.goods_detail_baby_comments_and_count, count));
    }

    private void setBuyerShowCount(int count) {
        mTvBuyersShowCount.setText(getString(R.string.goods_detail_buyers_show_and_count, count));
    }

    /**
     * Builds the page 1 list body for the given type; type 0 and type 1 are the two list requests.
     * getHttpRes rebuilds the type 0 body and compares its text, so the same goods id must produce
     * the same body.
     */
    private JSONObject getCommentListReJson(int type) {
        JSONObject object = new JSONObject();
        try {
            object.put("type", type);
            object.put("pageIndex", 1);
            object.put("goodsId", mParam1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

    private void loadCommentList() {
        HttpUtils.postJSON(this, "http://203.0.113.1:9512//api/order/evaluation/list", getCommentListReJson(0));
    }

    private void loadCommentImageList() {
        HttpUtils.postJSON(this, "http://203.0.113.1:9512//api/order/evaluation/list", getCommentListReJson(1));
    }

    private void loadCommentCount() {
        JSONObject object = new JSONObject();
        try {
            object.put("goodsId", mParam1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.postJSON(this, "http://203.0.113.1:9512//api/order/evaluation/count", object);
    }

    Specs selectSpecs;

    /**
     * The btn_submit handled here is the activity's own button; the dialog's button with the same
     * id goes through clickListener instead.
     */
    @OnClick({R.id.btn_submit, R.id.iv_back, R.id.iv_cash_subsidy_banner, R.id.tv_buyers_show_see_all, R.id.tv_comments_see_all, R.id.iv_kf})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                if (mGoodsDetail != null)
                    by();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_cash_subsidy_banner:
                CashSubsidyIntroduceActivity.startAct(mContext);
                break;
            case R.id.iv_kf:
                // Opens the image viewer with a one-item list holding the final URL built from the
                // stored user info's getKfUrl value.
                ArrayList<String> list = new ArrayList<String>();
                //图片地址
                list.add(CommonUtils.getFinalUrl(MyInfoManager.getInstance().getMyInfo().getKfUrl()));
                Bundle bundle = new Bundle();
                bundle.putInt("selet", 1);
                bundle.putInt("code", 0);
                //这个list传递的是图片的网络地址
                bundle.putStringArrayList("imageuri", list);
                Intent intent = new Intent(mContext, ViewBigImageActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.tv_comments_see_all:
                CommentListActivity.startAct(mContext, mParam1);
                break;
            case R.id.tv_buyers_show_see_all:
                BuyerShowListActivity.startAct(mContext);
                break;
        }
    }

    /**
     * This overload of findViewById takes the dialog's root view. It rebinds mFlexBoxLayout2 to
     * the dialog's flex layout and builds one chip per spec in mGoodsDetail.
     */
    private void findViewById(View view) {
        iv_small = view.findViewById(R.id.iv_small);
        tv_price = view.findViewById(R.id.tv_price);
        iv_select = view.findViewById(R.id.iv_select);
        iv_close = view.findViewById(R.id.iv_close);
        tv_num_des = view.findViewById(R.id.tv_num_des);
        TextView tv_stock = view.findViewById(R.id.tv_stock);
        ll_tags = view.findViewById(R.id.ll_tags);
        mStepView = view.findViewById(R.id.mStepView);
        mFlexBoxLayout2 = view.findViewById(R.id.mFlexBoxLayout);

        mFlexBoxLayout2.setHorizontalSpace(10);
        mFlexBoxLayout2.setVerticalSpace(5);

        btn_submit = view.findViewById(R.id.btn_submit);

        iv_close.setOnClickListener(clickListener);
        iv_small.setOnClickListener(clickListener);
        btn_submit.setOnClickListener(clickListener);
        tv_price.setText("￥" + mGoodsDetail.getPrice());
        tv_num_des.setText("主要颜色");

        // The first spec is preselected: it becomes selectSpecs, shows as selected, and sets the
        // stock, label and image until another chip is tapped.
        boolean first = true;
        // Holds the generated id of every chip, so a tap can find each chip under the dialog view
        // and reset it.
        List<Integer> tags = new ArrayList<>();
        for (Specs mSpecs : mGoodsDetail.getSpecsList()) {
            TextView textView = new TextView(this);
            textView.setText(mSpecs.getName());

            textView.setId(View.generateViewId());
            tags.add(textView.getId());
            textView.setBackgroundResource(R.mipmap.shop_008);
            textView.setTextColor(Color.WHITE);
            textView.setTextSize(12);
            textView.setTag(mSpecs.getId());
            textView.setSelected(false);
            textView.setGravity(Gravity.CENTER);
            textView.setPadding(20, 10, 20, 10);

            mFlexBoxLayout2.addView(textView,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT); //加入flexBoxLayout
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Resets every chip to the unselected background. It then marks the tapped
                    // chip, loads its image (falling back to the launcher icon on error), updates
                    // stock and label, and records the spec as selectSpecs for submit.
                    for (int resId : tags) {
                        TextView mtv = view.findViewById(resId);
                        mtv.setBackgroundResource(R.mipmap.shop_008);
                        mtv.setSelected(false);
                    }
                    Picasso.get().load(CommonUtils.getFinalUrl(mSpecs.getImg())).error(R.mipmap.ic_launcher).into(iv_small);
                    textView.setBackgroundResource(R.mipmap.shop_007);
                    textView.setSelected(true);
                    tv_stock.setText("（库存：" + mSpecs.getStock() + "件）");
                    iv_select.setText("已选择：" + mSpecs.getName());


                    selectSpecs = mSpecs;
                }
            });

            if (first) {
                selectSpecs = mSpecs;
                textView.setBackgroundResource(R.mipmap.shop_007);
                textView.setSelected(true);
                tv_stock.setText("（库存：" + mSpecs.getStock() + "件）");
                iv_select.setText("已选择：" + mSpecs.getName());

                Picasso.get().load(CommonUtils.getFinalUrl(mSpecs.getImg())).error(R.mipmap.ic_launcher).into(iv_small);
            }
            first = false;

        }
    }

    /**
     * The close case dismisses the dialog. The submit case serializes the current details and the
     * selected spec to JSON and passes them, with the stepper count as a string, to the
     * four-argument startActivity for SubmitOrderActivity; it then dismisses the dialog.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.iv_close:
                    dialog.doDismiss();
                    break;
                case R.id.btn_submit:
                    startActivity(new Gson().toJson(mGoodsDetail).toString(), new Gson().toJson(selectSpecs).toString(),
                            mStepView.getNum() + "", SubmitOrderActivity.class);
                    dialog.doDismiss();
                    break;
            }
        }
    };

    /**
     * Builds the bottom-aligned spec dialog. Full screen is used only when the reported navigation
     * bar height is 0; any nonzero height gives a non-full-screen dialog.
     */
    private void by() {
        int hasNavigationBar = ScreenTools.getNavigationBarHeight(mContext);
        boolean nav = hasNavigationBar != 0;
        CustomDialog.build(this, R.layout.layout_select_goods_types, new CustomDialog.OnBindView() {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                // The dialog is stored before its views are bound, so clickListener can dismiss
                // it.
                GoodsDetailActivity.this.dialog = dialog;
                findViewById(v);
            }
        })
                .setAlign(BaseDialog.ALIGN.BOTTOM)
                .setFullScreen(!nav)
                .show();
    }

    /**
     * Configures the WebView that shows the goods HTML, enabling JavaScript and DOM storage. It
     * also sets an app cache in the app's cache directory, capped at 1024*1024*8 = 8,388,608
     * bytes.
     */
    private void initWebView() {
        WebChromeClient webChromeClient = new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        };
        webView.setWebChromeClient(webChromeClient);
        webView.getSettings().setSaveFormData(true);
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        webView.getSettings().setAllowFileAccess(true);
        //要用JavaScript必须设置为true
        webView.getSettings().setJavaScriptEnabled(true);
        //设置背景色,无色
        webView.setBackgroundColor(2);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setDomStorageEnabled(true);
        // 设置缓存
        webView.getSettings().setAppCacheMaxSize(1024 * 1024 * 8);
        String appCachePath = getApplicationContext().getCacheDir().getAbsolutePath();
        webView.getSettings().setAppCachePath(appCachePath);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAppCacheEnabled(true);
        // The mixed-content setter exists only from API 21, so older versions skip it.
        if (Build.VERSION.SDK_INT >= 21) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView webView, String s) {

            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {

            }

            @Override
            public void onReceivedError(WebView webView, int i, String s, String s1) {
                super.onReceivedError(webView, i, s, s1);
            }

            @Override
            public void onLoadResource(WebView webView, String s) {
                super.onLoadResource(webView, s);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Pay links with this prefix go to an external ACTION_VIEW intent, and the WebView
                // does not load them.
                if (url.startsWith("weixin://wap/pay?")) {
                    // 微信支付链接交给微信处理
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                    return true;
                } else if (parseScheme(url)) {
                    try {
                        Intent intent = Intent.parseUri(url,
                                Intent.URI_INTENT_SCHEME);
                        intent.addCategory("android.intent.category.BROWSABLE");
                        intent.setComponent(null);
                        try {
                            startActivity(intent);
                            return true;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                return false;
            }
        });

    }

}
