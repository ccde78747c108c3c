/*
 * Builds selectable option lists for the filter side menus from string-array resources, and turns
 * the user's choices back into request text. Each list item gets its array index as id. Helper
 * methods map an integer job status to a background drawable and a display string.
 */
package com.clj.blesample.utils;

import android.content.Context;

import com.clj.blesample.R;
import com.clj.blesample.view.bean.BaseSelectBean;
import com.clj.blesample.view.cv.JobStatusUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 招聘中心、人才库侧边筛选菜单的数据
 */
public class FilterMenuDataUtils {

    public static List<BaseSelectBean> getRecruitCenterMoneyList(Context context) {
        return getList(context, R.array.filter_money);
    }

    public static List<BaseSelectBean> getRecruitCenterExpLevelList(Context context) {
        return getList(context, R.array.exp_level);
    }

    public static List<BaseSelectBean> getRecruitCenterEduLevelList(Context context) {
        return getList(context, R.array.edu_level);
    }

    /**
     * Uses the same exp_level array as the recruit-centre experience list, but gives a separate
     * list instance.
     */
    public static List<BaseSelectBean> getTalentLibraryExpLevelList(Context context) {
        return getList(context, R.array.exp_level);
    }

    public static List<BaseSelectBean> getTalentLibraryJobStatusList(Context context) {
        return getList(context, R.array.cv_job_status);
    }

    public static List<BaseSelectBean> getTalentLibraryHadSeenList(Context context) {
        return getList(context, R.array.filter_had_seen);
    }

    /**
     * 选中项的文字，以 ";" 连接；没有选中项时为 ""（不筛选）
     */
    public static String getRequestValue(List<BaseSelectBean> list) {
        StringBuilder value = new StringBuilder();
        for (BaseSelectBean bean : list) {
            if (bean.isSelected()) {
                value.append(bean.getItemText()).append(";");
            }
        }
        return value.toString();
    }

    /**
     * 求职状态的标签背景：在职急寻为红色，其余为绿色
     */
    public static int getJobStatusBgResId(Context context, int jobStatus) {
        // Only status 1 gets the red background. Every other value, including unknown ones, gets
        // green. The context is not used here.
        return jobStatus == 1 ? R.drawable.bg_round_2_solid_red_ff5f5d : R.drawable.bg_round_2_solid_green_00d07d;
    }

    public static String getJobStatusString(Context context, int jobStatus) {
        // The status is passed on as its decimal string, so 2 becomes "2".
        return JobStatusUtil.getJobStatusStr(context, String.valueOf(jobStatus));
    }

    /**
     * Each call builds new beans, so lists returned by separate calls never share selection state.
     * The selected flag is not set here.
     */
    private static List<BaseSelectBean> getList(Context context, int arrayResId) {
        String[] items = context.getResources().getStringArray(arrayResId);
        List<BaseSelectBean> list = new ArrayList<>();
        for (int i = 0; i < items.length; i++) {
            BaseSelectBean bean = new BaseSelectBean();
            bean.setId(i);
            bean.setItemText(items[i]);
            list.add(bean);
        }
        return list;
    }
}
