/*
 * Saves a token in preferences, opens Home through ContentTestSupport, clicks the subsidy entry
 * iv_zyq, and returns the OfficialSubsidyListActivity started by that click.
 */
package com.clj.blesample.view.subsidy;

import com.clj.blesample.R;
import com.clj.blesample.utils.PreferencesUtils;
import com.clj.blesample.view.ContentTestSupport;
import com.clj.blesample.view.account.StandInSupport;
import com.clj.blesample.view.index.Index2Activity;

import org.robolectric.RuntimeEnvironment;

/** 补贴各测试公用：从桌面图标打开应用，登录后点首页的补贴入口（iv_zyq） */
public final class SubsidyTestSupport {

    private SubsidyTestSupport() {
    }

    public static OfficialSubsidyListActivity hub(StandInSupport standIn) throws Exception {
        PreferencesUtils.putString(RuntimeEnvironment.getApplication(), "token", "t");
        Index2Activity home = ContentTestSupport.home(standIn);
        // The entry is looked up from the window's root view, so the search is not limited to
        // appBarLayout's children.
        home.findViewById(R.id.appBarLayout).getRootView().findViewById(R.id.iv_zyq).performClick();
        return standIn.next(home, OfficialSubsidyListActivity.class);
    }
}
