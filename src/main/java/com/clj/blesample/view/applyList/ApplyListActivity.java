package com.clj.blesample.view.applyList;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;

import com.clj.blesample.base.BaseViewPagerActivity;
import com.clj.blesample.utils.HttpUtils;
import com.clj.blesample.utils.ToastUtils;
import com.clj.blesample.view.adapter.TabPagerAdapter;
import com.clj.blesample.view.bean.ApplyCountDTO;
import com.google.gson.Gson;
import com.ticket.utils.HttpRes;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class ApplyListActivity extends BaseViewPagerActivity {
    public static void startAct(Context mContext) {
        mContext.startActivity(new Intent(mContext, ApplyListActivity.class));
    }

    @Override
    protected void initView() {
        setTitle("职位申请", true);
        super.initView();

        // Indexes 0 to 3 match the order of the fragments added in getPagerAdapter.
        updateTabText(0, "全部");
        updateTabText(1, "待处理");
        updateTabText(2, "不合适");
        updateTabText(3, "感兴趣");
    }


    @Override
    protected void initData() {
        // getHttpRes uses gs to parse the count reply.
        gs = new Gson();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the counts are fetched again each time the activity comes back
        // to the foreground.
        getData();
    }

    @Override
    protected void onTabClick(int position) {

    }

    @Override
    protected void onTabReClick(int position) {

    }

    /**
     * The order of this list sets each fragment's tab position.
     */
    private List<Fragment> fragmentArrayList;
    @Override
    protected PagerAdapter getPagerAdapter() {
        fragmentArrayList = new ArrayList<>();
        fragmentArrayList.add(new AllApplyListFragment());
        fragmentArrayList.add(new PendingApplyListFragment());
        fragmentArrayList.add(new ImproperApplyListFragment());
        fragmentArrayList.add(new InterestingApplyListFragment());
        PagerAdapter mAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragmentArrayList);
        return mAdapter;
    }

    private void getData() {
        JSONObject json;
        json = new JSONObject();
        // Sends an empty JSON body. The reply comes back later through getHttpRes, which
        // recognises it by comparing its tag with this same URL.
        HttpUtils.postJSON(ApplyListActivity.this, "http://203.0.113.10:9512/api/my/recruitment/applyCount", json);
    }

    private Gson gs;

    /**
     * Runs on the main thread, so the tab views can be updated here. It receives every HttpRes
     * that is posted, which is why the tag is checked.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getHttpRes(HttpRes httpRes) {
        if (httpRes.isStatus()) {
            if (httpRes.getTag().equals("http://203.0.113.10:9512/api/my/recruitment/applyCount")) {
                ApplyCountDTO applyCountDTO = gs.fromJson(httpRes.getBizData(), ApplyCountDTO.class);
                updateTabText(1, "待处理(" + applyCountDTO.todo + ")");
                updateTabText(3, "感兴趣(" + applyCountDTO.like + ")");
            }
        } else {
            // Every failed response reaches this branch, whatever its tag, so it is toasted here.
            ToastUtils.showToast(mContext, httpRes.getMessage(), httpRes.getTag());
        }
    }
}
