/*
 * Maps a type code to the matching recommendation view. Null, empty or unknown codes all fall back
 * to the industry-info list.
 */
package com.clj.blesample.view.recommend;

import android.content.Context;
import android.text.TextUtils;

import com.clj.blesample.utils.LogUtils;

public class RecommendManager {
    /**
     * These strings are also the "type" values that subclasses send in their request params.
     */
    public final static String TYPE_RECRUIT = "1"; //招聘市场
    public final static String TYPE_FLEA_MARK = "2"; //二手交易市场
    public final static String TYPE_ENTERPRISE = "3"; //企业
    public final static String TYPE_INDUSTRY_INFO = "4"; //产业信息
    public final static String TYPE_STANDARD = "5"; //行业标准
    public final static String TYPE_PATENT = "6"; //知识产权
    public final static String TYPE_TALENT = "7"; //人才
    public static BaseRecommendView getRecommendView(Context context,String type) {
        LogUtils.i("RecommendManager","type-----> "+type);
        // Switching on a null String throws NullPointerException, so null becomes "", which then
        // takes the default branch.
        if (TextUtils.isEmpty(type)) {
            type="";
        }
        switch (type) {
            case TYPE_RECRUIT:
                return new ViewRecruitRecommendList(context);
            case TYPE_FLEA_MARK:
                return new ViewFleaMarketRecommendList(context);
            case TYPE_ENTERPRISE:
                return new ViewEnterpriseRecommendList(context);
            case TYPE_INDUSTRY_INFO:
                return new ViewIndustryInforRecommendList(context);
            case TYPE_STANDARD:
                return new ViewIndustryStandardRecommendList(context);
            case TYPE_PATENT:
                return new ViewPatentRecommendList(context);
            case TYPE_TALENT:
                return new ViewTalentRecommendList(context);
            default:
                return new ViewIndustryInforRecommendList(context);

        }


    }
}
