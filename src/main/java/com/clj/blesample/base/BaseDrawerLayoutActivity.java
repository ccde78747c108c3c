/*
 * Title-bar activity with a DrawerLayout whose menu opens from the end side. The drawer is locked
 * shut against swipes, so only openMenu and closeMenu move it. The ViewBinding class fills
 * mDrawerLayout before initView runs.
 */
package com.clj.blesample.base;

import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;

/**
 * 右侧抽屉菜单（筛选）的标题栏 Activity；页面布局的根是 id 为 drawer_layout 的 DrawerLayout
 */
public abstract class BaseDrawerLayoutActivity extends BaseTitleActivity {
    protected DrawerLayout mDrawerLayout;

    @Override
    protected void initView() {
        // Locked closed blocks swipe gestures but still allows openDrawer calls. A subclass
        // overriding initView must call super to keep the lock.
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    public void openMenu() {
        mDrawerLayout.openDrawer(GravityCompat.END);
    }

    public void closeMenu() {
        mDrawerLayout.closeDrawer(GravityCompat.END);
    }
}
