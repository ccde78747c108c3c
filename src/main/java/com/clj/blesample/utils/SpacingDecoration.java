/*
 * RecyclerView decoration that spaces items evenly for grid, staggered and plain list layouts. It
 * reads the span count and the item's column from the layout manager. A plain list counts as one
 * column. It then divides the horizontal spacing between neighbours so every column keeps the same
 * width.
 */
package com.clj.blesample.utils;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

/**
 * 列表（网格、瀑布流、竖向列表）的等分间距
 */
public class SpacingDecoration extends RecyclerView.ItemDecoration {

    private final int mHorizontalSpacing;
    private final int mVerticalSpacing;
    private final boolean mIncludeEdge;

    /**
     * @param includeEdge 四周是否也留间距
     */
    public SpacingDecoration(int horizontalSpacing, int verticalSpacing, boolean includeEdge) {
        mHorizontalSpacing = horizontalSpacing;
        mVerticalSpacing = verticalSpacing;
        mIncludeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Defaults for any other layout manager: one column, with every item in column 0.
        int spanCount = 1;
        int column = 0;
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) manager).getSpanCount();
            column = ((GridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
        } else if (manager instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) manager).getSpanCount();
            column = ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
        }
        if (mIncludeEdge) {
            // Each item gets a total width reduction of spacing·(1 + 1/spanCount). With spacing 30
            // and 3 columns: column 0 gets left 30 and right 10, column 1 gets 20 and 20, column 2
            // gets 10 and 30. Every edge and every gap is then 30.
            outRect.left = mHorizontalSpacing - column * mHorizontalSpacing / spanCount;
            outRect.right = (column + 1) * mHorizontalSpacing / spanCount;
            // Only items whose adapter position is in the first row get top spacing.
            outRect.top = position < spanCount ? mVerticalSpacing : 0;
            outRect.bottom = mVerticalSpacing;
        } else {
            // Without edges the same 30 and 3 columns give column 0 left 0 and right 20, column 1
            // 10 and 10, column 2 20 and 0. The gaps between columns are still 30, and the outer
            // edges are 0.
            outRect.left = column * mHorizontalSpacing / spanCount;
            outRect.right = mHorizontalSpacing - (column + 1) * mHorizontalSpacing / spanCount;
            // Rows after the first get top spacing, and no bottom is set, so the list has no
            // spacing above or below.
            outRect.top = position >= spanCount ? mVerticalSpacing : 0;
        }
    }
}
