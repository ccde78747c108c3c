/*
 * Launches other installed apps, checks whether a package is installed, and copies text to the
 * clipboard. Each launcher returns false instead of throwing when no activity handles its intent.
 * checkApkInstalled likewise turns a missing package into false.
 */
package com.clj.blesample.utils;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

public class LxkfUtils {
    public static final String PACKAGENAME_QQ = "com.tencent.mobileqq";
    public static final String PACKAGENAME_WX = "com.tencent.mm";

    public static boolean checkApkInstalled(Context context, String packageName) {
        // Null or empty names are rejected before the package manager is asked.
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            // getApplicationInfo throws NameNotFoundException for an absent package, so the !=
            // null test is reached only for an installed one.
            return context.getPackageManager().getApplicationInfo(packageName,
                    0) != null;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }


    // ************************* 跳转相关
    public static boolean openQQGroup(Context context, String group) {
        try {
            String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + group;
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse(url));
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    public static boolean openQQChat(Context context, String QQ) {
        try {
            // Builds the same URI as openQQGroup, so the two differ only in name.
            String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + QQ;
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse(url));
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    public static boolean openWX(Context context) {
        try {
            Intent intent = new Intent();
            // The target activity is named explicitly, so a missing package or activity raises
            // ActivityNotFoundException instead of showing a chooser.
            ComponentName cmp = new ComponentName(PACKAGENAME_WX,
                    "com.tencent.mm.ui.LauncherUI");
            intent.setAction(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            // NEW_TASK lets this start from a non-Activity context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(cmp);
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    // ************************ 其它

    public static boolean copy(Context context, String copyStr) {
        try {
            ClipboardManager myManager = (ClipboardManager) context
                    .getSystemService(Context.CLIPBOARD_SERVICE);
            // The label only describes the clip; the copied text is copyStr.
            ClipData clipData = ClipData.newPlainText("Label", copyStr);
            myManager.setPrimaryClip(clipData);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

}
