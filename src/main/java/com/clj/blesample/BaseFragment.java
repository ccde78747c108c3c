package com.clj.blesample;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * Fragment 基类：mContext、EventBus 注册、按 getLayoutId() 建视图并 ButterKnife 绑定，
 * 再调 initView / initData；在 ViewPager 中重新可见 / 不可见时调 onReVisible / onReUnVisible
 */
public class BaseFragment extends Fragment {
    protected Context mContext;
    protected View mRootView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseActivity.register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, mRootView);
        initView(mRootView);
        initData();
        return mRootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BaseActivity.unregister(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getView() == null) {
            return;
        }
        if (isVisibleToUser) {
            onReVisible();
        } else {
            onReUnVisible();
        }
    }

    protected int getLayoutId() {
        return 0;
    }

    protected void initView(View view) {
    }

    protected void initData() {
    }

    protected void onReVisible() {
    }

    protected void onReUnVisible() {
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(mContext, cls));
    }

    public void startActivity(String param1, Class<?> cls) {
        Intent intent = new Intent(mContext, cls);
        intent.putExtra("param1", param1);
        startActivity(intent);
    }
}
