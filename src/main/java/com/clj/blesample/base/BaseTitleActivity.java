/*
 * Activity that wraps every page layout in activity_base_title, placing it inside fl_title_content
 * under the title bar. It then binds views and calls initView and initData. So a subclass's
 * setContentView call in onCreate returns only after both have run.
 */
package com.clj.blesample.base;

import android.view.View;
import android.view.ViewGroup;

import com.clj.blesample.BaseActivity;
import com.clj.blesample.R;

import butterknife.ButterKnife;

/**
 * 带标题栏的 Activity：setContentView 把页面放到标题栏下，绑定视图后调 initView、initData
 */
public abstract class BaseTitleActivity extends BaseActivity {
    protected TitleBar mTitleBar;

    @Override
    public void setContentView(int layoutResID) {
        // The wrapper is inflated without a parent. Its root becomes the whole content view, so
        // its own layout params are not needed.
        View root = getLayoutInflater().inflate(R.layout.activity_base_title, null);
        // With a non-null parent and no attach flag, the page layout is inflated and added as a
        // child of fl_title_content.
        getLayoutInflater().inflate(layoutResID, (ViewGroup) root.findViewById(R.id.fl_title_content));
        // This is the View overload, not this int override, so there is no recursion and
        // BaseActivity's bind is skipped. That is why binding happens on the next line.
        setContentView(root);
        ButterKnife.bind(this);
        // initView runs after binding, so mTitleBar and other bound fields are already set.
        initView();
        initData();
    }

    public void setTitle(String title, boolean showBack) {
        // A null listener makes TitleBar hide the back icon. Otherwise the back icon finishes the
        // activity.
        mTitleBar.setTitle(title, showBack ? new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        } : null);
    }

    public void setTitle(int titleRes, boolean showBack) {
        setTitle(getString(titleRes), showBack);
    }

    protected abstract void initView();

    protected abstract void initData();
}
