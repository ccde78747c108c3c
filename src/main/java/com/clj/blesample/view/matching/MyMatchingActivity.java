/*
 * Shows the user's paged, searchable list of colour-matching records and lets them open, delete or
 * create one. Every server call goes out through HttpUtils, and its answer comes back to
 * getHttpRes, which tells requests apart by comparing the response tag with the request endpoint.
 * All list loads go through getData, driven by the refresh layout's refresh and load-more
 * callbacks. The shared pageIndex field is reset to 1 before any reload and raised for load-more,
 * while beanList backs the adapter rows. onResume also fetches the sample-switch settings and
 * stores them locally, and a timed tip popup points at the video button.
 */
package com.clj.blesample.view.matching;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.clj.blesample.BaseActivity;
import com.clj.blesample.R;
import com.clj.blesample.utils.HttpUtils;
import com.clj.blesample.utils.KeyboardUtils;
import com.clj.blesample.utils.MatchingSettingUtil;
import com.clj.blesample.utils.PreferencesUtils;
import com.clj.blesample.utils.ToastUtils;
import com.clj.blesample.utils.UIUtils;
import com.clj.blesample.view.account.MyInfoManager;
import com.clj.blesample.view.adapter.MyMatchingAdapter;
import com.clj.blesample.view.bean.MyMatchingBean;
import com.clj.blesample.view.bean.MyMatchingResult;
import com.clj.blesample.view.shop.model.Banner;
import com.clj.blesample.view.shop.video.VideoPlayActivity;
import com.google.gson.Gson;
import com.kongzue.dialog.interfaces.OnInputDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.InputDialog;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.ticket.utils.HttpRes;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

//我的配色表
public class MyMatchingActivity extends BaseActivity {
    SwipeDeleteRecyclerView recyclerView;
    EditText etSearch;

    ImageView ivPlayVideo;

    SmartRefreshLayout refreshLayout;
    MyMatchingAdapter adapterDemo = null;
    private PopupWindow mPopupWindowVideoTips;
    /**
     * Preference flag set when the tip popup is shown; showVideoTips skips the popup only when
     * this is true and a device number is bound.
     */
    private final String SP_KEY_SHOW_VIDEO_TIPS = "SP_KEY_SHOW_MyMatching_VIDEO_TIPS";

    /**
     * Page requested by getData, starting at 1; reset to 1 for refresh or search, raised before
     * load-more, and lowered again when a later page fails so the next load-more retries it.
     */
    private int pageIndex = 1;
    /**
     * List given to the adapter at creation; the click handlers index into it by row position.
     */
    private List<MyMatchingBean> beanList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_matching_my);

        initRecyclerView();
        showVideoTips();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only on creation, so the sample-switch values are fetched
        // again each time this screen comes back to the front.
        getControl();
    }


    void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapterDemo = new MyMatchingAdapter(R.layout.item_mymatching, beanList);
        recyclerView.setAdapter(adapterDemo);
        recyclerView.setStateCallback(new SwipeDeleteRecyclerView.StateCallback() {
            @Override
            public void dragEnable(boolean enable) {
                System.out.println("dragEnable===" + enable);
            }
        });

        adapterDemo.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Row position maps straight into beanList, and the record id travels to the next
                // screen as the "id" extra.
                MyMatchingBean shopBanner = beanList.get(position);
                Intent intent = new Intent(MyMatchingActivity.this, MyMatchingAddColorActivity.class);
                intent.putExtra("id",shopBanner.getId());
                startActivity(intent);

            }
        });
        adapterDemo.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the swipe menu's delete button is handled; the menu closes at once while
                // the delete request is still pending, and the list reloads only when its success
                // response arrives.
                if (view.getId() == R.id.tv_delete) {
                    delete(position);
                    recyclerView.closeMenu();
                }


            }
        });
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh restarts from page 1, which getHttpRes treats as the signal to
                // replace rows rather than append them.
                pageIndex = 1;
                getData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Raised before the request; if that request fails, getHttpRes steps it back, e.g.
                // page 3 fails so it returns to 2, and the next pull asks for 3 again.
                pageIndex++;
                getData();
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search key resets the page and starts the refresh animation, whose onRefresh
                // callback sends the actual request; the keyboard is hidden for any editor action,
                // and returning false leaves default handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    pageIndex = 1;
                    refreshLayout.autoRefresh();
                }
                KeyboardUtils.hideSoftInput(MyMatchingActivity.this);
                return false;
            }
        });


        // The first load also goes through the refresh callback, so page 1 is requested once the
        // layout starts refreshing.
        refreshLayout.autoRefresh();


    }

    /**
     * Sends the current pageIndex and the search box text; the result arrives later in getHttpRes,
     * not here.
     */
    public void getData() {
        JSONObject object = new JSONObject();
        try {
            object.put("pageIndex", pageIndex);
            object.put("searchStr", etSearch.getText().toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        HttpUtils.postJSON(this, "http://203.0.113.10:9512//api/color/match/list", object);
    }

    /**
     * Looks up the record id by adapter position and posts it with a loading indicator; the row is
     * not removed locally, and the list is reloaded from page 1 after success.
     */
    private void delete(int position) {
        MyMatchingBean shopBanner = beanList.get(position);
        JSONObject object = new JSONObject();
        try {
            object.put("id", shopBanner.getId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        HttpUtils.postJSONLoading(this, "http://203.0.113.10:9512//api/color/match/delete", object);
    }


    /**
     * Stops both the refresh and load-more indicators, after a 1 s delay, for every response
     * whatever its tag, then handles failures before any success branch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getHttpRes(HttpRes res) {
        refreshLayout.finishRefresh(1000);
        refreshLayout.finishLoadMore(1000);
        if (!res.isStatus()) {
            // A failed list page beyond the first is rolled back so load-more can retry it; every
            // other failure only shows the server message.
            if ("http://203.0.113.10:9512//api/color/match/list".equals(res.getTag()) && pageIndex > 1) {
                pageIndex--;
            }
            ToastUtils.showToast(this, res.getMessage());
            return;
        }


        if (res.getTag().equals("http://203.0.113.10:9512//api/color/match/list")) {
            MyMatchingResult myAuditGetBeen = new Gson().fromJson(res.getBizData(), MyMatchingResult.class);
            // Page 1 replaces the rows and later pages append, e.g. a refresh followed by two
            // load-mores shows the rows of pages 1, 2 and 3 in order.
            if (pageIndex == 1) {
                adapterDemo.getData().clear();
            }
            adapterDemo.getData().addAll(myAuditGetBeen.getRecordList());
            adapterDemo.notifyDataSetChanged();
        }
        if (res.getTag().equals("http://203.0.113.10:9512//api/color/match/save")) {
            ToastUtils.showToast(this, "保存成功");
            // A new record was saved: the list reloads, and the type-selection screen opens with
            // the name kept by goAdd and the id from the response; a parsing error is swallowed,
            // so no screen opens in that case.
            pageIndex = 1;
            refreshLayout.autoRefresh();
            try {
                JSONObject jsonObject = new JSONObject(res.getBizData());
                String id = jsonObject.optString("id");
                Intent intent = new Intent(this, MyMatchingSelectTypeActivity.class);
                intent.putExtra("name", inputName);
                intent.putExtra("id", id);
                startActivity(intent);
            } catch (Exception e) {

            }
        }
        if (res.getTag().equals("http://203.0.113.10:9512//api/color/match/delete")) {
            ToastUtils.showToast(this, "删除成功");
            pageIndex = 1;
            refreshLayout.autoRefresh();

        }

        if (res.getTag().equals("http://203.0.113.10:9512//api/color/match/sampleSwitch")) {
            try {
                JSONObject jsonObject = new JSONObject(res.getBizData());
                // optString turns a missing key into an empty string, so an absent switch is
                // stored as "" rather than failing.
                String instrumentSample = jsonObject.optString("instrumentSample");
                String colorCardSample = jsonObject.optString("colorCardSample");
                String inputLabSample = jsonObject.optString("inputLabSample");
                MatchingSettingUtil.saveMatchinginsIrumentSample(this, (instrumentSample));//来样配色：仪器样的开关
                MatchingSettingUtil.saveMatchinginsInputLabSample(this, inputLabSample);  //来样配色：来料小样的开关
                MatchingSettingUtil.saveMatchinginsColorCardSample(this, colorCardSample);//来样配色：色卡样的开关
            } catch (Exception e) {

            }
        }

    }

    /**
     * Click entry for the toolbar and search views; the search button acts like the keyboard
     * search action.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_play_video://播放视频
                Banner banner = new Banner();
                banner.setType(2);
                banner.setUrl("http://media.example:9512/admin/video/peise.mp4");
                VideoPlayActivity.startActVertical(mContext, banner);
                break;
            case R.id.iv_menu:
                Intent intent = new Intent(this, MyMatchingSettingActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.add:
                showAdd();
                break;
            case R.id.tv_search:
                pageIndex = 1;
                refreshLayout.autoRefresh();
                KeyboardUtils.hideSoftInput(this);

                break;
        }
    }

    private void showAdd() {
        InputDialog.show(MyMatchingActivity.this, "提示", "", "确定", "取消")
                .setHintText("请输入配色名称")
                .setOnOkButtonClickListener(new OnInputDialogButtonClickListener() {
                    @Override
                    public boolean onClick(BaseDialog baseDialog, View v, String inputStr) {

                        // An empty name shows a toast and returns true, which keeps the dialog
                        // open for another try; otherwise the save request is sent and false lets
                        // the dialog close.
                        if (inputStr.length() == 0) {
                            ToastUtils.showToast(MyMatchingActivity.this, "请输入配色名称");
                            return true;
                        }

                        goAdd(inputStr);
                        return false;
                    }
                });

    }

    /**
     * Name typed in the add dialog, kept until the save response arrives so it can be passed to
     * the next screen; a second save sent before the first is answered overwrites it.
     */
    private String inputName;

    private void goAdd(String inputStr) {
        inputName = inputStr;
        JSONObject object = new JSONObject();
        try {
            object.put("name", inputStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        HttpUtils.postJSONLoading(this, "http://203.0.113.10:9512//api/color/match/save", object);
    }


    /**
     * Posts an empty body; the answer is handled in the sampleSwitch branch of getHttpRes.
     */
    private void getControl() {
        JSONObject object = new JSONObject();
        HttpUtils.postJSON(this, "http://203.0.113.10:9512//api/color/match/sampleSwitch", object);
    }


    private void showVideoTips() {
        // The tip shows when no device number is bound, or when one is bound but the preference
        // flag is still unset.
        boolean needShow = true;
        if (!MyInfoManager.getInstance().getMyInfo().getBindDeviceNo().equals("")) {
            if (PreferencesUtils.getBoolean(mContext, SP_KEY_SHOW_VIDEO_TIPS, false)) {
                needShow = false;
            }
        }
        if (needShow) {
            // Posted through the anchor view's message queue to run 800 ms later; the flag is
            // stored only once the popup is actually shown.
            ivPlayVideo.postDelayed(new Runnable() {
                @Override
                public void run() {
                    View view = getLayoutInflater().inflate(R.layout.layout_popup_view_video_tips, null);
                    mPopupWindowVideoTips = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                    mPopupWindowVideoTips.setTouchable(true);
                    mPopupWindowVideoTips.setOutsideTouchable(true);
                    UIUtils.showTopTipsPopMovingLR(mContext, mPopupWindowVideoTips, ivPlayVideo);
                    PreferencesUtils.putBoolean(mContext, SP_KEY_SHOW_VIDEO_TIPS, true);
                }
            }, 0 + 800);

            // Separate dismissal at 4 s; the null check is needed because the popup exists only
            // after the first runnable has run, and nothing happens if it was already closed.
            ivPlayVideo.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mPopupWindowVideoTips != null && mPopupWindowVideoTips.isShowing()) {
                        mPopupWindowVideoTips.dismiss();
                    }
                }
            }, 0 + 4000);
        }
    }

}
