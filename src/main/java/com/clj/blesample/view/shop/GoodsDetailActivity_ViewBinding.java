/*
 * Connects a GoodsDetailActivity to the views of its layout. The constructor looks up each
 * required view under a given root and stores typed references in the activity's fields. It also
 * gives six views debounced click listeners, and every one of them forwards to the single
 * target.onViewClicked(View), which must tell the views apart by its argument. Those six views are
 * also held in this object's own fields so that unbind() can remove their listeners later.
 * unbind() may run only once; after it, both the activity's view fields and the held views are
 * null.
 */
package com.clj.blesample.view.shop;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.clj.blesample.R;
import com.clj.blesample.view.component.NoScrollWebView;

public class GoodsDetailActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind() sets it to null and later calls use that null to tell
     * that the bindings were already cleared.
     */
    private GoodsDetailActivity target;

    /**
     * Views that received a click listener, kept only so unbind() can clear those listeners. There
     * is one field per clickable view, in binding order.
     */
    private View view2131296936;
    private View view2131296472;
    private View view2131297739;
    private View view2131297718;
    private View view2131296946;
    private View view2131296987;

    public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target) {
        // Uses the window's decor view as the lookup root, so each id may sit anywhere in the
        // window. The activity's content view must already be set, or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    public GoodsDetailActivity_ViewBinding(final GoodsDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent instead of returning null, and the quoted
        // text names the field and method for that error. castView then checks that the view
        // really is an ImageView.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view2131296936 = view;
        // DebouncingOnClickListener ignores a click that arrives before it has re-enabled itself,
        // so a quick double tap runs onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without a click handler are found and type-checked in one step, and they are not
        // kept in this object.
        target.mMenuViewPager = Utils.findRequiredViewAsType(source, R.id.mMenuViewPager, "field 'mMenuViewPager'", ViewPager.class);
        target.tvPages = Utils.findRequiredViewAsType(source, R.id.tv_pages, "field 'tvPages'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
        target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
        view2131296472 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The layout must hold a NoScrollWebView under this id, or the cast check throws.
        target.webView = Utils.findRequiredViewAsType(source, R.id.mNoScrollWebView, "field 'webView'", NoScrollWebView.class);
        target.mTvCommentsCount = Utils.findRequiredViewAsType(source, R.id.tv_comments_count, "field 'mTvCommentsCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_comments_see_all, "field 'mTvCommentsSeeAll' and method 'onViewClicked'");
        target.mTvCommentsSeeAll = Utils.castView(view, R.id.tv_comments_see_all, "field 'mTvCommentsSeeAll'", TextView.class);
        view2131297739 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mRvComments = Utils.findRequiredViewAsType(source, R.id.rv_comments, "field 'mRvComments'", RecyclerView.class);
        target.mLlComments = Utils.findRequiredViewAsType(source, R.id.ll_comments, "field 'mLlComments'", LinearLayout.class);
        target.mTvBuyersShowCount = Utils.findRequiredViewAsType(source, R.id.tv_buyers_show_count, "field 'mTvBuyersShowCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_buyers_show_see_all, "field 'mTvBuyersShowSeeAll' and method 'onViewClicked'");
        target.mTvBuyersShowSeeAll = Utils.castView(view, R.id.tv_buyers_show_see_all, "field 'mTvBuyersShowSeeAll'", TextView.class);
        view2131297718 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mRvBuyersShow = Utils.findRequiredViewAsType(source, R.id.rv_buyers_show, "field 'mRvBuyersShow'", RecyclerView.class);
        target.mLlBuyersShow = Utils.findRequiredViewAsType(source, R.id.ll_buyers_show, "field 'mLlBuyersShow'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_cash_subsidy_banner, "field 'mIvCashSubsidyBanner' and method 'onViewClicked'");
        target.mIvCashSubsidyBanner = Utils.castView(view, R.id.iv_cash_subsidy_banner, "field 'mIvCashSubsidyBanner'", ImageView.class);
        view2131296946 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // iv_kf is bound only for its click and has no field in the activity, so this object holds
        // the only reference that unbind() needs.
        view = Utils.findRequiredView(source, R.id.iv_kf, "method 'onViewClicked'");
        view2131296987 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copies the target to a local before clearing the field, so a second call sees null and
        // throws instead of clearing twice.
        GoodsDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the activity's references to its views so they are no longer held after unbinding.
        target.ivBack = null;
        target.mMenuViewPager = null;
        target.tvPages = null;
        target.tvName = null;
        target.tvDes = null;
        target.btnSubmit = null;
        target.webView = null;
        target.mTvCommentsCount = null;
        target.mTvCommentsSeeAll = null;
        target.mRvComments = null;
        target.mLlComments = null;
        target.mTvBuyersShowCount = null;
        target.mTvBuyersShowSeeAll = null;
        target.mRvBuyersShow = null;
        target.mLlBuyersShow = null;
        target.mIvCashSubsidyBanner = null;

        // Each held view has its listener removed before the reference is dropped. The constructor
        // sets every one of these fields, so no null check is made here.
        view2131296936.setOnClickListener(null);
        view2131296936 = null;
        view2131296472.setOnClickListener(null);
        view2131296472 = null;
        view2131297739.setOnClickListener(null);
        view2131297739 = null;
        view2131297718.setOnClickListener(null);
        view2131297718 = null;
        view2131296946.setOnClickListener(null);
        view2131296946 = null;
        view2131296987.setOnClickListener(null);
        view2131296987 = null;
    }
}
