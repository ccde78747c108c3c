/*
 * Gathers the app's fixed strings in one place: key names, a few signal names, one price, one
 * integer default, and a long list of endpoint addresses, most built by appending a relative path
 * to a shared server prefix. Every field is public static final and is set from literals or from
 * other fields of this class, so each is a compile-time constant. Java copies such constants into
 * the code that reads them when that code is compiled, so a changed value here only reaches
 * callers that are recompiled. A field that builds on another field must stay below the field it
 * uses.
 */
package com.clj.blesample.utils;

/**
 * There are no methods and no instance state, and every member is static, so code reads values
 * through the class name without creating an instance.
 */
public class Constans {
    /**
     * The history keys are plain lowercase strings, one per content area. If they are used as keys
     * in one shared store, two areas given the same string would read and overwrite each other's
     * entries, so a new area needs a value not already in this list.
     */
    public static final String Knowledge_His = "knowledge_his";
    public static final String Supplier_His = "supplier_his";
    public static final String Enterprise_His = "enterprise_his";
    public static final String ColorLib_His = "colorlib_his";
    public static final String Guide_His = "guide_his";
    public static final String Ems_His = "ems_his";
    public static final String FleaMarket_His = "fleamarket_his";
    public static final String Recipe_His = "recipe_his";
    public static final String Patent_His = "patent_his";
    public static final String IndustryStandard_His = "industrystandard_his";
    public static final String RecruitCenter_His = "recruitcenter_his";
    public static final String TalentLibrary_His = "talentlibrary_his";


    /**
     * A constant gives every reader the identical text, where a retyped copy of the literal
     * elsewhere could differ by one character and silently fail to match.
     */
    public static final String TAG = "Color_SharedPreference";

    /**
     * Passing these names through the fields, rather than retyping the text, keeps sender and
     * receiver matching. The five values all differ, so no two signals share a string.
     */
    public static final String EVENT_LOGIN_OUT = "loginout";

    public static final String WaitDialog_dismiss = "WaitDialog.dismiss";

    public static final String EXIT_ALL = "EXIT_ALL";

    public static final String TOKEN_INVALID = "token_invalid";

    public static final String REFRESH_LIST = "refresh_list";

    /**
     * 加粉记录中固定粉商城商品信息的价格
     */
    public static final double POWDER_MARKET_ITEM_PRICE = 10;

    //server
    public static final String baseUrl = "http://203.0.113.10:9512/";

    /**
     * baseUrl ends with a slash, so each endpoint is formed by plain concatenation of that prefix
     * and a relative path; here the result is the prefix followed by api/my/baseInfo/getInfo. Both
     * operands are constants, so the joined string is fixed at compile time and no concatenation
     * runs when the class loads.
     */
    public static final String getInfo = baseUrl+"api/my/baseInfo/getInfo";

    public static final String update = baseUrl+"api/system/clientVersion/checkUpdate";

    public static final String advert_list = baseUrl+"api/content/ad/list";

    public static final String notRead = baseUrl+"/api/my/baseInfo/notRead";//查看是否有未读信息

    public static final String dynamic = baseUrl+"/api/dynamic/info/list";

    /**
     * Apart from recruit_list, the entries from here down to unread share the api/user/auth/ path
     * after the server prefix.
     */
    public static final String reg = baseUrl+"api/user/auth/reg";

    public static final String getCode = baseUrl+"api/user/auth/getCode";

    public static final String login = baseUrl+"api/user/auth/login";

    public static final String resetPwd = baseUrl+"api/user/auth/resetPwd";

    public static final String recruit_list = baseUrl+"api/content/recruit/list";

    public static final String loginByCode = baseUrl+"api/user/auth/loginByCode";

    public static final String bindPhone = baseUrl+"api/user/auth/bindPhone";

    public static final String unread = baseUrl+"api/user/auth/unread";


    /**
     * From here the endpoints mostly come in pairs per content type, sharing a path and differing
     * in the last segment, such as list and info. The express pair uses historyList and trailList
     * instead, and news adds a third entry, recommendList.
     */
    public static final String market_list = baseUrl+"api/content/fleaMarket/list";
    public static final String market_details = baseUrl+"api/content/fleaMarket/info";

    public static final String enterprise_list = baseUrl+"api/content/company/list";
    public static final String enterprise_details = baseUrl+"api/content/company/info";

    public static final String guide_list = baseUrl+"api/content/userGuide/list";
    public static final String guide_details = baseUrl+"api/content/userGuide/info";

    public static final String ems_his_list = baseUrl+"api/content/express/historyList";
    public static final String ems_detail_list = baseUrl+"api/content/express/trailList";

    public static final String industry_infor_list = baseUrl+"api/content/news/list";
    public static final String industry_infor_details = baseUrl+"api/content/news/info";
    public static final String recommend_list = baseUrl+"api/content/news/recommendList";

    public static final String knowledge_list = baseUrl+"api/content/knowledge/list";
    public static final String knowledge_details = baseUrl+"api/content/knowledge/info";

    public static final String patent_list = baseUrl+"/api/content/patent/list";
    public static final String patent_info = baseUrl+"/api/content/patent/info";

    public static final String industry_standard_list = baseUrl+"api/content/standard/list";
    public static final String industry_standard_details = baseUrl+"api/content/standard/info";

    public static final String powder_company_list = baseUrl+"api/content/powderCompany/list";
    public static final String enterprise_use_details = baseUrl+"api/content/powderCompany/info";

    /**
     * The supplier group adds save and delete to list and info, all under api/my/supplier/.
     */
    public static final String supplier_list = baseUrl+"api/my/supplier/list";
    public static final String supplier_details = baseUrl+"api/my/supplier/info";
    public static final String supplier_save = baseUrl+"api/my/supplier/save";
    public static final String supplier_delete = baseUrl+"api/my/supplier/delete";

    /**
     * forget is a second name for resetPwd and holds the identical string. It can refer to
     * resetPwd only because resetPwd is declared above it: a static initialiser that names a later
     * field by its simple name is rejected by the compiler as an illegal forward reference.
     */
    public static final String forget = resetPwd;


    /**
     * These two host prefixes are separate from baseUrl. domainFile is the one used further down
     * for the video and image addresses, while every api/ endpoint in the class is built on
     * baseUrl.
     */
    public static final String domain = "http://www.colorapp.example/";
    public static final String domainFile = "http://www.colorapp.example:9512/";
    public static final String mycollect_list = baseUrl+"api/my/collect/list";
    public static final String collect = baseUrl+"api/content/color/collect";
    public static final String searchCardList = baseUrl+"api/content/color/searchCardList";
    public static final String wxLogin = baseUrl+"api/user/auth/wxLogin";
    public static final String colorInfo = baseUrl+"api/content/color/colorInfo";

    /**
     * Bank card, business card and certification endpoints all sit under api/user/material/, each
     * with one read endpoint and one save endpoint.
     */
    public static final String bankcard_info = baseUrl+"api/user/material/myBankCard";
    public static final String bankcard_save = baseUrl+"api/user/material/saveBankCard";

    public static final String mycard_info = baseUrl+"api/user/material/myCard";
    public static final String mycard_edit = baseUrl+"api/user/material/saveCard";

    public static final String book_info = baseUrl+"api/address/book/info";
    public static final String booksubmit = baseUrl+"api/address/book/submit";
    public static final String communityList = baseUrl+"api/address/community/communityList";
    public static final String colorLibList = baseUrl+"api/content/color/colorLibList";
    public static final String color_saveHaggle = baseUrl+"api/content/color/saveHaggle";
    public static final String color_haggleInfo = baseUrl+"api/content/color/haggleInfo";

    public static final String certification_info = baseUrl+"api/user/material/myCertification";
    public static final String certification_save = baseUrl+"api/user/material/saveCertification";

    public static final String upload = baseUrl+"api/file/upload";
    public static final String order_detail = baseUrl+"/api/my/order/info";
    /**
     * The account endpoints split reads (info, cashList, tradeList) from the one write,
     * submitCash, all under api/user/account/.
     */
    public static final String account_info = baseUrl+"api/user/account/info";
    public static final String account_cashlist = baseUrl+"api/user/account/cashList";
    public static final String account_submitcash = baseUrl+"api/user/account/submitCash";
    public static final String account_tradelist = baseUrl+"api/user/account/tradeList";
    public static final String order_submit = baseUrl+"/api/order/info/submit";
    public static final String release = baseUrl+"api/address/community/release";
    public static final String memberList = baseUrl+"api/address/member/memberList";

    public static final String memberInfo = baseUrl+"api/address/member/memberInfo";
    public static final String exchangeCard = baseUrl+"api/address/member/exchangeCard";
    public static final String recordList = baseUrl+"api/address/member/exchangeRecord";
    public static final String recordInfo = baseUrl+"api/address/member/recordInfo";
    public static final String pay_in_available = baseUrl+"api/order/info/payInAvailable";
    public static final String agreeOrReject = baseUrl+"api/address/member/agreeOrReject";
    public static final String enterprise_status = baseUrl+"api/my/certification/getEnterpriseStatus";
    public static final String logout = baseUrl+"api/user/auth/logout";
    /**
     * The four media addresses are built on domainFile, not baseUrl, so they follow that host and
     * its port. Each joins the prefix with a fixed file name under admin/video; the first three
     * are video files and the last is an image.
     */
    public static final String findColorVideoUrl = domainFile+"admin/video/zhaose.mp4";
    public static final String matchColorVideoUrl = domainFile+"admin/video/peise.mp4";
    public static final String groupIntroVideoUrl = domainFile+"admin/video/hehuor.mp4";
    public static final String groupIntroVideoPicUrl = domainFile+"admin/video/hehuor.png";
    public static final String sourceMaterial_list = baseUrl+"api/user/sourceMaterial/list";
    public static final String sourceMaterial_findById = baseUrl+"api/user/sourceMaterial/findById";
    public static final String sourceMaterial_delete = baseUrl+"api/user/sourceMaterial/delete";
    public static final String sourceMaterial_saveOrUpdate = baseUrl+"api/user/sourceMaterial/saveOrUpdate";

    /**
     * The user's own flea market entries use api/my/fleaMarket/, a different path from the listing
     * under api/content/fleaMarket/ declared earlier.
     */
    public static final String spare_list = baseUrl+"api/my/fleaMarket/list";
    public static final String spare_save = baseUrl+"api/my/fleaMarket/save";
    public static final String spare_up_or_down = baseUrl+"api/my/fleaMarket/upOrDown";
    public static final String flea_market_delete = baseUrl +"api/my/fleaMarket/delete";

    public static final String job_Seeker = baseUrl+"api/my/baseInfo/jobSeeker";
    public static final String recruitment_Seeker = baseUrl+"api/my/baseInfo/recruitSeeker";
    public static final String switch_Identity = baseUrl+"api/my/baseInfo/swithIdentity";
    public static final String my_group_list = baseUrl+"";
    public static final String my_recruitment_list = baseUrl+"api/my/recruitment/list";
    public static final String collect_add_cancel = baseUrl+"api/my/collect/delete";
    /**
     * Recruitment and resume endpoints use the same operation names under two paths. Fields ending
     * in _for_interviewer point at api/my/resume/ (deleteCollectionOrSeenMe, myDelivery,
     * myCollection, seenMeList), while their unsuffixed counterparts point at api/my/recruitment/.
     */
    public static final String del_collection_or_seen_me_for_interviewer = baseUrl+"api/my/resume/deleteCollectionOrSeenMe";
    public static final String recruitment_center_list_url = baseUrl+"api/recruit/center/list";
    public static final String recruit_details_new = baseUrl+"api/recruit/center/details";
    public static final String update_recruit_status = baseUrl+"api/my/recruitment/updateStatus";
    public static final String update_status = baseUrl+"api/my/resume/updateStatus";
    public static final String del_collection_or_seen_me = baseUrl+"api/my/recruitment/deleteCollectionOrSeenMe";
    public static final String my_resume_info = baseUrl+"api/my/resume/myResumeInfo";
    public static final String my_delivery_for_interviewer = baseUrl+"api/my/resume/myDelivery";
    public static final String submit_enterprise_baseInfo = baseUrl+"api/my/certification/submitEnterpriseBaseInfo";
    public static final String submit_legal_person_info = baseUrl+"api/my/certification/submitLegalPersionInfo";
    public static final String my_collection_list_for_interviewer = baseUrl+"api/my/resume/myCollection";
    public static final String my_collection_list = baseUrl+"api/my/recruitment/myCollection";
    public static final String recruit_center_add_fav = baseUrl+"api/recruit/center/collection";
    public static final String seen_me_list = baseUrl+"api/my/recruitment/seenMeList";
    public static final String seen_me_list_for_interviewer = baseUrl+"api/my/resume/seenMeList";
    public static final String save_my_info = baseUrl+"api/my/baseInfo/save";
    public static final String save_recruitment = baseUrl+"api/my/recruitment/saveRecruitment";
    public static final String resume_info = baseUrl+"api/my/resume/info";
    /**
     * Job expectation, education and work experience each have matching save, get and delete
     * endpoints under api/my/resume/. The strength section has only a save field, and user base
     * info has get and save but no delete.
     */
    public static final String save_job_expect = baseUrl+"api/my/resume/saveJobExpectationInfo";
    public static final String save_edu_exp_info = baseUrl+"api/my/resume/saveEducationInfo";
    public static final String save_my_strength = baseUrl+"api/my/resume/saveMyStrength";
    public static final String save_work_exp_info = baseUrl+"api/my/resume/saveWorkExperienceInfo";
    public static final String get_job_expect = baseUrl+"api/my/resume/getJobExpectationInfo";
    public static final String get_edu_exp_info = baseUrl+"api/my/resume/getEducationInfo";
    public static final String get_work_exp_info = baseUrl+"api/my/resume/getWorkExperienceInfo";
    public static final String get_user_base_info = baseUrl+"api/my/resume/getUserBaseInfo";
    public static final String del_job_expect = baseUrl+"api/my/resume/deleteJobExpectationInfo";
    public static final String del_edu_exp_info = baseUrl+"api/my/resume/deleteEducationInfo";
    public static final String del_work_exp_info = baseUrl+"api/my/resume/deleteWorkExperienceInfo";
    public static final String resume_refresh = baseUrl+"api/my/resume/refreshResume";
    public static final String recruit_details = baseUrl+"api/content/recruit/info";
    public static final String save_my_recruitment = baseUrl+"api/my/resume/save";
    public static final String save_user_base_info = baseUrl+"api/my/resume/saveUserBaseInfo";

    public static final String order_list = baseUrl+"/api/my/order/list";
    public static final String order_num = baseUrl+"/api/my/order/index";
    public static final String order_getPayInfo = baseUrl+"api/my/order/getPayInfo";
    public static final String promoter_index = baseUrl+"/api/user/promoter/index";
    public static final String team = baseUrl+"/api/user/promoter/team";
    public static final String save_share = baseUrl+"api/user/promoter/saveShare";
    public static final String apply_list = baseUrl+"api/my/recruitment/applyList";
    public static final String apply_count = baseUrl+"api/my/recruitment/applyCount";
    public static final String apply_audit = baseUrl+"api/my/recruitment/applyAudit";

    /**
     * Membership and powder market purchases sit next to vip_info_get_order_pay_status, which
     * lives under api/order/info/ like pay_in_available and order_submit rather than under the
     * member or powder market paths.
     */
    public static final String vip_info_list = baseUrl+"api/my/member/info";
    public static final String member_package_info = baseUrl+"api/my/member/packageInfo";
    public static final String member_buy_member = baseUrl+"api/my/member/buyMember";
    public static final String powder_market_type_list = baseUrl+"api/powderMarket/record/typeList";
    public static final String powder_market_list = baseUrl+"api/powderMarket/record/list";
    public static final String powder_market_mine_list = baseUrl+"api/powderMarket/record/userTypeList";
    public static final String powder_market_buy = baseUrl+"api/powderMarket/record/buy";
    public static final String vip_info_get_order_pay_status = baseUrl+"api/order/info/getOrderPayStatus";

    /**
     * The four official_subsidy_ fields draw on three path groups: content/ad, user/signIn (two
     * fields) and user/activityRecord.
     */
    public static final String official_subsidy_ad_list = baseUrl+"api/content/ad/getAdList";
    public static final String official_subsidy_save_signIn = baseUrl+"api/user/signIn/saveSignIn";
    public static final String official_subsidy_get_signIn_info = baseUrl+"api/user/signIn/getSignInInfo";
    public static final String official_subsidy_get_activity_info = baseUrl+"api/user/activityRecord/getActivityInfo";

    /**
     * Unlike the endpoints around them, this field and the next hold only a path beginning with a
     * slash and no host, so a host has to be put in front of them before they can be opened.
     */
    public static final String url_user_terms = "/user-terms.html";

    public static final String url_private = "/private.htm";

    /**
     * Goods detail lives under api/goods/info/, while the comment list, single comment and total
     * count share api/order/evaluation/.
     */
    public static final String goods_details = baseUrl+"/api/goods/info/details";
    public static final String goods_comment_list = baseUrl+"/api/order/evaluation/list";
    public static final String goods_comment_detail = baseUrl+"/api/order/evaluation/info";
    public static final String goods_comment_total_count = baseUrl+"/api/order/evaluation/count";

    public static final String wx_pay = baseUrl+"/api/wx/pay/index";

    public static final String returnOrder = baseUrl+"/api/my/returnOrder/list";

    public static final String log_collect = baseUrl+"api/user/log/saveDeviceOperateLog";

    /**
     * Recipe endpoints cover list, info, delete and save; the save path is held in the field named
     * recipe_edit.
     */
    public static final String recipe_list = baseUrl+"api/my/recipe/list";
    public static final String recipe_details = baseUrl+"api/my/recipe/info";
    public static final String recipe_delete = baseUrl+"api/my/recipe/delete";
    public static final String recipe_edit = baseUrl+"api/my/recipe/save";

    public static final String bindSn = baseUrl+"api/color/bind/bindSn";

    public static final String bindPwd = baseUrl+"api/user/auth/bindPwd";

    public static final String updateUserCardStorageMode = baseUrl+"/api/color/card/updateStorageMode";

    public static final String shareOrNot = baseUrl+"api/color/card/shareOrNot";

    public static final String queryUserCard = baseUrl+"api/color/card/queryUserCard";

    /**
     * Share-library endpoints manage a list of phone numbers: one lists users and two others add
     * or delete a single number.
     */
    public static final String shareLibUserList = baseUrl+"api/color/shareLib/userList";
    public static final String shareLibAddCellphone = baseUrl+"api/color/shareLib/addCellphone";
    public static final String shareLibDelCellphone = baseUrl+"api/color/shareLib/deleteCellphone";
    public static final String save_lib = baseUrl+"api/color/lib/save";
    public static final String selectcolorlib = baseUrl+"api/color/lib/list";
    public static final String deletelib = baseUrl+"api/color/lib/delete";
    public static final String edit_phone = baseUrl+"api/my/baseInfo/updatePhone";
    public static final String reset_Pwd = baseUrl+"api/my/baseInfo/updatePwd";
    public static final String feedback_submit = baseUrl+"api/other/feedback/submit";

    /**
     * These continue the api/color/card/ group begun with updateStorageMode, shareOrNot and
     * queryUserCard above. Card records have their own clean-up, update and delete endpoints,
     * separate from the endpoint that deletes a card.
     */
    public static final String insert = baseUrl+"api/color/card/insert";
    public static final String searchByLab = baseUrl+"api/color/card/searchByLab";
    public static final String buy_color_card = baseUrl+"api/color/card/buyCard";
    public static final String card_saveOrUpdate = baseUrl+"api/color/card/saveOrUpdate";
    public static final String searchHistory = baseUrl+"api/color/card/searchHistory";
    public static final String deletecard = baseUrl+"api/color/card/delete";
    public static final String cleanUpRecord = baseUrl+"api/color/card/cleanUpRecord";
    public static final String updateRecord = baseUrl+"api/color/card/updateRecord";
    public static final String deleteRecord = baseUrl+"api/color/card/deleteRecord";


    public static final String confirmReceipt = baseUrl+"/api/my/order/confirmReceipt";
    public static final String cancelOrder = baseUrl+"/api/my/order/cancelOrder";
    /**
     * Every mymatch_ field lives under api/color/match/. The field name and the last path segment
     * do not always agree: mymatch_match points at sampleSwitch, mymatch_del at delete and
     * mymatch_updatename at updateName.
     */
    public static final String mymatch_save = baseUrl+"/api/color/match/save";
    public static final String mymatch_details = baseUrl+"/api/color/match/details";
    public static final String mymatch_list = baseUrl+"/api/color/match/list";
    public static final String mymatch_getFormula = baseUrl+"/api/color/match/getFormula";
    public static final String mymatch_fixFormula = baseUrl+"/api/color/match/fixFormula";
    public static final String mymatch_saveFixFormula = baseUrl+"/api/color/match/saveFixFormula";
    public static final String mymatch_getSpectral = baseUrl+"/api/color/match/getSpectral";
    public static final String mymatch_updatename = baseUrl+"/api/color/match/updateName";
    public static final String mymatch_colorList = baseUrl+"/api/color/match/colorList";
    public static final String mymatch_match = baseUrl+"/api/color/match/sampleSwitch";
    public static final String mymatch_calcFormula = baseUrl+"/api/color/match/calcFormula";
    public static final String mymatch_saveTarget = baseUrl+"/api/color/match/saveTarget";
    public static final String mymatch_del = baseUrl+"/api/color/match/delete";
    public static final String mymatch_lab2spectral = baseUrl+"/api/color/match/lab2spectral";
    public static final String mymatch_similarRecipeList = baseUrl+"/api/color/match/similarRecipeList";
    public static final String mymatch_saveInitFormula = baseUrl+"/api/color/match/saveInitFormula";



    /**
     * saveExpress and revoke belong to the return-order path, but submitRefund is under
     * api/my/order/ with the order actions above.
     */
    public static final String saveExpress = baseUrl+"/api/my/returnOrder/saveExpress";
    public static final String revoke = baseUrl+"/api/my/returnOrder/revoke";
    public static final String submitRefund = baseUrl+"/api/my/order/submitRefund";


    public static final String returnOrder_confirmReceipt = baseUrl+"/api/my/returnOrder/confirmReceipt";
    public static final String returnOrder_detail = baseUrl+"/api/my/returnOrder/info";
    public static final String returnOrder_historyList = baseUrl+"/api/my/returnOrder/historyList";

    /**
     * This holds the same path as update_recruit_status, so either field reaches the same
     * endpoint.
     */
    public static final String recruitment_updateStatus = baseUrl+"api/my/recruitment/updateStatus";

    public static final String recruitment_del = baseUrl+"api/my/recruitment/delete";

    public static final String save_job_status = baseUrl+"api/my/resume/saveJobStatus";

    /**
     * The talent pool group offers list, collection and two detail endpoints, details and
     * newDetails, held in separate fields.
     */
    public static final String talent_pool_list_url = baseUrl+"api/talent/pool/list";
    public static final String talent_collection = baseUrl+"api/talent/pool/collection";
    public static final String talent_details = baseUrl+"api/talent/pool/details";

    public static final String talent_details_2022 = baseUrl+"api/talent/pool/newDetails";

    /**
     * Paper endpoints cover history and find here, with paperInfo held by paper_details a few
     * lines below.
     */
    public static final String paper_his = baseUrl+"api/paper/info/history";
    public static final String paper_find = baseUrl+"api/paper/info/find";

    /**
     * This purchase sits under api/my/member/ beside the membership purchase endpoints, not under
     * the talent pool path.
     */
    public static final String talent_single_vip_buy = baseUrl+"api/my/member/buyResume";

    public static final String paper_details = baseUrl+"api/paper/info/paperInfo";

    /**
     * submit_resume and recruit_center_allPost join the list, details and collection endpoints
     * declared earlier under api/recruit/center/.
     */
    public static final String submit_resume = baseUrl+"api/recruit/center/submitResume";

    public static final String recruit_center_allPost = baseUrl+"api/recruit/center/allPost";





    /**
     * A plain int constant whose unit is given by the code that reads it. As a compile-time
     * constant it is copied into that code, so a new value needs those readers recompiled.
     */
    public static final int DEFAULT_TIME = 10;
}
