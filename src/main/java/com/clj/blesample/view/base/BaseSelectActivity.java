/*
 * Shows a one-choice list built from a string-array resource that the subclass picks; the subclass
 * also gives the title. onCreate sets the layout and title. initView creates the backing list, the
 * adapter and the click handler, and initData reads the preselect extra and fills the list, so
 * initView has to run before initData. Tapping a row puts that row's bean into the result Intent
 * with RESULT_OK and closes the screen.
 */
package com.clj.blesample.view.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.clj.blesample.R;
import com.clj.blesample.base.BaseTitleActivity;
import com.clj.blesample.view.adapter.BaseSelectListAdapter;
import com.clj.blesample.view.bean.BaseSelectBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 筛选页面基类
 */
public abstract class BaseSelectActivity extends BaseTitleActivity {
    //这里是需要选中的数据类型
    protected static final String EXTRA_SELECT_TYPE = "EXTRA_SELECT_TYPE";
    /**
     * Key of the result extra that carries the tapped BaseSelectBean back.
     */
    public static final String RESULT_SELECT_BEAN = "RESULT_SELECT_BEAN";
    /**
     * Text of the entry to mark as selected, taken from the EXTRA_SELECT_TYPE extra. It stays null
     * when the extra is missing, and then no row is marked.
     */
    private String mSelectType;
    RecyclerView recycler_view;
    protected BaseSelectListAdapter mBaseSelectListAdapter;
    /**
     * This is the list instance the adapter was built with. It is cleared and refilled in place,
     * and the adapter is notified, rather than being replaced.
     */
    protected List<BaseSelectBean> mLists;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_select);
        setTitle(setTitleText(), true);
    }

    @Override
    protected void initView() {
        mLists = new ArrayList<>();
        recycler_view.setLayoutManager(new LinearLayoutManager(mContext));
        mBaseSelectListAdapter = new BaseSelectListAdapter(mContext
                , R.layout.item_base_select_list, mLists);
        recycler_view.setAdapter(mBaseSelectListAdapter);
        mBaseSelectListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                BaseSelectBean selectBean = mBaseSelectListAdapter.getData().get(i);
                Intent intent = new Intent();
                intent.putExtra(RESULT_SELECT_BEAN, selectBean);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        // getExtras can return null when the screen starts without extras, so both checks guard
        // the lookup.
        if (bundle != null && bundle.containsKey(EXTRA_SELECT_TYPE)) {
            mSelectType = bundle.getString(EXTRA_SELECT_TYPE);
        }
        // Clearing first keeps rows from an earlier initData call out of the list, because setList
        // appends its beans straight onto mLists.
        mLists.clear();
        mLists.addAll(setList());
        mBaseSelectListAdapter.notifyDataSetChanged();
    }


    /**
     * Builds one bean per array element, in array order: the text is the element, the id is its
     * index, and it is selected when it equals mSelectType exactly. Example: for {"A", "B"} and
     * mSelectType "B", the ids are 0 and 1 and only the second bean is selected.
     */
    private ArrayList<BaseSelectBean> setList() {
        //获取内容
        String[] strings = getResources().getStringArray(setArrayResId());
        ArrayList<BaseSelectBean> list = new ArrayList<>();
        for (int i = 0; i < strings.length; i++) {
            BaseSelectBean baseSelectBean = new BaseSelectBean();
            baseSelectBean.setItemText(strings[i]);
            baseSelectBean.setId(i);
            // An empty or null mSelectType skips matching, so no row is preselected.
            if (!TextUtils.isEmpty(mSelectType)) {
                if (mSelectType.equals(strings[i])) {
                    baseSelectBean.setSelected(true);
                }
            }
            mLists.add(baseSelectBean);
        }
        return list;
    }

    /**
     * Returns the id of a string-array resource; each element of it becomes one row.
     */
    protected abstract int setArrayResId();


    protected abstract String setTitleText();
}
