/*
 * Opens a position's detail screen by passing the context and id straight to
 * PositionDetailActivity.startAct.
 */
package com.clj.blesample.utils;

import android.content.Context;

import com.clj.blesample.view.recruit.Interviewer.PositionDetailActivity;

/**
 * 打开各模块的详情页
 */
public class TargetActivityUtils {

    /**
     * 职位详情
     */
    public static void startRecruitDetailsActivity(Context context, String recruitId) {
        PositionDetailActivity.startAct(context, recruitId);
    }
}
