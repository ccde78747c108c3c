// Stand-in for JShare (WeChat sign-in and share; cn.jiguang.share, not served by any registry): there is no WeChat
// here, so share answers onError on the main thread, and so do authorize and getUserInfo unless a test's own call
// has set the signed-in user (setUser).
package cn.jiguang.share.android.api;

import android.os.Handler;
import android.os.Looper;

import cn.jiguang.share.android.model.AccessTokenInfo;
import cn.jiguang.share.android.model.UserInfo;

public class JShareInterface {
    private static UserInfo user;
    private static String token;

    public static void setUser(UserInfo user, String token) {
        JShareInterface.user = user;
        JShareInterface.token = token;
    }

    public static void authorize(String platformName, AuthListener listener) {
        Platform platform = new Platform(platformName);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (user == null) {
                listener.onError(platform, Platform.ACTION_AUTHORIZING, 40009, new IllegalStateException("no WeChat sign-in"));
            } else {
                listener.onComplete(platform, Platform.ACTION_AUTHORIZING, new AccessTokenInfo(token, 7200, user.getOpenid()));
            }
        });
    }

    public static void getUserInfo(String platformName, AuthListener listener) {
        Platform platform = new Platform(platformName);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (user == null) {
                listener.onError(platform, Platform.ACTION_USER_INFO, 40009, new IllegalStateException("no WeChat sign-in"));
            } else {
                listener.onComplete(platform, Platform.ACTION_USER_INFO, user);
            }
        });
    }

    public static void share(String platformName, ShareParams params, PlatActionListener listener) {
        Platform platform = new Platform(platformName);
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(platform, Platform.ACTION_SHARE, 40009, new IllegalStateException("no WeChat")));
    }
}
