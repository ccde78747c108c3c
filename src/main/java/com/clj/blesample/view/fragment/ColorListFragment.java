/*
 * Shows a paged, searchable list of color cards and opens a card's detail screen when it is
 * tapped. The search text comes from the EditText, which can be seeded from the third argument or
 * from a sticky LoginBusMsg with what 3. Pull-to-refresh resets pageIndex to 1 and load-more
 * increments it. Each then calls getData, which posts libId, searchStr and pageIndex. The reply
 * comes back as an HttpRes bus event, and getHttpRes either replaces or extends the adapter's
 * list. pageIndex is shared by the two listeners and the response handler, and a failed later page
 * steps it back.
 */
package com.clj.blesample.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.clj.blesample.BaseFragment;
import com.clj.blesample.R;
import com.clj.blesample.utils.CommonUtils;
import com.clj.blesample.utils.HttpUtils;
import com.clj.blesample.view.adapter.ColorListAdapter;
import com.clj.blesample.view.color.ColorDetailActivity;
import com.clj.blesample.view.color.SearchColorActivity;
import com.clj.blesample.view.color.model.ColorListModel;
import com.clj.blesample.view.color.model.ColorListModelIDs;
import com.clj.blesample.view.fragment.viewmodel.ColorLibModel;
import com.clj.blesample.view.login.model.LoginBusMsg;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.ticket.utils.HttpRes;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ColorListFragment extends BaseFragment {

  /**
   * Bundle keys read back in onCreate; param3 is only written by the three-argument newInstance.
   */
  private static final String ARG_PARAM1 = "param1";
  private static final String ARG_PARAM2 = "param2";
  private static final String ARG_PARAM3 = "param3"; //搜索框关键字

  /* 参数1 跳转来源 IndexActivity 命令来源直接回退 其他退出
   */
  private String mParam1;
  private String mParam2;
  /**
   * Initial search text, copied into etSearch by initRecyclerView when it is non-empty.
   */
  private String mParam3;
  Unbinder unbinder;
  public View rootView;

  ImageView ivBack;
  EditText etSearch;
  SmartRefreshLayout refreshLayout;
  RecyclerView recyclerView;
  /**
   * Set to 1 on refresh, incremented on load-more, decremented when a page beyond 1 fails, and
   * checked in getHttpRes to choose between replace and append.
   */
  private int pageIndex=1;//页码
  /**
   * Passed to the adapter as its backing list.
   */
  private List<ColorListModel> beanList=new ArrayList<>();//数据源
  ColorListAdapter adapterDemo = null;//搜索demo布局适配器
  /**
   * Filled by the sticky getColorLibModel event; while null, getData leaves libId out of the
   * request.
   */
  ColorLibModel mColorLibModel;//当前色库model


  //收到色库全部搜索消息
  @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
  public void getSearchKeyWord(LoginBusMsg record) {
    if (record.what == 3) {//来自色库商品的搜索动作
      // Empty keywords are ignored. The text is set before autoRefresh so the triggered getData
      // sends it as searchStr. Removing the sticky event stops it from being delivered again when
      // the fragment re-registers.
      if(!TextUtils.isEmpty(record.Message)){
        etSearch.setText(record.Message);
      refreshLayout.autoRefresh();
        EventBus.getDefault().removeStickyEvent(record);
      }
    }
  }

  /**
   * Leaves param3 unset, so mParam3 is null and no initial search text is applied.
   */
  public static ColorListFragment newInstance(String param1, String param2) {
    ColorListFragment fragment = new ColorListFragment();
    Bundle args = new Bundle();
    args.putString(ARG_PARAM1, param1);
    args.putString(ARG_PARAM2, param2);
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Same as the two-argument form, plus an initial search keyword.
   */
  public static ColorListFragment newInstance(String param1, String param2,String param3) {
    ColorListFragment fragment = new ColorListFragment();
    Bundle args = new Bundle();
    args.putString(ARG_PARAM1, param1);
    args.putString(ARG_PARAM2, param2);
    args.putString(ARG_PARAM3, param3);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Without arguments all three params stay null, and a null mParam1 makes the back icon finish
    // the host activity.
    if (getArguments() != null) {
      mParam1 = getArguments().getString(ARG_PARAM1);
      mParam2 = getArguments().getString(ARG_PARAM2);
      mParam3= getArguments().getString(ARG_PARAM3);
    }
  }

  /**
   * initRecyclerView dereferences etSearch, recyclerView and refreshLayout, so they must be
   * non-null by this point.
   */
  @Override
  protected void initView(View rootView) {
    super.initView(rootView);
    initRecyclerView();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_search;
  }

  /**
   * Tapping the search box does not edit in place. It posts the current text as a sticky what-4
   * message with the history key and opens the search screen.
   */
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.et_search:
        Intent intent = new Intent(mContext, SearchColorActivity.class);
        EventBus.getDefault().postSticky(new LoginBusMsg(4, etSearch.getText().toString(),"colorlib_his"));
        startActivity(intent);
        break;
      case R.id.iv_back:
        if ("IndexActivity".equals(mParam1)) {
          EventBus.getDefault().post(R.id.home);
        } else {
          getActivity().finish();
        }
        break;
    }
  }


  /**
   * Sticky, so a model posted before this fragment subscribed is still delivered; the latest one
   * is used by the next getData.
   */
  @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
  public void getColorLibModel(ColorLibModel mColorLibModel) {
    this.mColorLibModel=mColorLibModel;
  }
  //获取色卡数据
  public void getData() {
    JSONObject object = new JSONObject();
    try {
      // libId is optional; searchStr and pageIndex are sent on every request.
      if(null!= mColorLibModel){
        object.put("libId", mColorLibModel.getId());
      }
      object.put("searchStr", etSearch.getText().toString());
      object.put("pageIndex", pageIndex);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    // Paging is driven by the refresh layout's footer, so the adapter's own load-more is turned
    // off.
    adapterDemo.setEnableLoadMore(false);
    // Returns without a result; the reply arrives as an HttpRes event whose tag is this same URL.
    HttpUtils.postJSON(getActivity(), "http://203.0.113.10:9512/api/content/color/searchCardList", object);
  }

  void initRecyclerView() {
    // Seeded before the autoRefresh below so the first request already filters by the keyword.
    if (!TextUtils.isEmpty(mParam3)) {
      etSearch.setText(mParam3);
    }
    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    //适配器
    adapterDemo = new ColorListAdapter(R.layout.layout_color_list_item, beanList);
    recyclerView.setAdapter(adapterDemo);
    adapterDemo.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A user who is not logged in only triggers the token_invalid broadcast. Otherwise the
        // tapped card's id is posted as a sticky ColorListModelIDs before ColorDetailActivity is
        // started.
        if (!CommonUtils.getIsLogin(getActivity())) {
          EventBus.getDefault().post("token_invalid");
          return;
        }
        ColorListModelIDs colorListModelIDs = new ColorListModelIDs();
        colorListModelIDs.setId(adapterDemo.getData().get(position).getId());
        EventBus.getDefault().postSticky(colorListModelIDs);
        Intent intent=new Intent(getActivity(),ColorDetailActivity.class);
        startActivity(intent);
      }
    });
    //设置 Header
    refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
//设置 Footer
    refreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
//刷新监听
    refreshLayout.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(RefreshLayout refreshlayout) {
        // Back to the first page, so getHttpRes clears the list instead of appending.
        pageIndex=1;
        getData();
      }
    });
    //加载更多
    refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override
      public void onLoadMore(RefreshLayout refreshlayout) {
        // Advanced before the request. For example, on page 2 a load-more asks for page 3, and if
        // that fails getHttpRes returns pageIndex to 2.
        pageIndex++;
        getData();
      }
    });
    //刷新
    refreshLayout.autoRefresh();
    adapterDemo.bindToRecyclerView(recyclerView);
    // Layout shown while the adapter's list is empty.
    adapterDemo.setEmptyView(R.layout.layout_list_no_data);
//设置没有数据显示空的布局
  }



  @Subscribe(threadMode = ThreadMode.MAIN)
  public void getHttpRes(HttpRes record) {
    // Both indicators are finished with a 1000 ms delay on every response, success or failure, so
    // whichever one is running stops.
    refreshLayout.finishRefresh(1000);//传入false表示刷新失败
    refreshLayout.finishLoadMore(1000);
    if (!record.isStatus()) {
      // Only a failed search beyond page 1 is rolled back, so the next load-more retries the same
      // page.
      if ("http://203.0.113.10:9512/api/content/color/searchCardList".equals(record.getTag()) && pageIndex > 1) {
        pageIndex--;
      }
      CommonUtils.getIsToast(getActivity(), record);
      return;
    }
    String bizData = record.getBizData();//真实业务数据 获取值之前建议判断status是否为true
    // Successful replies to other requests are ignored here.
    if (record.getTag().equals("http://203.0.113.10:9512/api/content/color/searchCardList")) {
      // Page 1 replaces the list and later pages append to it; notifyDataSetChanged redraws the
      // whole list.
      if (pageIndex == 1) {
        adapterDemo.getData().clear();
      }
      adapterDemo.getData().addAll(parseJSON(bizData));
      adapterDemo.notifyDataSetChanged();
    }
  }


  //解析json
  private List<ColorListModel> parseJSON(String json) {
    // A missing colorCardList yields an empty list. If the JSON string cannot be parsed, the
    // exception is printed and the empty list is returned.
    List<ColorListModel> list = new ArrayList<>();
    try {
      JSONObject jsonObject = new JSONObject(json);
      JSONArray contentArray = jsonObject.optJSONArray("colorCardList");
      int length = contentArray == null ? 0 : contentArray.length();
      for (int i = 0; i < length; i++) {
        JSONObject everyObject = contentArray.optJSONObject(i);

        // Each field is read with optString, so an absent key does not throw.
        String a = everyObject.optString("a");
        String img = everyObject.optString("img");
        String b = everyObject.optString("b");
        String name = everyObject.optString("name");
        String id = everyObject.optString("id");
        String l = everyObject.optString("l");
        String rgb = everyObject.optString("rgb");
        String de = everyObject.optString("de");
        String libName = everyObject.optString("libName");

        ColorListModel mColorListModel = new ColorListModel();
        mColorListModel.setId(id);
        mColorListModel.setRgb(rgb);
        mColorListModel.setImg(img);
        mColorListModel.setLibName(libName);
        mColorListModel.setName(name);
        mColorListModel.setDe(de);
        mColorListModel.setLstring(l);
        mColorListModel.setAstring(a);
        mColorListModel.setBstring(b);
        list.add(mColorListModel);
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
    return list;
  }


}
