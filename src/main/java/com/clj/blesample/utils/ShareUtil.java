/*
 * Shares web pages to WeChat friends or Moments. Each public method builds a page name with a
 * query and a description, then calls one private method. That method sets up ShareParams for the
 * URL domain + "share/" + page, shows a two-item bottom menu, and passes the chosen platform to
 * JShare. The outcome is reported with a toast. The application argument is not used.
 */
package com.clj.blesample.utils;

import android.app.Activity;
import android.app.Application;
import android.support.v7.app.AppCompatActivity;

import com.kongzue.dialog.interfaces.OnMenuItemClickListener;
import com.kongzue.dialog.v3.BottomMenu;

import java.util.HashMap;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.PlatActionListener;
import cn.jiguang.share.android.api.Platform;
import cn.jiguang.share.android.api.ShareParams;
import cn.jiguang.share.wechat.Wechat;
import cn.jiguang.share.wechat.WechatMoments;

/**
 * 分享网页到微信好友 / 朋友圈（JShare）
 */
public class ShareUtil {

    public static void showColorCardShareDialog(Application application, Activity activity, String cardId, String name) {
        // For example, cardId 12 gives the page colorCard.html?id=12. The card name becomes the
        // title, with fixed description text.
        show(activity, name, "颜色配方", "colorCard.html?id=" + cardId);
    }

    public static void showDiscountShareDialog(Application application, Activity activity, String recordId, String cardId, String title, String price) {
        // The description includes the price, and the page gets both recordId and cardId as query
        // values.
        show(activity, title, "帮我砍 ¥" + price, "discount.html?recordId=" + recordId + "&cardId=" + cardId);
    }

    public static void showKnowledgeShareDialog(Application application, AppCompatActivity activity, String id, String title) {
        // Knowledge pages are shared with an empty description.
        show(activity, title, "", "knowledge.html?id=" + id);
    }

    public static void showFleaMarketShareDialog(Application application, Activity activity, String id, String title, String des) {
        show(activity, title, des, "fleaMarket.html?id=" + id);
    }

    private static void show(final Activity activity, String title, String text, String page) {
        final ShareParams params = new ShareParams();
        params.setShareType(Platform.SHARE_WEBPAGE);
        params.setTitle(title);
        params.setText(text);
        params.setUrl(Constans.domain + "share/" + page);
        // The activity must be an AppCompatActivity, because the cast throws a ClassCastException
        // otherwise.
        BottomMenu.show((AppCompatActivity) activity, new String[]{"微信好友", "微信朋友圈"}, new OnMenuItemClickListener() {
            @Override
            public void onClick(String menu, int index) {
                // Index 0, the first menu item, shares to friends. Any other index shares to
                // Moments.
                JShareInterface.share(index == 0 ? Wechat.Name : WechatMoments.Name, params, new PlatActionListener() {
                    @Override
                    public void onComplete(Platform platform, int action, HashMap<String, Object> data) {
                        ToastUtils.showToast(activity, "分享成功");
                    }

                    @Override
                    public void onError(Platform platform, int action, int errorCode, Throwable error) {
                        ToastUtils.showToast(activity, "分享失败");
                    }

                    @Override
                    public void onCancel(Platform platform, int action) {
                        ToastUtils.showToast(activity, "已取消分享");
                    }
                });
            }
        }).setTitle("分享到");
    }
}
