package com.clj.blesample.view.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnGuideChangedListener;
import com.app.hubert.guide.listener.OnLayoutInflatedListener;
import com.app.hubert.guide.model.GuidePage;
import com.clj.blesample.BaseImmersionFragment;
import com.clj.blesample.R;
import com.clj.blesample.base.list.FragmentUtils;
import com.clj.blesample.manager.LocationManager;
import com.clj.blesample.operation.BleConectionActivity;
import com.clj.blesample.utils.CommonUtils;
import com.clj.blesample.utils.GlideImageLoader;
import com.clj.blesample.utils.HttpUtils;
import com.clj.blesample.utils.LogUtils;
import com.clj.blesample.utils.MallVersionShieldingManager;
import com.clj.blesample.utils.PreferencesUtils;
import com.clj.blesample.utils.TargetActivityUtils;
import com.clj.blesample.utils.ToastUtils;
import com.clj.blesample.view.WebActivity;
import com.clj.blesample.view.account.MyInfoManager;
import com.clj.blesample.view.adapter.EnPagerAdapter;
import com.clj.blesample.view.adapter.TabPagerAdapter;
import com.clj.blesample.view.bean.EnterpriseStatusBean;
import com.clj.blesample.view.bean.IdentityEnum;
import com.clj.blesample.view.color.ColorLibActivity;
import com.clj.blesample.view.color.FindColorActivity;
import com.clj.blesample.view.companyAuth.CompanyAuthManager;
import com.clj.blesample.view.ems.EmsActivity;
import com.clj.blesample.view.enterprise.EnterpriseListNewActivity;
import com.clj.blesample.view.enterprise.EnterpriseListNewFragment;
import com.clj.blesample.view.enterprise.model.EnterpriseListResult;
import com.clj.blesample.view.enterprise.model.EnterpriseListType;
import com.clj.blesample.view.fragment.bean.AdvertListResult;
import com.clj.blesample.view.fragment.bean.MyInfo;
import com.clj.blesample.view.fragment.bean.UnreadBean;
import com.clj.blesample.view.fragment.contacts.ContactsActivity;
import com.clj.blesample.view.fragment.index.FleaMarketFragment;
import com.clj.blesample.view.fragment.index.IndustryInforFragment;
import com.clj.blesample.view.fragment.index.PatentListFragment;
import com.clj.blesample.view.guide.GuideActivity;
import com.clj.blesample.view.index.ViewIndexScrollEntrance;
import com.clj.blesample.view.industry.IndustryInforActivity;
import com.clj.blesample.view.industry.IndustryStandardDetailsActivity;
import com.clj.blesample.view.industry.IndustryStandardListActivity;
import com.clj.blesample.view.industry.model.IndustryStandardListResult;
import com.clj.blesample.view.knowledge.KnowledgeDetailsActivity;
import com.clj.blesample.view.knowledge.KnowledgeListActivity;
import com.clj.blesample.view.knowledge.model.KnowledgeListResult;
import com.clj.blesample.view.login.LoginManager;
import com.clj.blesample.view.market.FleaMarketActivity;
import com.clj.blesample.view.paper.CameraPaperActivity;
import com.clj.blesample.view.paper.CameraPaperDetailsActivity;
import com.clj.blesample.view.paper.model.CameraPaperResult;
import com.clj.blesample.view.patent.PatentListActivity;
import com.clj.blesample.view.powder.PowderMarketListActivity;
import com.clj.blesample.view.recruit.RecruitCenterListFragment;
import com.clj.blesample.view.recruit.RecruitCenterNewActivity;
import com.clj.blesample.view.subsidy.OfficialSubsidyListActivity;
import com.clj.blesample.view.talentlibrary.TalentLibraryActivity;
import com.clj.blesample.view.talentlibrary.TalentLibraryListFragment;
import com.example.bluetoothsdkdemo.ble.BluetoothManager;
import com.google.gson.Gson;
import com.kongzue.dialog.v3.CustomDialog;
import com.ticket.utils.HttpRes;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link Index1Fragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class Index1Fragment extends BaseImmersionFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private IdentityEnum mIdentityEnum;
    private String mParam1;
    private String mParam2;
    Gson gs = new Gson();

    ViewIndexScrollEntrance vp_scroll_entrance;
    public EditText et_search;
    ImageView mIvIconGif;
    public LinearLayout menu2;
    public LinearLayout menu3;
    public LinearLayout menu4;
    public LinearLayout menu5;
    public LinearLayout menu7;
    public LinearLayout menu8;
    public LinearLayout menu9;
    public LinearLayout menu10;
    public FrameLayout menu17;
    public FrameLayout menu16;
    public LinearLayout menu18;
    public FrameLayout menu13;
    public FrameLayout menu15;
    public AppBarLayout appBarLayout;
    public LinearLayout llHotList;
    public FrameLayout flHotList;
    public TabLayout tablayout;
    public TextView tv_hot_title;
    public ViewPager vp_list;
    List<Fragment> list = new ArrayList<>();
    int mViewPagerSideCount = 0;
    public final int UPDATE = R.id.mViewPager;

    TextView mTvFleaUnread;
    TextView mTvNewsUnread;


    public static Index1Fragment newInstance(String param1, String param2) {
        Index1Fragment fragment = new Index1Fragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //红点每次都刷新
        checkUnread();
    }

    @Override
    protected int getLayoutId() {
        if (MallVersionShieldingManager.isReleaseToMall(mContext)) {
            return R.layout.fragment_index2_1_0_55;
        }
        return R.layout.fragment_index2_1_0_57;
    }


    @Override
    protected void initView(View view) {
        super.initView(view);
        setHeadViewMarginTop(et_search);

        EnterpriseListNewFragment enterpriseListFragment = new EnterpriseListNewFragment();
        enterpriseListFragment.setFunType(EnterpriseListNewFragment.FunType.HOT_PAGE);
        enterpriseListFragment.setListType(EnterpriseListType.POWDER_COMPANY);

        list.add(enterpriseListFragment);
        list.add(new FleaMarketFragment());
        list.add(new PatentListFragment());
        list.add(new IndustryInforFragment());
        TabPagerAdapter mAdapter = new TabPagerAdapter(getChildFragmentManager(), list);
        vp_list.setAdapter(mAdapter);
        vp_list.setCurrentItem(0);
        tablayout.setupWithViewPager(vp_list);

        //企业
        mEnPagerAdapter = new EnPagerAdapter(getActivity(), lists);
        mEnPagerAdapter.setActivity(getActivity());
        setListener();

        if (MallVersionShieldingManager.isReleaseToMall(mContext)) {
            llHotList.setVisibility(View.GONE);
        }
        initViewByIdentity();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        list.clear();
    }

    private void initViewByIdentity() {
        mIdentityEnum = CommonUtils.getIdentity(mContext);
        if (IdentityEnum.HR == CommonUtils.getIdentity(mContext)) {
            showHotListFragment(TalentLibraryListFragment.newInstance(TalentLibraryListFragment.FunType.HOT_PAGE));
            tv_hot_title.setText("人才推荐");
        }
        else {
            showHotListFragment(RecruitCenterListFragment.newInstance(RecruitCenterListFragment.FunType.HOT_PAGE));
            tv_hot_title.setText("热门招聘");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIdentityChangeEvent(IdentityEnum userIdentity) {
        if (userIdentity == null) {
            return;
        }
        if (mIdentityEnum != userIdentity) {
            initViewByIdentity();
        }
    }

    private void showHotListFragment(Fragment showFragment) {
        FragmentUtils.replaceFragment(getChildFragmentManager(), showFragment, R.id.fl_host_list, false);
    }

    @Override
    protected void initData() {
        super.initData();


        JSONObject json = new JSONObject();
        HttpUtils.postJSON(getActivity(), "http://203.0.113.10:9512/api/content/ad/list", json);
        try {
            String lat = LocationManager.getLat(mContext);
            String lon = LocationManager.getLon(mContext);

            json.put("pageIndex", 1);
            json.put("lat", lat);
            json.put("lon", lon);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.postJSON(getActivity(), "http://203.0.113.10:9512/api/content/company/list", json);

    }

    private List<EnterpriseListResult.CompanyListBean> lists = new ArrayList<>();

    private boolean isMenuRenCaiClicked = false;

    private void setListener() {

        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                float alpha = Math.abs(verticalOffset) / (float) appBarLayout.getTotalScrollRange();
                if (alpha > 0.9) {
                    setDefaultStatusBarFont(true);
                }
                else {
                    setDefaultStatusBarFont(false);
                }
            }
        });
    }

    private EnPagerAdapter mEnPagerAdapter;

    private void checkUnread() {
        if (LoginManager.getInstance().getIsLogin(mContext)) {
            JSONObject json = new JSONObject();
            HttpUtils.postJSON(getActivity(), "http://203.0.113.10:9512/api/user/auth/unread", json);
        }
    }

    private AdvertListResult advertListResult;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getHttpRes(HttpRes res) {
        if (!res.isStatus())
            return;

        if (res.getTag().equals("http://203.0.113.10:9512/api/content/company/list")) {
            EnterpriseListResult mEnterpriseListResult = gs.fromJson(res.getBizData(), EnterpriseListResult.class);
            mEnPagerAdapter.getDatas().clear();
            mEnPagerAdapter.getDatas().addAll(mEnterpriseListResult.getCompanyList());
            mEnPagerAdapter.notifyDataSetChanged();
        }
        else if (res.getTag().equals("http://203.0.113.10:9512/api/content/ad/list")) {
            advertListResult = gs.fromJson(res.getBizData(), AdvertListResult.class);
            useBanner();
        }
        //个人信息
        else if (res.getTag().equals("http://203.0.113.10:9512/api/my/baseInfo/getInfo")) {
            LogUtils.i("", " Constans.getInfo  " + getClass().getSimpleName());
            MyInfo myInfo = new Gson().fromJson(res.getBizData(), MyInfo.class);
            MyInfoManager.getInstance().updateMyInfo(mContext, myInfo);
        }
        //企业认证状态
        else if (res.getTag().equals("http://203.0.113.10:9512/api/my/certification/getEnterpriseStatus")) {

            if (isMenuRenCaiClicked) {
                //人才功能状态
                isMenuRenCaiClicked = false;

                EnterpriseStatusBean enterpriseStatusBean = new Gson().fromJson(res.getBizData(), EnterpriseStatusBean.class);
                LogUtils.i("", " Constans.enterprise_status :" + enterpriseStatusBean.getStatus());
                CompanyAuthManager.saveEnterpriseBean(enterpriseStatusBean);

                if (CompanyAuthManager.isFinishEnterprise()) {
                    TalentLibraryActivity.startAct(mContext);
                }
                else {
                    CompanyAuthManager.starStatusResultAct(mContext);
                }
                return;
            }
        }
        else if (res.getTag().equals("http://203.0.113.10:9512/api/user/auth/unread")) {
            //红点是否显示
            UnreadBean bean = new Gson().fromJson(res.getBizData(), UnreadBean.class);
            if (bean.flea.equals("0")) {
                mTvFleaUnread.setVisibility(View.GONE);
            }
            else {
                mTvFleaUnread.setVisibility(View.VISIBLE);
                mTvFleaUnread.setText(bean.flea);
            }
            if (bean.news.equals("0")) {
                mTvNewsUnread.setVisibility(View.GONE);
            }
            else {
                mTvNewsUnread.setVisibility(View.VISIBLE);
                mTvNewsUnread.setText(bean.news);
            }

            vp_scroll_entrance.setRecruitUnread(bean.recruit);
        }

    }

    public Banner banner;

    public void useBanner() {

        List list = new ArrayList<>();
        for (int i = 0; i < advertListResult.getList().size(); i++) {
            list.add(advertListResult.getList().get(i).getImgUrl());
        }
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < advertListResult.getList().size(); i++) {
            titles.add(advertListResult.getList().get(i).getTitle());
        }
        LogUtils.i("Index1Fragment", "banner==null" + list.size());

        if (banner == null) {
            LogUtils.i("Index1Fragment", "banner==null");
            return;
        }

        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        banner.setImageLoader(new GlideImageLoader());
        banner.setImages(list);
        banner.setBannerAnimation(Transformer.DepthPage);
        banner.setBannerTitles(titles);
        banner.isAutoPlay(true);
        banner.setDelayTime(4000);
        banner.setIndicatorGravity(BannerConfig.CENTER);
        banner.start();

        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {

                AdvertListResult.ListBean bean = advertListResult.getList().get(position);
                if ("1".equals(bean.getRequestType())) {
                    if ("0".equals(bean.getId())) {
                        //其他跳转

                        if ("1".equals(bean.getModuleType())) {
                            //1-招聘
                            RecruitCenterNewActivity.startAct(mContext);

                        }
                        else if ("2".equals(bean.getModuleType())) {
                            //2-法律法规
                            getActivity().startActivity(new Intent(getContext(), KnowledgeListActivity.class));
                        }
                        else if ("3".equals(bean.getModuleType())) {
                            //3-行业标准
                            getActivity().startActivity(new Intent(getContext(), IndustryStandardListActivity.class));
                        }
                        else if ("4".equals(bean.getModuleType())) {
                            //4-找色灵
                            if (BluetoothManager.getInstance().isConnect()) {
                                FindColorActivity.startAct(mContext);
                            }
                            else {
                                EventBus.getDefault().postSticky("连接仪器");
                                Intent intentBle = new Intent(getContext(), BleConectionActivity.class);
                                getActivity().startActivity(intentBle);
                            }
                        }
                        else if ("5".equals(bean.getModuleType())) {
                            //5-纸艺图库
                            CameraPaperActivity.startAct(mContext);
                        }

                    }
                    else {
                        //详情
                        if ("1".equals(bean.getModuleType())) {
                            //1-招聘
                            TargetActivityUtils.startRecruitDetailsActivity(mContext,bean.getId());
                        }
                        else if ("2".equals(bean.getModuleType())) {
                            //2-法律法规

                            KnowledgeListResult.KnowledgeListBean k = new KnowledgeListResult.KnowledgeListBean();
                            k.setId(bean.getId());
                            EventBus.getDefault().postSticky(k);

                            getActivity().startActivity(new Intent(getContext(), KnowledgeDetailsActivity.class));

                        }
                        else if ("3".equals(bean.getModuleType())) {
                            //3-行业标准

                            IndustryStandardListResult.StandardListBean k = new IndustryStandardListResult.StandardListBean();
                            k.setId(bean.getId());
                            EventBus.getDefault().postSticky(k);

                            getActivity().startActivity(new Intent(getContext(), IndustryStandardDetailsActivity.class));
                        }
                        else if ("4".equals(bean.getModuleType())) {
                            //4-找色灵
                            //先连接仪器
                            if (BluetoothManager.getInstance().isConnect()) {
                                FindColorActivity.startAct(mContext);
                            }
                            else {
                                EventBus.getDefault().postSticky("连接仪器");
                                Intent intentBle = new Intent(getContext(), BleConectionActivity.class);
                                getActivity().startActivity(intentBle);
                            }

                        }
                        else if ("5".equals(bean.getModuleType())) {
                            //5-纸艺图库

                            CameraPaperResult.PaperListBean k = new CameraPaperResult.PaperListBean();
                            k.setId(bean.getId());
                            EventBus.getDefault().postSticky(k);

                            getActivity().startActivity(new Intent(getContext(), CameraPaperDetailsActivity.class));
                        }
                    }

                }
                //网页
                else {
                    if (!TextUtils.isEmpty(bean.getUrl())) {
                        Intent intent = new Intent();
                        intent.setClass(getActivity(), WebActivity.class);
                        intent.putExtra("url", CommonUtils.getFinalUrl(bean.getUrl() ));
                        getActivity().startActivity(intent);

                    }
                }
            }
        });
     }

    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.et_search:
            case R.id.menu3:
            case R.id.menu9:

                if (CommonUtils.needLogin(mContext)) {
                    return;
                }
                startActivity(ColorLibActivity.class);

                break;
            case R.id.menu1:
                FleaMarketActivity.startAct(mContext);
                break;
            case R.id.menu2:

                JSONObject json = new JSONObject();
                HttpUtils.postJSONLoading((AppCompatActivity) getActivity(), "http://203.0.113.10:9512/api/user/material/myCard", json);

                break;
            case R.id.menu4:
                startActivity(KnowledgeListActivity.class);
                break;
            case R.id.menu5:


                if (CommonUtils.needLogin(mContext)) {
                    return;
                }
                startActivity(EmsActivity.class);


                break;
            case R.id.menu6:
                startActivity(IndustryInforActivity.class);
                break;
            case R.id.menu7:

                ToastUtils.showToast(mContext, "功能建设中...");
                break;
            case R.id.menu8:

                ToastUtils.showToast(mContext, "功能建设中...");

                break;
            case R.id.menu10:
                EnterpriseListNewActivity.startAct(mContext, EnterpriseListType.POWDER_COMPANY);
                break;

            case R.id.llMenuRenCai:
                if (CommonUtils.needLogin(mContext)) {
                    return;
                }
                //人才库
                isMenuRenCaiClicked = true;
                getEnterpriseStatus();//获取认证状态
                break;
            case R.id.menu12:
                PowderMarketListActivity.startAct(mContext);

                break;
            case R.id.menu13:
                CameraPaperActivity.startAct(mContext);

                break;
            case R.id.menu14:

                startActivity(IndustryStandardListActivity.class);

                break;
            case R.id.menu15:
                startActivity(PatentListActivity.class);
                break;
            case R.id.menu16:
                startActivity(KnowledgeListActivity.class);
                break;
            case R.id.menu17:
                startActivity(ContactsActivity.class);
                break;
            case R.id.menu18:
                startActivity(GuideActivity.class);
                break;
            case R.id.iv_zyq:
                if (CommonUtils.needLogin(mContext)) {
                    return;
                }
                OfficialSubsidyListActivity.startAct(mContext);
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        banner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        banner.stopAutoPlay();
    }

    private void getEnterpriseStatus() {
        //判断企业认证状态
        JSONObject json = new JSONObject();
        HttpUtils.postJSONLoading((AppCompatActivity) getActivity(), "http://203.0.113.10:9512/api/my/certification/getEnterpriseStatus", json);
    }

    void showNewbieGuide() {

        if (PreferencesUtils.getBoolean(getActivity(), "showNewbieGuide", false)) {
            return;
        }

        NewbieGuide.with(getActivity()).setLabel("guide1")
                .alwaysShow(true)
                .addGuidePage(GuidePage.newInstance()
                        .setBackgroundColor(Color.parseColor("#d9000000"))
                        .addHighLight(menu16)
                        .setLayoutRes(R.layout.layer_guide_01)
                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                            @Override
                            public void onLayoutInflated(View view, final Controller controller) {
                                Button btn = view.findViewById(R.id.btn_ok);
                                btn.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        controller.showPage(1);
                                    }
                                });
                            }
                        }))
                .addGuidePage(GuidePage.newInstance()
                        .setBackgroundColor(Color.parseColor("#d9000000"))
                        .addHighLight(menu15)
                        .setLayoutRes(R.layout.layer_guide_02)
                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                            @Override
                            public void onLayoutInflated(View view, final Controller controller) {
                                Button btn = view.findViewById(R.id.btn_ok);
                                btn.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        controller.showPage(2);
                                    }
                                });
                            }
                        }))
                .addGuidePage(GuidePage.newInstance()
                        .setBackgroundColor(Color.parseColor("#d9000000"))
                        .addHighLight(menu13)
                        .setLayoutRes(R.layout.layer_guide_03)
                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                            @Override
                            public void onLayoutInflated(View view, final Controller controller) {
                                Button btn = view.findViewById(R.id.btn_ok);
                                btn.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        controller.remove();
                                        newGuide();
                                    }
                                });
                            }
                        }))

                .setOnGuideChangedListener(new OnGuideChangedListener() {
                    @Override
                    public void onShowed(Controller controller) {
                        PreferencesUtils.putBoolean(getActivity(), "showNewbieGuide", true);
                    }

                    @Override
                    public void onRemoved(Controller controller) {
                        PreferencesUtils.putBoolean(getActivity(), "showNewbieGuide", true);
                    }
                }).show();
    }

    void newGuide() {
        //创建一个CustomDialog
        CustomDialog.show((AppCompatActivity) getActivity(), R.layout.layout_custom_dialog, new CustomDialog.OnBindView() {
            @Override
            public void onBind(final CustomDialog dialog, View v) {
                Button btn_ok = v.findViewById(R.id.btn_ok);
                ImageView iv_cancel = v.findViewById(R.id.btn_cancel);

                btn_ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.doDismiss();
                        startActivity(GuideActivity.class);
                    }
                });
                iv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.doDismiss();
                    }
                });
            }
        }).setCancelable(false);
    }


}
