/*
 * Static helpers used across the app: URL building, login and identity state kept in preferences,
 * EventBus notifications, colour checks and a Lab-to-sRGB conversion, time formatting, and intents
 * for maps, the dialer and settings. Login and identity read and write PreferencesUtils. Purchase
 * and identity changes are broadcast on EventBus to pages such as VipInfoManager.
 */
package com.clj.blesample.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.arch.lifecycle.Lifecycle;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.clj.blesample.R;
import com.clj.blesample.view.account.MyInfoManager;
import com.clj.blesample.view.bean.IdentityEnum;
import com.ticket.utils.HttpRes;

import org.greenrobot.eventbus.EventBus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

public class CommonUtils {

    private static final String KEY_IDENTITY = "identity";

    /**
     * 11 digits starting with 1 and then 3 to 9; hasNumber uses find, so the digits may sit
     * anywhere in the text.
     */
    private static final Pattern PHONE = Pattern.compile("1[3-9]\\d{9}");

    /**
     * # followed by exactly 6 or 8 hex digits; isRgb requires the whole string to match.
     */
    private static final Pattern RGB = Pattern.compile("#([0-9a-fA-F]{6}|[0-9a-fA-F]{8})");

    /**
     * 服务器返回的相对路径转为完整地址（服务器的文件在 api/ 下），完整地址原样返回
     */
    public static String getFinalUrl(String path) {
        if (TextUtils.isEmpty(path) || path.startsWith("http")) {
            return path;
        }
        // For example "img/a.png" becomes Constans.baseUrl + "api/img/a.png"; null, empty and
        // anything starting with http are returned unchanged.
        return Constans.baseUrl + "api/" + path;
    }

    /** 同 LoginManager.getIsLogin：有 token 即已登录 */
    public static boolean getIsLogin(Context context) {
        // A missing token reads as null, so no stored token means not logged in.
        return !TextUtils.isEmpty(PreferencesUtils.getString(context, "token", null));
    }

    /** 同 LoginManager.needLogin：未登录时发出 token_invalid，由首页转到登录 */
    public static boolean needLogin(Context context) {
        if (getIsLogin(context)) {
            return false;
        }
        EventBus.getDefault().post(Constans.TOKEN_INVALID);
        return true;
    }

    /** 提示失败请求的消息 */
    public static void getIsToast(Context context, HttpRes res) {
        ToastUtils.showToast(context, res.getMessage(), res.getTag());
    }

    public static boolean isRgb(String rgb) {
        return rgb != null && RGB.matcher(rgb).matches();
    }

    public static boolean isLightColor(int color) {
        // Weighted luma 0.299R + 0.587G + 0.114B is scaled to 0..1 and inverted. White gives
        // darkness 0 and is light; pure red gives about 0.70 and is dark. The cut-off is luma
        // above 127.5.
        double darkness = 1 - (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255;
        return darkness < 0.5;
    }

    public static boolean isLightColorFromStr(String rgb) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        return isLightColor(Color.parseColor(rgb));
    }

    /**
     * CIE Lab（D65, 2°）转 sRGB，返回 r、g、b（0~255）
     */
    public static List<Double> labtoRGB(double l, double a, double b) {
        // Lab goes to XYZ with the D65 white point, then through the sRGB matrix and gamma. For
        // example, L=100, a=0, b=0 gives fy=1, XYZ = (0.95047, 1, 1.08883) and rgb 255, 255, 255.
        double fy = (l + 16) / 116;
        double x = 0.95047 * labInverse(fy + a / 500);
        double y = labInverse(fy);
        double z = 1.08883 * labInverse(fy - b / 200);
        List<Double> rgb = new ArrayList<>();
        rgb.add(gamma(3.2406 * x - 1.5372 * y - 0.4986 * z));
        rgb.add(gamma(-0.9689 * x + 1.8758 * y + 0.0415 * z));
        rgb.add(gamma(0.0557 * x - 0.2040 * y + 1.0570 * z));
        return rgb;
    }

    private static double labInverse(double t) {
        double t3 = t * t * t;
        // Inverse of the Lab f function: the cube above 0.008856, the linear segment below it.
        return t3 > 0.008856 ? t3 : (t - 16.0 / 116) / 7.787;
    }

    private static double gamma(double c) {
        c = c > 0.0031308 ? 1.055 * Math.pow(c, 1 / 2.4) - 0.055 : 12.92 * c;
        // Linear values outside 0..1 are clamped before scaling, so each channel is a whole number
        // from 0 to 255 held in a double.
        return (double) Math.round(Math.min(1, Math.max(0, c)) * 255);
    }

    /** 页面是否在前台（已 resume） */
    public static boolean isForeground(FragmentActivity activity) {
        return activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
    }

    /** className 的页面是否在栈顶 */
    public static boolean isForeground(Context context, String className) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
        // Compares className with the top activity of the most recent task; false when no task is
        // returned.
        return !tasks.isEmpty() && className.equals(tasks.get(0).topActivity.getClassName());
    }

    /** 倒计时显示：[d天]HH:mm:ss */
    public static String generateTime(long time) {
        long seconds = time / 1000;
        // Hours wrap at 24 because whole days move to the prefix: 90061000 ms is 90061 s and gives
        // "1天01:01:01".
        String hms = String.format(Locale.CHINA, "%02d:%02d:%02d", seconds / 3600 % 24, seconds / 60 % 60, seconds % 60);
        long days = seconds / 86400;
        return days > 0 ? days + "天" + hms : hms;
    }

    public static String getDateToString(long millSeconds) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(millSeconds));
    }

    /** 保存求职者/招聘者身份（也记进缓存的资料），并通知各页面 */
    public static void changeIdentity(Context context, IdentityEnum identity) {
        // Written to preferences before the event is posted, so subscribers that call getIdentity
        // see the new value.
        PreferencesUtils.putString(context, KEY_IDENTITY, identity.name());
        MyInfoManager.getInstance().updateIdentity(identity);
        EventBus.getDefault().post(identity);
    }

    public static IdentityEnum getIdentity(Context context) {
        // An absent value falls back to NONE; a stored name that is not an enum constant makes
        // valueOf throw IllegalArgumentException.
        return IdentityEnum.valueOf(PreferencesUtils.getString(context, KEY_IDENTITY, IdentityEnum.NONE.name()));
    }

    /** 购买会员成功，会员信息重新加载 */
    public static void sendByVipSucceed() {
        EventBus.getDefault().post("KEY_BUY_VIP_SUCCEED");
    }

    /** 购买色卡成功，色卡页刷新配方 */
    public static void sendByColorCardSucceed() {
        EventBus.getDefault().post("KEY_BUY_COLOR_CARD_SUCCEED");
    }

    /** 在应用内地图上显示地址 */
    public static void openMyLocal(Activity activity, String company, String address) {
        Intent intent = new Intent().setClassName(activity, "com.clj.blesample.view.LocationActivity");
        intent.putExtra("company", company);
        intent.putExtra("address", address);
        activity.startActivity(intent);
    }

    /** 用手机上的地图应用导航到地址 */
    public static void openOtherLocal(Context context, String address) {
        // The address goes into a geo URI query, encoded by Uri.encode; the 0,0 coordinates leave
        // the search to the query.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(address)));
        // Without any app to handle the URI a toast is shown instead, since startActivity would
        // throw ActivityNotFoundException.
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            ToastUtils.showToast(context, "您没有安装地图应用");
            return;
        }
        context.startActivity(intent);
    }

    /** 成色 id（1 起）转文字 */
    public static String newDegreeIdToString(Context context, String id) {
        // ids start at 1, so "1" reads array index 0. A non-numeric id throws
        // NumberFormatException, and one beyond the array throws ArrayIndexOutOfBoundsException.
        return context.getResources().getStringArray(R.array.newdegree)[Integer.parseInt(id) - 1];
    }

    public static void goToNotificationSetting(Context context) {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        context.startActivity(intent);
    }

    public static String getVersion(Context context) {
        return packageInfo(context).versionName;
    }

    public static int getVersionCode(Context context) {
        return packageInfo(context).versionCode;
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // The app looks up its own package; NameNotFoundException is rethrown as an unchecked
            // IllegalStateException.
            throw new IllegalStateException(e);
        }
    }

    /** 默认头像 */
    public static Drawable getUserIconRandom(Context context) {
        return ContextCompat.getDrawable(context, R.drawable.user_icon);
    }

    public static void hideInpue(Activity activity) {
        KeyboardUtils.hideSoftInput(activity);
    }

    /** 是否含手机号码 */
    public static boolean hasNumber(String text) {
        return PHONE.matcher(text).find();
    }

    public static void callPhone(Context context, String phone) {
        // ACTION_DIAL only opens the dialer with the number filled in; the user places the call.
        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }
}
