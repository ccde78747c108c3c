/*
 * Titled vertical list of label and value rows. The constructor inflates the layout and attaches a
 * linear RecyclerView whose adapter starts with no data. The caller fills or replaces the rows
 * through setmListInfo and can hide the title with setTitleVis.
 */
package com.clj.blesample.view.component;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.clj.blesample.R;
import com.clj.blesample.model.ListInfo;
import com.clj.blesample.view.adapter.ListInfoAdapter;

import java.util.List;

/**
 * 标题 + 若干行“标签：内容”
 */
public class ListInfoView extends LinearLayout {
    private TextView tv_title;
    private ListInfoAdapter mAdapter;

    public ListInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_list_info, this);
        tv_title = findViewById(R.id.list_info_title);
        RecyclerView recyclerView = findViewById(R.id.list_info_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setNestedScrollingEnabled(false);
        // Starts with null data; setNewData later supplies the rows.
        mAdapter = new ListInfoAdapter(context, R.layout.item_list_info, null);
        recyclerView.setAdapter(mAdapter);
    }

    public void setTitle(String title) {
        tv_title.setText(title);
    }

    /**
     * Takes a View visibility constant such as VISIBLE, INVISIBLE or GONE.
     */
    public void setTitleVis(int visibility) {
        tv_title.setVisibility(visibility);
    }

    public void setmListInfo(List<ListInfo> listInfo) {
        mAdapter.setNewData(listInfo);
    }
}
