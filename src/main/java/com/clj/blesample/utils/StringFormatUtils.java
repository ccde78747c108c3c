/*
 * Static text helpers for list rows. They join the non-empty job fields with a bar, split a
 * welfare string into tags, fill a count into a string resource, and trim trailing zeros from a
 * decimal string.
 */
package com.clj.blesample.utils;

import android.content.Context;
import android.text.TextUtils;

import com.clj.blesample.R;

import java.util.ArrayList;
import java.util.List;

public class StringFormatUtils {

    /** 非空的各项以 " | " 连接，如：3-5年 | 招5人 | 本科 */
    public static String getJobDesc(List<String> items) {
        StringBuilder sb = new StringBuilder();
        for (String item : items) {
            if (!TextUtils.isEmpty(item)) {
                // The bar goes in only when the builder already holds text, so empty items leave
                // no doubled separators: ["3-5年", "", "本科"] gives "3-5年 | 本科".
                sb.append(sb.length() == 0 ? "" : " | ").append(item);
            }
        }
        return sb.toString();
    }

    /** 福利文字按逗号、顿号、分号、空格拆成标签 */
    public static List<String> getWelfareList(String welfare) {
        List<String> list = new ArrayList<>();
        if (TextUtils.isEmpty(welfare)) {
            return list;
        }
        // Any run of separators counts as one split, but a leading separator still yields an empty
        // first element, which the check below drops: ",双休 包吃" gives [双休, 包吃].
        for (String item : welfare.split("[,，、;；\\s]+")) {
            if (!item.isEmpty()) {
                list.add(item);
            }
        }
        return list;
    }

    public static String getRecruitingJobCountTip(Context context, String number) {
        return context.getString(R.string.recruiting_job_count_tip, number);
    }

    /** 去掉小数末尾的 0：12.50 -> 12.5，12.00 -> 12 */
    public static String deleteO(String num) {
        // Strings without a dot come back unchanged, so "100" keeps its zeros; with a dot, "3.10"
        // becomes "3.1" and "10.0" first becomes "10." and then "10".
        return num.contains(".") ? num.replaceAll("0+$", "").replaceAll("\\.$", "") : num;
    }
}
