/*
 * Shared navigation helpers for the shop tests. standIn prepares the server session, and goods,
 * order and pay walk the real UI from launch or the Me page to a given screen, waiting with
 * idleUntil or standIn.next before they return. pay builds on order, which opens the only row of a
 * list tab, so the server data for that tab must hold exactly one order. ask posts JSON straight
 * to the server's URL, bypassing the app, and returns the whole response body.
 */
package com.clj.blesample.view.shop;

import static com.clj.blesample.view.ContentTestSupport.text;
import static com.clj.blesample.view.account.StandInSupport.idleUntil;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.clj.blesample.R;
import com.clj.blesample.view.account.StandInSupport;
import com.clj.blesample.view.index.Index2Activity;
import com.clj.blesample.view.index.StartAppTest;
import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import server.StandInServer;

/**
 * 商城各测试的公用部分：服务器替身，从桌面图标到商品详情、到待付款订单的支付页，直接问替身
 */
public final class ShopTestSupport {

    private ShopTestSupport() {
    }

    /** 服务器替身（数据在 src/test/resources/server）及所开页面；也像进程启动时那样建好 Picasso 的 ContentProvider（Robolectric 不自动建） */
    public static StandInSupport standIn() throws IOException {
        // Must run before any activity that loads images through Picasso is created, which is why
        // it sits in the helper every shop test calls first.
        Robolectric.setupContentProvider(PicassoProvider.class);
        return new StandInSupport();
    }

    /** 从桌面图标打开应用，首页入口轮播翻到"粉末商城"点它：商品详情（param1 = 商品 1），等它载入 */
    public static GoodsDetailActivity goods(final StandInSupport standIn) throws Exception {
        Index2Activity home = StartAppTest.launch(standIn);
        ViewPager entrances = home.findViewById(R.id.vp_entrances);
        // The shop entry is on carousel page 1; idling lets the pager lay out that page's views
        // before they are searched.
        entrances.setCurrentItem(1);
        ShadowLooper.idleMainLooper();
        // Only the pager's laid-out children are searched, and every child whose texts contain the
        // label is clicked.
        for (int i = 0; i < entrances.getChildCount(); i++) {
            if (StartAppTest.texts(entrances.getChildAt(i), false).contains("粉末商城")) {
                entrances.getChildAt(i).performClick();
            }
        }
        final GoodsDetailActivity detail = standIn.next(home, GoodsDetailActivity.class);
        // The detail counts as loaded once standIn.answer returns non-null for the details
        // request, meaning the app has asked for the goods and been answered.
        idleUntil(() -> standIn.answer("http://203.0.113.1:9512//api/goods/info/details") != null);
        return detail;
    }

    /** "我的"→订单的一栏（tab：待付款、待发货……）→第一张订单：订单详情 */
    public static OrderDetailActivity order(StandInSupport standIn, int tab) throws Exception {
        Index2Activity me = standIn.openMe();
        me.findViewById(tab).performClick();
        OrderListActivity list = standIn.next(me, OrderListActivity.class);
        final RecyclerView rows = list.findViewById(R.id.recyclerView);
        // The caller's tab must show exactly one order; the helper always opens row 0.
        idleUntil(() -> rows.getChildCount() == 1);
        rows.getChildAt(0).performClick();
        return standIn.next(list, OrderDetailActivity.class);
    }

    /** "我的"→待付款→第一张订单→立即支付：支付页 */
    public static PayActivityForWx pay(StandInSupport standIn) throws Exception {
        final OrderDetailActivity detail = order(standIn, R.id.ll_unpay);
        // Waiting for the state title confirms the detail has loaded, so the pay button acts on a
        // loaded order.
        idleUntil(() -> text(detail.getWindow().getDecorView(), R.id.tip_title).equals("待付款"));
        detail.findViewById(R.id.tv_pay).performClick();
        return standIn.next(detail, PayActivityForWx.class);
    }

    /** 直接问替身（不经过 app），答的是整个应答 JSON */
    public static String ask(StandInServer server, String path, String json) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
        // Enabling output makes HttpURLConnection send a request body, which turns the request
        // into a POST.
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8")) {
            // The "\\A" delimiter makes Scanner return the whole stream as a single token; an
            // empty body makes next() throw NoSuchElementException.
            return s.useDelimiter("\\A").next();
        }
    }
}
