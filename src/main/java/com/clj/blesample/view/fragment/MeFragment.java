/*
 * Shows the signed-in user's profile page: balance, nickname and avatar, order-count badges, a
 * grid of extra menu entries, VIP badges, and a job section that switches between a job-seeker
 * view and a recruiter view. Requests go out through HttpUtils, and the replies handled here
 * arrive as HttpRes events in getHttpRes, which matches each reply's tag against the address
 * string its request posted to. RefreshMsg and IdentityEnum events reach the fragment the same way
 * through EventBus. refreshUI rebuilds the header from the cached MyInfo on each resume or return
 * to view. The fields mMyInfo, mCurChangeIdentityEnum and the SMRZ flag carry state between
 * clicks, requests and replies.
 */
package com.clj.blesample.view.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.clj.blesample.BaseImmersionFragment;
import com.clj.blesample.R;
import com.clj.blesample.manager.VipInfoManager;
import com.clj.blesample.utils.CircleImageView;
import com.clj.blesample.utils.CommonUtils;
import com.clj.blesample.utils.HttpUtils;
import com.clj.blesample.utils.IconMenuView;
import com.clj.blesample.utils.LogUtils;
import com.clj.blesample.utils.PreferencesUtils;
import com.clj.blesample.utils.ViewBigImageActivity;
import com.clj.blesample.view.account.AccountTradeListActivity;
import com.clj.blesample.view.account.CertificationManager;
import com.clj.blesample.view.account.MyAccountActivity;
import com.clj.blesample.view.account.MyInfoManager;
import com.clj.blesample.view.account.WithBankCardActivity;
import com.clj.blesample.view.account.WithdrawalCashActivity;
import com.clj.blesample.view.account.WithdrawalRecordActivity;
import com.clj.blesample.view.applyList.ApplyListActivity;
import com.clj.blesample.view.applyList.MyFavApplyListActivity;
import com.clj.blesample.view.applyList.MyRecruitmentListActivity;
import com.clj.blesample.view.applyList.SeenMeListActivity;
import com.clj.blesample.view.bean.IdentityEnum;
import com.clj.blesample.view.bean.IdentityHRCountBean;
import com.clj.blesample.view.bean.IdentityWorkerCountBean;
import com.clj.blesample.view.bean.VipIdentityEnum;
import com.clj.blesample.view.companyAuth.CompanyAuthManager;
import com.clj.blesample.view.cv.MyCvActivity;
import com.clj.blesample.view.cv.edit.AddCVInfoActivity;
import com.clj.blesample.view.feedback.FeedBackActivity;
import com.clj.blesample.view.fragment.bean.MyInfo;
import com.clj.blesample.view.guide.GuideActivity;
import com.clj.blesample.view.login.LoginManager;
import com.clj.blesample.view.login.model.RefreshMsg;
import com.clj.blesample.view.mine.MineActivity;
import com.clj.blesample.view.mine.VipCenterActivity;
import com.clj.blesample.view.mycollect.MyCollectActivity;
import com.clj.blesample.view.recipe.AddModifyRecipeActivity;
import com.clj.blesample.view.recruit.Interviewer.MyFavJobListActivity;
import com.clj.blesample.view.recruit.Interviewer.MyJobDeliveryListActivity;
import com.clj.blesample.view.recruit.Interviewer.SeeMeListInterviewerActivity;
import com.clj.blesample.view.setting.SettingActivity;
import com.clj.blesample.view.shop.AfterSaleListActivity;
import com.clj.blesample.view.shop.OrderListActivity;
import com.clj.blesample.view.spare.MySpareActivity;
import com.clj.blesample.view.srclib.SrcLibActivity;
import com.clj.blesample.view.supplier.SupplierListActivity;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.ticket.utils.HttpRes;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import butterknife.BindView;
import butterknife.OnClick;
import zhy.com.highlight.HighLight;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link MeFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class MeFragment extends BaseImmersionFragment {
    /**
     * Bundle keys that newInstance writes and onCreate reads back.
     */
    public static final String ARG_PARAM1 = "param1";
    public static final String ARG_PARAM2 = "param2";

    @BindView(R.id.ll_unpay)
    LinearLayout llUnpay;
    @BindView(R.id.ll_unsend)
    LinearLayout llUnsend;
    @BindView(R.id.ll_unReceipt)
    LinearLayout llUnReceipt;
    @BindView(R.id.ll_after_sale)
    LinearLayout llAfterSale;
    @BindView(R.id.ll_my_account)
    LinearLayout llMyAccount;
    @BindView(R.id.ll_vip_tag)
    LinearLayout mLlVipTag;
    @BindView(R.id.iv_vip_talent)
    ImageView mIvVipTalent;
    @BindView(R.id.iv_vip_used_powder)
    ImageView mIvVipUsedPowder;
    @BindView(R.id.iv_vip_powder)
    ImageView mIvVipPowder;

    public IconMenuView icon_menu;
    /**
     * Copies of the two factory arguments. They are filled in onCreate only when arguments were
     * set, and otherwise stay null.
     */
    public String mParam1;
    public String mParam2;

    @BindView(R.id.img)
    CircleImageView img;
    @BindView(R.id.iv_sz)
    public ImageView iv_sz;
    @BindView(R.id.iv_bj)
    public TextView iv_bj;
    @BindView(R.id.iv_wdmp)
    public LinearLayout iv_wdmp;
    @BindView(R.id.tv_1num)
    TextView tv_1num;
    @BindView(R.id.iv_txdk)
    public LinearLayout iv_txdk;
    @BindView(R.id.iv_wytx)
    public LinearLayout iv_wytx;
    @BindView(R.id.iv_txjl)
    public LinearLayout iv_txjl;
    @BindView(R.id.iv_jymx)
    public LinearLayout iv_jymx;
    @BindView(R.id.iv_smrz)
    public LinearLayout iv_smrz;
    @BindView(R.id.tv_nick)
    TextView tvNick;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_all_order)
    TextView tvAllOrder;
    @BindView(R.id.tv_unpaid_num)
    TextView tvUnpaidNum;
    @BindView(R.id.tv_not_send_num)
    TextView tvNotSendNum;
    @BindView(R.id.tv_not_received_num)
    TextView tvNotReceivedNum;

    @BindView(R.id.tv_identity_switch_title)
    TextView tvIdentitySwitchTitle;
    @BindView(R.id.tv_identity_switch)
    TextView tvIdentitySwitch;
    @BindView(R.id.tv_identity_my)
    TextView tvIdentityMy;
    @BindView(R.id.tv_identity_my_num)
    TextView tvIdentityMyNum;
    @BindView(R.id.tv_identity_job_list)
    TextView tvIdentityJobList;
    @BindView(R.id.tv_identity_job_list_total)
    TextView tvIdentityJobListTotal;
    @BindView(R.id.tv_identity_job_list_num)
    TextView tvIdentityJobListNum;
    @BindView(R.id.tv_identity_my_collect_total)
    TextView tvIdentityMyCollectTotal;
    @BindView(R.id.tv_identity_my_collect_num)
    TextView tvIdentityMyCollectNum;
    @BindView(R.id.tv_identity_who_see_me_total)
    TextView tvIdentityWhoSeeMeTotal;
    @BindView(R.id.tv_identity_who_see_me_num)
    TextView tvIdentityWhoSeeMeNum;
    @BindView(R.id.tv_identity_my_job_complete_tag)
    TextView tvIdentityMyJobCompleteTag;

    @BindView(R.id.fl_head)
    View fl_head;

    private Gson mGson;

    /**
     * Set only by the iv_smrz click, so that the next getInfo reply opens the certification status
     * page instead of refreshing the header. It is cleared when that reply is handled.
     */
    private boolean isGetMyInfo4Click_SMRZ;

    /**
     * Current identity. refreshUI derives it from MyInfo, the switch button flips it, and any
     * IdentityEnum event replaces it before the switch request is sent.
     */
    private IdentityEnum mCurChangeIdentityEnum;

    /**
     * Last profile taken from MyInfoManager by refreshUI. It stays null until a logged-in refresh
     * finds cached info, and many handlers check for that.
     */
    MyInfo mMyInfo;
    HighLight mHightLight;
    private VipInfoManager vipInfoManager;

    public MeFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment MeFragment.
     */
    public static MeFragment newInstance(String param1, String param2) {
        MeFragment fragment = new MeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the fragment is built with the empty constructor instead of
        // newInstance, and then both params stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_me;
    }

    @Override
    protected void onReVisible() {
        super.onReVisible();
        // Both onReVisible and onResume call refreshUI, so it can run twice in a row, and each run
        // repeats the identity change and the VIP load.
        refreshUI();
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshUI();
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Applies the base class's top-margin adjustment to the header container.
        setHeadViewMarginTop(fl_head);
    }

    @Override
    protected void initData() {
        super.initData();
        // loadVipInfo does nothing until the VIP manager has been created here.
        initVipManager();
        // Order counts are requested once here. The reply is handled in getHttpRes under the order
        // index tag.
        get_order_num();
    }

    /**
     * Maps menu tags from setOtherMenuFull and setOtherMenuNotFull to pages. Each tag string must
     * match one passed to makeIconMenu, and an unknown tag falls to default and does nothing.
     */
    private IconMenuView.OnMenuEventListener IconMenuViewEventListener = new IconMenuView.OnMenuEventListener() {
        @Override
        public void onMenuClicked(String menuTag) {
            switch (menuTag) {
                case "menu_wdgys":
                    getActivity().startActivity(new Intent(getContext(), SupplierListActivity.class));//跳转到我的供应商页面
                    break;
                case "menu_yclk":
                    getActivity().startActivity(new Intent(getContext(), SrcLibActivity.class));//跳转到原材料库页面
                    break;
                case "menu_wdsc":
                    getActivity().startActivity(new Intent(getContext(), MyCollectActivity.class));//跳转到我的收藏页面
                    break;
                case "menu_wdpf":
                    getActivity().startActivity(new Intent(getContext(), AddModifyRecipeActivity.class));//跳转到我的配方页面
                    break;
                case "menu_wdxz":
                    getActivity().startActivity(new Intent(getContext(), MySpareActivity.class));//跳转到我的闲置页面
                    break;
                case "menu_yjfk":
                    getActivity().startActivity(new Intent(getContext(), FeedBackActivity.class));//跳转到意见反馈页面
                    break;
                case "menu_zxkf":
                    // The customer-service entry acts only when a profile is loaded and its kfUrl
                    // is non-empty; otherwise the tap is silently ignored.
                    if(mMyInfo != null && !TextUtils.isEmpty(mMyInfo.getKfUrl())){
                        // The image viewer takes a list of image URIs. Here the list holds one
                        // entry, passed through CommonUtils.getFinalUrl, with the extras "selet"
                        // set to 1 and "code" set to 0.
                        ArrayList<String> list = new ArrayList<>();
                        list.add(CommonUtils.getFinalUrl(mMyInfo.getKfUrl()));
                        Bundle bundle = new Bundle();
                        //set default select
                        bundle.putInt("selet", 1);
                        bundle.putInt("code", 0);
                        bundle.putStringArrayList("imageuri", list);
                        Intent intent = new Intent(getActivity(), ViewBigImageActivity.class);
                        intent.putExtras(bundle);
                        getActivity().startActivity(intent);
                    }
                    break;
                case "menu_xszn":
                    getActivity().startActivity(new Intent(getContext(), GuideActivity.class));//跳转到新手指南页面
                    break;
                default:
                    break;
            }
        }
    };


    @OnClick({R.id.iv_smrz, R.id.ll_my_account, R.id.iv_jymx, R.id.iv_sz, R.id.iv_bj, R.id.iv_wdmp, R.id.iv_txdk, R.id.iv_wytx, R.id.iv_txjl, R.id.iv_qyrz,
            R.id.ll_identity_my, R.id.ll_identity_job_list, R.id.ll_identity_my_collect, R.id.ll_identity_who_see_me, R.id.tv_identity_switch,
            R.id.ll_vip_tag
    })
    public void onclick(View view) {
        // Every id bound here requires login. When CommonUtils.getIsLogin is false, a
        // "token_invalid" string event is posted and no page opens.
        if (!CommonUtils.getIsLogin(getActivity())) {
            EventBus.getDefault().post("token_invalid");
            return;
        }
        switch (view.getId()) {
            case R.id.iv_sz://设置页面
                // The profile is posted sticky, so a page that subscribes after this post still
                // receives it. With no loaded profile nothing is posted and the page opens without
                // it.
                if (mMyInfo != null) {
                    EventBus.getDefault().postSticky(mMyInfo);
                }
                getActivity().startActivity(new Intent(getContext(), SettingActivity.class));
                break;
            case R.id.iv_bj://编辑页面
                if (mMyInfo != null) {
                    EventBus.getDefault().postSticky(mMyInfo);
                }
                getActivity().startActivity(new Intent(getContext(), MineActivity.class));
                break;
            case R.id.iv_wdmp://我的名片
                // Only posts the card request; nothing navigates here directly.
                getData();
                break;
            case R.id.iv_txdk://提现到银行卡页面
                getActivity().startActivity(new Intent(getContext(), WithBankCardActivity.class));
                break;
            case R.id.iv_wytx://我的页面提现按钮
                getActivity().startActivity(new Intent(getContext(), WithdrawalCashActivity.class));
                break;
            case R.id.iv_txjl://提现记录
                getActivity().startActivity(new Intent(getContext(), WithdrawalRecordActivity.class));
                break;
            case R.id.iv_jymx://标记交易明细
                getActivity().startActivity(new Intent(getContext(), AccountTradeListActivity.class));
                break;
            case R.id.iv_smrz://实名认证
                // The flag is set before fresh info is requested, so getHttpRes sends the getInfo
                // reply to the certification status page.
                isGetMyInfo4Click_SMRZ = true;
                refreshMyInfo();
                break;
            case R.id.ll_my_account://我的账户
                getActivity().startActivity(new Intent(getContext(), MyAccountActivity.class));
                break;
            //企业认证
            case R.id.iv_qyrz:
                CompanyAuthManager.starStatusResultAct(getContext());
                break;
            //求职者人身份：我的简历、 hr身份：我的招聘
            case R.id.ll_identity_my:
                // Job rows choose their page from the stored identity. With no loaded profile, a
                // worker goes to MyCvActivity, because AddCVInfoActivity is chosen only when a
                // loaded profile reports no submitted resume.
                if (isWorkersIdentity()) {
                    if(mMyInfo != null && !mMyInfo.isSubmitResume()){
                        AddCVInfoActivity.startActNew(mContext);
                    } else{
                        MyCvActivity.startAct(mContext);
                    }

                } else {
                    MyRecruitmentListActivity.startAct(mContext);
                }
                break;
            //求职者人身份：我的投递、 hr身份：求职申请
            case R.id.ll_identity_job_list:
                if (isWorkersIdentity()) {
                    MyJobDeliveryListActivity.startAct(mContext);
                } else {
                    ApplyListActivity.startAct(mContext);
                }
                break;
            //求职者人身份：我的收藏、 hr身份：我关注的人
            case R.id.ll_identity_my_collect:
                if (isWorkersIdentity()) {
                    MyFavJobListActivity.startAct(mContext);
                } else {
                    MyFavApplyListActivity.startAct(mContext);
                }
                break;
            //求职者人身份：谁看过我、 hr身份：谁看过我
            case R.id.ll_identity_who_see_me:
                if (isWorkersIdentity()) {
                    SeeMeListInterviewerActivity.startAct(mContext);
                } else {
                    SeenMeListActivity.startAct(mContext);
                }
                break;
            //身份切换
            case R.id.tv_identity_switch:
                // Flips to the opposite identity: WORKER becomes HR, and anything else becomes
                // WORKER. The new value is then handed to CommonUtils.changeIdentity.
                if (isWorkersIdentity()) {
                    mCurChangeIdentityEnum = IdentityEnum.HR;
                } else {
                    mCurChangeIdentityEnum = IdentityEnum.WORKER;
                }
                CommonUtils.changeIdentity(mContext, mCurChangeIdentityEnum);
                break;
            case R.id.ll_vip_tag:
                VipCenterActivity.startAct(mContext);
                break;
            default:
                break;
        }
    }

    private void refreshUI() {
        // Uses LoginManager's login check, not the CommonUtils check used by onclick. When logged
        // out nothing changes, so the views keep whatever they last showed.
        boolean isLogin = LoginManager.getInstance().getIsLogin(mContext);
        if (isLogin) {
            mMyInfo = MyInfoManager.getInstance().getMyInfo();
            if (mMyInfo != null) {
                //设置可用余额
                tvAmount.setText(mMyInfo.getAvailableBalance());
                //设置昵称
                tvNick.setText(mMyInfo.getNickName());
                // 使用Picasso加载图片
                if (!TextUtils.isEmpty(mMyInfo.getHeadImg())) {
                    //default image
                    Drawable placeHolder = CommonUtils.getUserIconRandom(mContext);
                    // Picasso loads the avatar asynchronously, and the same placeholder is shown
                    // while loading and on failure.
                    Picasso.get()
                            .load(CommonUtils.getFinalUrl(mMyInfo.getHeadImg()))// 设置图片来源
                            .error(placeHolder) // 设置加载失败的占位图
                            .placeholder(placeHolder) // 设置加载中的占位图 默认图
                            .into(img); // 控件id
                } else {
                    img.setImageDrawable(CommonUtils.getUserIconRandom(mContext));
                }

                // Mirrors the bound device number into preferences under "BindDeviceNo". An empty
                // value is written as null instead of being skipped, so the old number does not
                // remain.
                if (!TextUtils.isEmpty(mMyInfo.getBindDeviceNo())) {
                    PreferencesUtils.putString(getContext(), "BindDeviceNo", mMyInfo.getBindDeviceNo());
                } else {
                    PreferencesUtils.putString(getContext(), "BindDeviceNo", null);
                }
                // User type "2" gets the five-entry menu without the menu_yclk, menu_wdgys and
                // menu_wdsc entries. Every other type, including null, gets all eight entries.
                if ("2".equals(mMyInfo.getUserType())) {
                    setOtherMenuNotFull();
                } else {
                    setOtherMenuFull();
                }

                // The identity comes from the profile on every refresh, which overrides a switch
                // made locally since that profile was cached.
                mCurChangeIdentityEnum = mMyInfo.isWorkersIdentity() ? IdentityEnum.WORKER : IdentityEnum.HR;
                CommonUtils.changeIdentity(mContext, mCurChangeIdentityEnum);
                //设置会员信息
                loadVipInfo();
            } else {
                // Logged in but no cached profile yet: only the short menu is set, and the header
                // keeps its previous values.
                setOtherMenuNotFull();
            }
        }
    }

    /*以下是调转到“我的订单”页面的代码*/
    @OnClick({R.id.tv_all_order,
            R.id.ll_unpay,
            R.id.ll_unsend,
            R.id.ll_unReceipt,
            R.id.ll_after_sale})
    public void onOrderViewClicked(View view) {
        boolean debug = HttpUtils.debug;
        switch (view.getId()) {
            case R.id.tv_all_order://全部订单
                // Each row passes a distinct code string and the target class to the base
                // startActivity helper. Codes "0" to "3" go to the order list, and "4" goes to the
                // after-sale list.
                startActivity("0", OrderListActivity.class);
                break;
            case R.id.ll_unpay://待付款
                startActivity("1", OrderListActivity.class);
                break;
            case R.id.ll_unsend://待发货
                startActivity("2", OrderListActivity.class);
                break;
            case R.id.ll_unReceipt://待收货
                startActivity("3", OrderListActivity.class);
                break;
            case R.id.ll_after_sale://售后
                startActivity("4", AfterSaleListActivity.class);
                break;
        }
    }

    /*EventBus结果回调:指定线程进行处理*/
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onRefreshMsg(RefreshMsg mRefreshMsg) {
        // Sticky subscription: a RefreshMsg posted before this fragment registered is still
        // delivered when it registers. Tags other than the two checked below are ignored.
        if (mRefreshMsg != null) {
            if ("BindDeviceActivity".equals(mRefreshMsg.tag)) {
                // After a device bind, fresh info is requested. The getInfo reply then runs
                // refreshUI, unless the certification flag is set.
                refreshMyInfo();
            } else if ("loginout".equals(mRefreshMsg.tag)) {
                // 退出登录
                showJobCompleteTag(false);
                // Logout clears the identity counts, avatar, nickname, balance and VIP strip, and
                // falls back to the short menu. The identity labels themselves are left as they
                // were.
                resetIdentityNumberUI();

                img.setImageResource(R.mipmap.ic_launcher);
                tvNick.setText("");
                tvAmount.setText("");
                setOtherMenuNotFull();
                mLlVipTag.setVisibility(View.GONE);
            }
        }
    }

    private IconMenuView.IconMenu makeIconMenu(String title, int resId, String key) {
        IconMenuView.IconMenu iconMenu = new IconMenuView.IconMenu();
        iconMenu.iconResId = resId;
        iconMenu.name = title;
        iconMenu.tag = key;
        return iconMenu;
    }

    /**
     * Builds the eight-entry list and reattaches the shared listener. Each tag needs a matching
     * case in IconMenuViewEventListener, or its entry does nothing.
     */
    private void setOtherMenuFull() {
        List<IconMenuView.IconMenu> menuList = new ArrayList<>();
        menuList.add(makeIconMenu("单价计算", R.mipmap.personal_center_other_formula, "menu_wdpf"));
        menuList.add(makeIconMenu("原材料库", R.mipmap.personalcenter_other_material, "menu_yclk"));
        menuList.add(makeIconMenu("我的供应商", R.mipmap.personal_center_other_supplier, "menu_wdgys"));
        menuList.add(makeIconMenu("我的收藏", R.mipmap.personal_center_other_collection, "menu_wdsc"));
        menuList.add(makeIconMenu("我的闲置", R.mipmap.personal_center_other_vacant, "menu_wdxz"));
        menuList.add(makeIconMenu("新手指南", R.mipmap.personal_center_other_guide, "menu_xszn"));
        menuList.add(makeIconMenu("在线客服", R.mipmap.personal_center_other_service, "menu_zxkf"));
        menuList.add(makeIconMenu("意见反馈", R.mipmap.personal_center_other_suggestion, "menu_yjfk"));
        icon_menu.setMenu(menuList);
        icon_menu.setOnMenuEventListener(IconMenuViewEventListener);
    }

    /**
     * Five-entry variant, used for user type "2", for a logged-in state without a cached profile,
     * and after logout.
     */
    private void setOtherMenuNotFull() {
        List<IconMenuView.IconMenu> menuList = new ArrayList<>();
        menuList.add(makeIconMenu("单价计算", R.mipmap.personal_center_other_formula, "menu_wdpf"));
        menuList.add(makeIconMenu("我的闲置", R.mipmap.personal_center_other_vacant, "menu_wdxz"));
        menuList.add(makeIconMenu("新手指南", R.mipmap.personal_center_other_guide, "menu_xszn"));
        menuList.add(makeIconMenu("在线客服", R.mipmap.personal_center_other_service, "menu_zxkf"));
        menuList.add(makeIconMenu("意见反馈", R.mipmap.personal_center_other_suggestion, "menu_yjfk"));
        icon_menu.setMenu(menuList);
        icon_menu.setOnMenuEventListener(IconMenuViewEventListener);
    }

    /**
     * 更新个人信息
     */
    private void refreshMyInfo() {
        // Sends an empty JSON body. The reply is matched in getHttpRes by this same address
        // string. The cast requires the host to be an AppCompatActivity.
        JSONObject jsonObject = new JSONObject();
        HttpUtils.postJSONLoading((AppCompatActivity) getActivity(), "http://203.0.113.10:9512/api/my/baseInfo/getInfo", jsonObject);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getHttpRes(HttpRes res) {
        // Failed replies stop here. Only a failed member info reply clears the stored token; every
        // other failure leaves the UI unchanged.
        if (!res.isStatus()) {
            if (res.getTag().equals("http://203.0.113.10:9512/api/my/member/info")) {
                LoginManager.getInstance().cleanToken(mContext);
            }
            return;
        }
        if (res.getTag().equals("http://203.0.113.10:9512/api/my/baseInfo/swithIdentity")) {
        }
        //求职者身份
        if (res.getTag().equals("http://203.0.113.10:9512/api/my/baseInfo/jobSeeker")) {
            // Gson maps the business payload. A null result, as Gson returns for an empty payload,
            // leaves the previous numbers in place.
            IdentityWorkerCountBean identityWorkerCountBean = getGson().fromJson(res.getBizData(), IdentityWorkerCountBean.class);
            if (identityWorkerCountBean != null) {
                // Resets first, so badges left over from the recruiter view, such as the recruit
                // count, are hidden before the worker numbers are drawn.
                resetIdentityNumberUI();

                tvIdentityJobListTotal.setText(String.valueOf(identityWorkerCountBean.delivery));
                tvIdentityMyCollectTotal.setText(String.valueOf(identityWorkerCountBean.collection));
                tvIdentityWhoSeeMeTotal.setText(String.valueOf(identityWorkerCountBean.hasSeen));

                // The new-viewer badge appears only for positive counts. For example, newHasSeen 0
                // keeps it hidden after the reset, while 4 shows "4".
                if (identityWorkerCountBean.newHasSeen > 0) {
                    tvIdentityWhoSeeMeNum.setVisibility(View.VISIBLE);
                    tvIdentityWhoSeeMeNum.setText(String.valueOf(identityWorkerCountBean.newHasSeen));
                }
            }
        }
        //招聘者身份
        if (res.getTag().equals("http://203.0.113.10:9512/api/my/baseInfo/recruitSeeker")) {
            IdentityHRCountBean identityHRCountBean = getGson().fromJson(res.getBizData(), IdentityHRCountBean.class);
            if (identityHRCountBean != null) {
                // Unlike the worker reply, the recruiter reply can show the badges on the "my" row
                // and the job-list row as well.
                resetIdentityNumberUI();
                if (identityHRCountBean.recruit > 0) {
                    tvIdentityMyNum.setVisibility(View.VISIBLE);
                    tvIdentityMyNum.setText(String.valueOf(identityHRCountBean.recruit));
                }

                tvIdentityJobListTotal.setText(String.valueOf(identityHRCountBean.apply));
                if (identityHRCountBean.newApply > 0) {
                    tvIdentityJobListNum.setVisibility(View.VISIBLE);
                    tvIdentityJobListNum.setText(String.valueOf(identityHRCountBean.newApply));
                }

                tvIdentityMyCollectTotal.setText(String.valueOf(identityHRCountBean.collection));
                tvIdentityWhoSeeMeTotal.setText(String.valueOf(identityHRCountBean.hasSeen));

                if (identityHRCountBean.newHasSeen > 0) {
                    tvIdentityWhoSeeMeNum.setVisibility(View.VISIBLE);
                    tvIdentityWhoSeeMeNum.setText(String.valueOf(identityHRCountBean.newHasSeen));
                }
            }
        }
        // refreshUI re-reads MyInfoManager's cached profile; it does not parse this reply's body.
        if (res.getTag().equals("http://203.0.113.10:9512/api/my/baseInfo/getInfo")) {
            LogUtils.i("JJ", "MeFragment Constans.getInfo  Me  mMyInfo: " + (mMyInfo == null ? "Null" : mMyInfo.toString()));
            if (isGetMyInfo4Click_SMRZ) {
                isGetMyInfo4Click_SMRZ = false;
                CertificationManager.starStatusResultAct(getContext());
            } else {
                refreshUI();
            }
        }

        if (res.getTag().equals("http://203.0.113.10:9512//api/my/order/index")) {
            try {
                // All three keys are read before any view changes. A missing key throws
                // JSONException, which is caught and logged, so every badge stays untouched.
                JSONObject jsonObject = new JSONObject(res.getBizData());

                String unpaidNum = jsonObject.getString("unpaid");
                String notSendNum = jsonObject.getString("notSend");
                String notReceivedNum = jsonObject.getString("notReceived");

                // Only the exact string "0" hides a badge, and INVISIBLE keeps its layout space.
                // For example, unpaid "3", notSend "0" and notReceived "1" show 3 and 1 and hide
                // the middle badge.
                if ("0".equals(unpaidNum)) {
                    tvUnpaidNum.setVisibility(View.INVISIBLE);
                } else {
                    tvUnpaidNum.setVisibility(View.VISIBLE);
                    tvUnpaidNum.setText("" + unpaidNum);
                }

                if ("0".equals(notSendNum)) {
                    tvNotSendNum.setVisibility(View.INVISIBLE);
                } else {
                    tvNotSendNum.setVisibility(View.VISIBLE);
                    tvNotSendNum.setText("" + notSendNum);
                }

                if ("0".equals(notReceivedNum)) {
                    tvNotReceivedNum.setVisibility(View.INVISIBLE);
                } else {
                    tvNotReceivedNum.setVisibility(View.VISIBLE);
                    tvNotReceivedNum.setText("" + notReceivedNum);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the creation in initVipManager. The manager is null if initData never ran.
        if (vipInfoManager != null) {
            vipInfoManager.destroy();
        }
    }

    public void getData() {
        JSONObject jsonObject = new JSONObject();
        // Posted for the iv_wdmp click. The cast requires the host to be an AppCompatActivity.
        HttpUtils.postJSONLoading((AppCompatActivity) getActivity(), "http://203.0.113.10:9512/api/user/material/myCard", jsonObject);
    }

    public void get_order_num() {
        JSONObject jsonObject = new JSONObject();
        // getHttpRes compares reply tags against this exact string, so the two must change
        // together.
        HttpUtils.postJSONLoading((AppCompatActivity) getActivity(), "http://203.0.113.10:9512//api/my/order/index", jsonObject);
    }



    /*****************************************************身份转换***************************************************************/
    private Gson getGson() {
        // Creates one Gson per fragment on first use and reuses it for both count replies.
        if (mGson == null) {
            mGson = new Gson();
        }
        return mGson;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIdentityChangeEvent(IdentityEnum identityEnum) {
        // Each IdentityEnum event updates the labels and counts, then sends the switch request.
        // Null events are ignored.
        if (identityEnum != null) {
            mCurChangeIdentityEnum = identityEnum;
            changeIdentitySwitch();
            submitSwitchIdentity(mCurChangeIdentityEnum);
        }
    }

    private boolean isWorkersIdentity() {
        // Reads the identity stored through CommonUtils, not mCurChangeIdentityEnum. Any value
        // other than WORKER counts as recruiter in every branch that uses this.
        return IdentityEnum.WORKER == CommonUtils.getIdentity(mContext);
    }

    /**
     * 切换 求职者/招聘者 身份
     */
    private void changeIdentitySwitch() {
        // Branches on the stored identity, not on the event's value, so the labels match the event
        // only when the stored identity already matches it.
        if (isWorkersIdentity()) {
            changeIdentity2Workers();
        } else {
            changeIdentity2HR();
        }
    }

    private void changeIdentity2Workers() {
        tvIdentitySwitchTitle.setText(R.string.identity_i_am_find_job);
        tvIdentitySwitch.setText(R.string.identity_i_am_find_job_switch);
        tvIdentityMy.setText(R.string.my_resume);
        tvIdentityJobList.setText(R.string.my_job_delivery);
        // The job complete tag appears only when a profile is loaded and reports no submitted
        // resume.
        showJobCompleteTag(mMyInfo != null && !mMyInfo.isSubmitResume());
        // 更新身份下各个功能数量
        loadJobSeeker();
    }

    private void changeIdentity2HR() {
        tvIdentitySwitchTitle.setText(R.string.identity_i_am_hr);
        tvIdentitySwitch.setText(R.string.identity_i_am_hr_switch);
        tvIdentityMy.setText(R.string.my_recruitment);
        tvIdentityJobList.setText(R.string.job_applications);
        showJobCompleteTag(false);
        // 更新身份下各个功能数量
        loadRecruitmentSeeker();
    }

    private void showJobCompleteTag(boolean isShow) {
        tvIdentityMyJobCompleteTag.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    private void resetIdentityNumberUI() {
        // Hides every new-count badge and zeroes all totals, so numbers from the other identity
        // cannot linger.
        tvIdentityMyNum.setVisibility(View.GONE);

        tvIdentityJobListTotal.setText("0");
        tvIdentityJobListNum.setVisibility(View.GONE);

        tvIdentityMyCollectTotal.setText("0");
        tvIdentityMyCollectNum.setVisibility(View.GONE);

        tvIdentityWhoSeeMeTotal.setText("0");
        tvIdentityWhoSeeMeNum.setVisibility(View.GONE);
    }

    private void submitSwitchIdentity(IdentityEnum identityEnum) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Sends the enum's ordinal, so reordering IdentityEnum's constants changes the value
            // the server receives. A put failure is only logged, and the request still goes out.
            jsonObject.put("type", identityEnum.ordinal());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.postJSONLoading((AppCompatActivity) getActivity(), "http://203.0.113.10:9512/api/my/baseInfo/swithIdentity", jsonObject);
    }

    /**
     * 求职者数量统计
     */
    private void loadJobSeeker() {
        JSONObject jsonObject = new JSONObject();
        // Uses postJSON with the plain activity, not the loading variant. The reply is handled in
        // getHttpRes under this address.
        HttpUtils.postJSON(getActivity(), "http://203.0.113.10:9512/api/my/baseInfo/jobSeeker", jsonObject);
    }

    /**
     * 招聘者数量统计
     */
    private void loadRecruitmentSeeker() {
        JSONObject jsonObject = new JSONObject();
        // The recruiter counts come back to getHttpRes under this address and fill all four rows.
        HttpUtils.postJSON(getActivity(), "http://203.0.113.10:9512/api/my/baseInfo/recruitSeeker", jsonObject);
    }

    /**************************************************vip相关*****************************************************************/
    private void initVipManager() {
        vipInfoManager = new VipInfoManager(mContext);
        // Each badge tracks one VIP kind, and the strip is shown when at least one badge is
        // visible. For example, holding only VIP_TALENT shows the talent badge and the strip,
        // while holding none hides the strip.
        vipInfoManager.setOnVipInfoListener(new VipInfoManager.OnVipInfoListener() {
            @Override
            public void onDataChange() {
                mIvVipPowder.setVisibility(vipInfoManager.hasCurVip(VipIdentityEnum.VIP_POWDER) ? View.VISIBLE : View.GONE);
                mIvVipUsedPowder.setVisibility(vipInfoManager.hasCurVip(VipIdentityEnum.VIP_USE_POWDER) ? View.VISIBLE : View.GONE);
                mIvVipTalent.setVisibility(vipInfoManager.hasCurVip(VipIdentityEnum.VIP_TALENT) ? View.VISIBLE : View.GONE);

                if (mIvVipPowder.getVisibility() == View.VISIBLE
                        || mIvVipUsedPowder.getVisibility() == View.VISIBLE
                        || mIvVipTalent.getVisibility() == View.VISIBLE) {
                    mLlVipTag.setVisibility(View.VISIBLE);
                } else {
                    mLlVipTag.setVisibility(View.GONE);
                }
            }
        });
    }

    private void loadVipInfo() {
        // Does nothing until initVipManager has created the manager. Results come back through
        // onDataChange.
        if (vipInfoManager != null) {
            vipInfoManager.loadVipInfo();
        }
    }
}
