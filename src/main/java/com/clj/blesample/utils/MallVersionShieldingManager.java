/*
 * Treats an even version code as a released build and an odd one as a test build: 12 gives true,
 * 13 false.
 */
package com.clj.blesample.utils;

import android.content.Context;

public class MallVersionShieldingManager {
    /**
     *  检测版本是否已上架：versionCode 为偶数视为线上版本，奇数视为测试版本
     *
     * @return true:偶数 已上架
     */
    public static boolean isReleaseToMall(Context context) {
        int versionCode = CommonUtils.getVersionCode(context);
        return  versionCode  % 2 == 0 ;
    }
}
