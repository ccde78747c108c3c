/*
 * Shows a list of text options in a three-column grid, where tapping an item toggles its selected
 * flag, and reports the chosen items back. Both constructors first create the empty backing list.
 * They then inflate the layout, set up the grid, spacing and a FilterListAdapter over that list,
 * and attach the layout to this view. Callers fill the grid with setList, from beans or plain
 * strings, and read the choice back with getSelectedTag or getSelectedTagBean, which both scan
 * mLists in order.
 */
package com.clj.blesample.view.component;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.clj.blesample.R;
import com.clj.blesample.utils.ScreenTools;
import com.clj.blesample.utils.SpacingDecoration;
import com.clj.blesample.view.adapter.FilterListAdapter;
import com.clj.blesample.view.bean.BaseSelectBean;

import java.util.ArrayList;
import java.util.List;

public class FilterSelectView extends LinearLayout {
    private Context mContext;

    // 列表
    protected List<BaseSelectBean> mLists;
    protected FilterListAdapter mAdapter;

    // 控件
    private RecyclerView recycler_view;

    // 构造函数
    public FilterSelectView(Context context) {
        super(context);
        init(context);
        createView();
    }

    // 构造函数
    public FilterSelectView(Context context, AttributeSet attrs){
        super(context, attrs);
        init(context);
        createView();
    }

    // 初始化
    private void init(Context context) {
        mContext = context;
        mLists = new ArrayList<BaseSelectBean>();
    }

    // 创建视图
    private void createView() {
        View view_main = LayoutInflater.from(getContext()).inflate(R.layout.view_filter_select,
                this, false);

        // 初始化内容列表
        recycler_view = (RecyclerView)view_main.findViewById(R.id.recycler_view);
        recycler_view.setLayoutManager(new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false));
        // 10dp converted to pixels for the screen density, used for both the horizontal and
        // vertical gaps between cells.
        int spacingInPixels = ScreenTools.dip2px(mContext, 10);
        SpacingDecoration decoration = new SpacingDecoration(spacingInPixels, spacingInPixels, true);
        recycler_view.addItemDecoration(decoration);

        // 设置适配器
        mAdapter = new FilterListAdapter(mContext, mLists);
        recycler_view.setAdapter(mAdapter);

        // 设置item点击事件
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Finds the tapped item in mLists by adapter position and flips its flag; only
                // that one cell is redrawn.
                BaseSelectBean curBean = mLists.get(position);
                if(curBean.isSelected()) {
                    curBean.setSelected(false);
                }
                else {
                    curBean.setSelected(true);
                }

                mAdapter.notifyItemChanged(position);
            }
        });

        addView(view_main);
    }

    public void setList(List<BaseSelectBean> filterList) {
        // replaceData swaps the adapter's contents and refreshes the grid; each bean keeps
        // whatever selected flag it already carries.
        mAdapter.replaceData(filterList);
    }

    public void setList(String[] filterList) {
        // Each string becomes an unselected bean, in array order; for example {"A", "B"} gives two
        // unselected cells, A and B.
        List<BaseSelectBean> beanList = new ArrayList<>();
        for(String item : filterList){
            BaseSelectBean bean = new BaseSelectBean();
            bean.setSelected(false);
            bean.setItemText(item);
            beanList.add(bean);
        }

        setList(beanList);
    }

    /**
     * Returns a new list of the texts of the selected items in display order, or an empty list if
     * none are selected.
     */
    public ArrayList<String> getSelectedTag() {
        ArrayList<String> selectedTags = new ArrayList<String>();
        for (BaseSelectBean allTagItem : mLists) {
            if (allTagItem.isSelected()) {
                selectedTags.add(allTagItem.getItemText());
            }
        }
        return selectedTags;
    }

    /**
     * Returns the selected bean objects themselves, so changing one changes this view's state,
     * although the grid is not redrawn.
     */
    public ArrayList<BaseSelectBean> getSelectedTagBean() {
        ArrayList<BaseSelectBean> selectedTags = new ArrayList<BaseSelectBean>();
        for (BaseSelectBean allTagItem : mLists) {
            if (allTagItem.isSelected()) {
                selectedTags.add(allTagItem);
            }
        }
        return selectedTags;
    }

    public void setListViewMargin(int l,int t,int r,int b){
        // The cast requires the recycler to carry FrameLayout parameters from its parent in
        // view_filter_select, or it throws ClassCastException; margins are in pixels.
        FrameLayout.LayoutParams param= (FrameLayout.LayoutParams) recycler_view.getLayoutParams();
        param.leftMargin=l;
        param.topMargin=t;
        param.rightMargin=r;
        param.bottomMargin=b;
        recycler_view.setLayoutParams(param);
    }


    public void setListItemTextSize(int textSize){
        mAdapter.setItemTextSize(textSize);
    }
}
