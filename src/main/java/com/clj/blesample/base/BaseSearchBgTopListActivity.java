/*
 * Activity with a search box above a list. It sets its layout in onCreate and fills the search box
 * hint from the subclass's SearchListType.
 */
package com.clj.blesample.base;

import android.os.Bundle;
import android.widget.EditText;

import com.clj.blesample.BaseActivity;
import com.clj.blesample.R;

/**
 * 顶部搜索框 + 列表；布局有 iv_back、et_search（点开搜索页）、refreshLayout、recycler_view
 */
public abstract class BaseSearchBgTopListActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This goes through BaseActivity.setContentView, so ButterKnife binding is done before the
        // hint is set.
        setContentView(R.layout.activity_base_search_bg_top_list);
        ((EditText) findViewById(R.id.et_search)).setHint(getListType().hintRes);
    }

    /**
     * Called from onCreate after setContentView, so it must not depend on fields the subclass sets
     * after super.onCreate.
     */
    protected abstract SearchListType getListType();

    public enum SearchListType {
        /**
         * Each constant carries the string resource shown as the search hint for that kind of
         * list.
         */
        KnowledgeList(R.string.search_hint_knowledge),
        PatentList(R.string.search_hint_patent);

        final int hintRes;

        SearchListType(int hintRes) {
            this.hintRes = hintRes;
        }
    }
}
