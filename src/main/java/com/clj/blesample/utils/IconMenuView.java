/*
 * Wraps an inflated layout holding a RecyclerView and shows its entries as a four-column grid. The
 * adapter is built once in initView around a list that setMenu later refills. Click listeners are
 * forwarded to that adapter, which reports the tapped entry's tag. Both setters dereference the
 * adapter made during construction.
 */
package com.clj.blesample.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.clj.blesample.R;

import java.util.ArrayList;
import java.util.List;

public class IconMenuView extends FrameLayout {

    private RecyclerView recyclerView;
    private OnMenuEventListener onMenuEventListener;
    private IconMenuViewAdapter myAdapter;
    private List<IconMenu> list;
    private Context mContext;


    public IconMenuView(@NonNull Context context) {
        this(context, null);
    }

    public IconMenuView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        // initView runs in the constructor, so myAdapter exists before setMenu or
        // setOnMenuEventListener can be called.
        initView();
    }


    public void setOnMenuEventListener(OnMenuEventListener onMenuEventListener) {
        myAdapter.setOnMenuEventListener(onMenuEventListener);
    }


    public void setMenu(List<IconMenu> menuList) {
        // Replaces the whole menu: the adapter clears its list, copies menuList in and redraws
        // every cell.
        myAdapter.refresh(menuList);
    }


    private void initView() {
        // Inflating with a null root means the root's layout_ attributes are not applied; addView
        // then attaches it with default parameters.
        @SuppressLint("InflateParams")
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_icon_memu, null);
        recyclerView = view.findViewById(R.id.rcv_menu);
        list = new ArrayList<>();
        // The adapter keeps this same list instance, so refresh and add change it in place.
        myAdapter = new IconMenuViewAdapter(list);

        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 4);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(myAdapter);
        addView(view);
    }


    /**
     * Plain data for one cell: iconResId is drawn as the image, name as the label, and tag is
     * passed back on click.
     */
    public static class IconMenu {
        public int iconResId;
        public String name;
        public String tag;
    }


    public interface OnMenuEventListener {
        void onMenuClicked(String tag);
    }
}
