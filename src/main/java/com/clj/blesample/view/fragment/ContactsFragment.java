/*
 * Hosts the address-book screen: a title bar, a join button, an edit icon and four child fragments
 * switched by tabs. initData builds the child list, shows the first child, and requests both the
 * address-book info and the user's base info. Both replies come back through getHttpRes. The info
 * reply is kept in result and shown in the title bar. The base-info reply copies the user's
 * address status into result, updates MyInfoManager, re-posts it as a sticky event, and toggles
 * the join button, edit icon and tab strip. A tab is chosen either by its text or by the index in
 * a sticky ContactsFragmentMsg.
 */
package com.clj.blesample.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.clj.blesample.BaseImmersionFragment;
import com.clj.blesample.R;
import com.clj.blesample.utils.CommonUtils;
import com.clj.blesample.utils.HttpUtils;
import com.clj.blesample.view.account.MyInfoManager;
import com.clj.blesample.view.fragment.bean.MyInfo;
import com.clj.blesample.view.fragment.contacts.AddContactsActivity;
import com.clj.blesample.view.fragment.contacts.ContactsIndexFragment;
import com.clj.blesample.view.fragment.contacts.ContactsIntroActivity;
import com.clj.blesample.view.fragment.contacts.ContactsNewFragment;
import com.clj.blesample.view.fragment.contacts.ContactsStateFragment;
import com.clj.blesample.view.fragment.contacts.ContactsUserFragment;
import com.clj.blesample.view.fragment.contacts.PublishStateActivity;
import com.clj.blesample.view.fragment.contacts.model.ContactsFragmentMsg;
import com.clj.blesample.view.fragment.viewmodel.ContactsIntroViewModel;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.ticket.utils.HttpRes;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * A simple {@link Fragment} subclass.
 * 通讯录
 */
public class ContactsFragment extends BaseImmersionFragment {
  RelativeLayout rl_title;
  LinearLayout tablayoutWrap;
  Button btnJoin;
  TextView tvMsg;
  LinearLayout llMsg;

  /**
   * Public fields like this one are assigned and cleared by ContactsFragment_ViewBinding.
   */
  public ImageView iv_share;
  public TextView iv_title, tv_num, tv_area;
  public ImageView iv_edit;


  private static final String ARG_PARAM1 = "param1";
  private static final String ARG_PARAM2 = "param2";

  private String mParam1;
  private String mParam2;
  List<Fragment> mFragments;
  /**
   * Index of the child currently shown. It starts at 0, so the first setFragmentPosition(0) hides
   * and then shows the same child, leaving it visible.
   */
  private int lastIndex;

  /**
   * Null until the info reply arrives. While null, a title click does nothing and the base-info
   * handler skips copying the status.
   */
  ContactsIntroViewModel result = null;
  public TabLayout mTabLayout;


  public static ContactsFragment newInstance(String param1, String param2) {
    ContactsFragment fragment = new ContactsFragment();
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
  protected int getLayoutId() {
    return R.layout.fragment_contacts;
  }

  @Override
  protected void initView(View rootView) {
    super.initView(rootView);
    setHeadViewMarginTop(rl_title);
    //标签切换回调
    mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
      @Override
      public void onTabSelected(TabLayout.Tab tab) {
        Logger.d("tab text %s", tab.getText());

        if (tab.getText().equals("首页")) {
          setFragmentPosition(0);
        }
        if (tab.getText().equals("成员")) {
          setFragmentPosition(1);
        }
        if (tab.getText().equals("社区")) {
          setFragmentPosition(2);
        }
        if (tab.getText().equals("新朋友")) {
          setFragmentPosition(3);
        }
      }

      @Override
      public void onTabUnselected(TabLayout.Tab tab) {

      }

      @Override
      public void onTabReselected(TabLayout.Tab tab) {

      }
    });

  }

  @Override
  public void initData() {
    // The order of insertion fixes the indices used by the tab-text checks in initView.
    mFragments = new ArrayList<>();
    mFragments.add(new ContactsIndexFragment());
    mFragments.add(new ContactsUserFragment());
    mFragments.add(new ContactsStateFragment());
    mFragments.add(new ContactsNewFragment());
    // Shows the first child, then sends both requests; getHttpRes handles their replies.
    setFragmentPosition(0);
    getData();
    getInfo();
  }

  /**
   * 切换fragment方法
   */
  private void setFragmentPosition(int position) {
    // One transaction hides the previous child, adds the current one into ll_frameLayout if it is
    // not yet attached, and shows it. commitAllowingStateLoss lets this run even after state has
    // been saved.
    FragmentTransaction ft = getChildFragmentManager().beginTransaction();
    Fragment currentFragment = mFragments.get(position);
    Fragment lastFragment = mFragments.get(lastIndex);
    // Updated before committing so the next call hides this child.
    lastIndex = position;
    ft.hide(lastFragment);
    //判断当前内容是否被添加
    if (!currentFragment.isAdded()) {
      getChildFragmentManager().beginTransaction().remove(currentFragment).commit();
      ft.add(R.id.ll_frameLayout, currentFragment);
    }
    ft.show(currentFragment);
    ft.commitAllowingStateLoss();
  }

  /**
   * 发布动态 加入 编辑
   *
   * @param v
   */
  public void onclick(View v) {
    // When needLogin returns true, every action in this handler is skipped.
    if (CommonUtils.needLogin(mContext)) {
      return;
    }
    switch (v.getId()) {
      case R.id.btn_join:
        startActivity(AddContactsActivity.class);
        break;
      case R.id.iv_edit://发布动态 编辑
        getActivity().startActivity(new Intent(getActivity(),PublishStateActivity.class));
        break;
      case R.id.iv_title://简介
        // The intro screen is started only after the info has loaded; the info is posted as a
        // sticky event first.
        if (result == null) {
          break;
        }
        EventBus.getDefault().postSticky(result);
        getActivity().startActivity(new Intent(getActivity(),ContactsIntroActivity.class));
        break;
    }
  }


  void getData() {
    JSONObject object = new JSONObject();
    // The host activity must be an AppCompatActivity, or this cast throws. The empty JSON object
    // is sent as the request body.
    HttpUtils.postJSONLoading((AppCompatActivity) getActivity(), "http://203.0.113.10:9512/api/address/book/info", object);
  }

  @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
  public void getContactsFragmentMsg(ContactsFragmentMsg mContactsFragmentMsg) {
    // The message id is used as a tab index and must be in range. select() fires onTabSelected,
    // which switches the child.
    TabLayout.Tab tab = mTabLayout.getTabAt(mContactsFragmentMsg.getId());
    tab.select();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void getHttpRes(HttpRes record) {
    // A failure of either request only shows a toast.
    if (!record.isStatus()) {
      CommonUtils.getIsToast(getActivity(), record);
      return;
    }
    String bizData = record.getBizData();//真实业务数据 获取值之前建议判断status是否为true
    if (record.getTag().equals("http://203.0.113.10:9512/api/address/book/info")) {

      // Kept for the title click and for the later status update.
      result = new Gson().fromJson(bizData, ContactsIntroViewModel.class);
      setData(result);

    }
    if (record.getTag().equals("http://203.0.113.10:9512/api/my/baseInfo/getInfo")) {
      MyInfo myInfo = new Gson().fromJson(bizData, MyInfo.class);

      if (result != null) {
        result.setUserStatus(myInfo.getAddressStatus());
      }
      //全局更新状态
      MyInfoManager.getInstance().updateMyInfo(mContext,myInfo);
      //更新myIndex信息
      EventBus.getDefault().postSticky(myInfo);

      // Status "0" and "3" show the join button, "2" hides both controls, and "1" shows the edit
      // icon and reveals the tab strip, which no branch hides again. Any other value leaves
      // visibility as it was.
      if ("0".equals(myInfo.getAddressStatus())) {
        btnJoin.setVisibility(View.VISIBLE);
        iv_edit.setVisibility(View.GONE);
      }
      if ("1".equals(myInfo.getAddressStatus())) {//加入成功
        btnJoin.setVisibility(View.GONE);
        iv_edit.setVisibility(View.VISIBLE);
        tablayoutWrap.setVisibility(View.VISIBLE);
      }
      if ("2".equals(myInfo.getAddressStatus())) {//审核中
        btnJoin.setVisibility(View.GONE);
        iv_edit.setVisibility(View.GONE);
      }
      if ("3".equals(myInfo.getAddressStatus())) {//被拒绝
        btnJoin.setVisibility(View.VISIBLE);
        iv_edit.setVisibility(View.GONE);
      }
    }
  }

  /**
   * Fills the title bar; the title view also opens the intro screen when clicked.
   */
  void setData(ContactsIntroViewModel result) {
    iv_title.setText(result.getName());
    tv_num.setText(result.getMemberNum());
    tv_area.setText(result.getCommunityNum());
  }

  /**
   * 获取个人信息 通讯录成员状态数据
   */
  public void getInfo() {
    JSONObject object = new JSONObject();
    // Its reply, tagged with this URL, drives the status handling in getHttpRes.
    HttpUtils.postJSON(getActivity(), "http://203.0.113.10:9512/api/my/baseInfo/getInfo", object);
  }
}
