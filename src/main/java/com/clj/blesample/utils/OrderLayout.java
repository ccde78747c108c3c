/*
 * Flow layout that places children left to right and wraps to a new row when the next child would
 * cross the right padding. onMeasure and onLayout apply the same wrap test, so the measured height
 * matches where children end up. Gaps between items and rows come from horizontalSpace and
 * verticalSpace, read from XML attributes.
 */
package com.clj.blesample.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.clj.blesample.R;

public class OrderLayout extends ViewGroup {

  /**
   * Used as-is, in pixels, when the attribute is absent; getDimension converts XML values to
   * pixels.
   */
  protected float horizontalSpace = 10;
  protected float verticalSpace = 10;

  public OrderLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initAttrs(context, attrs);
  }

  public OrderLayout(Context context) {
    this(context, null);
  }

  public OrderLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  private void initAttrs(Context context, AttributeSet attributeSet) {
    TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.OrderLayout);
    try {
      horizontalSpace = typedArray.getDimension(R.styleable.OrderLayout_horizontalSpace, horizontalSpace);
      verticalSpace = typedArray.getDimension(R.styleable.OrderLayout_verticalSpace, verticalSpace);
    } finally {
      typedArray.recycle();
    }
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

    // Children must be measured before their sizes are read below.
    measureChildren(widthMeasureSpec, heightMeasureSpec);

    int paddingLeft = getPaddingLeft();
    int paddingTop = getPaddingTop();
    int paddingRight = getPaddingRight();
    int paddingBottom = getPaddingBottom();

    // Width is taken from the spec whatever its mode; height is computed from the rows.
    int realWidth = MeasureSpec.getSize(widthMeasureSpec);
    int autoHeight = paddingTop + paddingBottom;

    int rowWidth = 0;
    int rowHeight = 0;
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      int childWidth = child.getMeasuredWidth();
      int childHeight = child.getMeasuredHeight();

      if (i == 0) {
        rowWidth += childWidth + paddingLeft;
        rowHeight = childHeight;
      } else if (rowWidth + horizontalSpace + childWidth + paddingRight > realWidth) {
        // Closing a row adds its tallest child plus the gap; the last row is added after the loop
        // without a gap.
        autoHeight += rowHeight + verticalSpace;

        rowWidth = paddingLeft + childWidth;
        rowHeight = childHeight;
      } else {
        rowWidth += horizontalSpace + childWidth;
        rowHeight = Math.max(rowHeight, childHeight);
      }
    }
    // With no children rowHeight is 0, so the height is just the vertical padding.
    autoHeight += rowHeight;

    setMeasuredDimension(realWidth, autoHeight);
  }

  @Override
  public void addView(View child) {
    super.addView(child);
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    int paddingLeft = getPaddingLeft();
    int paddingTop = getPaddingTop();
    int paddingRight = getPaddingRight();
    int realWidth = getMeasuredWidth();

    int childLeft = paddingLeft;
    int childTop = paddingTop;

    int rowWidth = 0;
    int rowHeight = 0;
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      int childWidth = child.getMeasuredWidth();
      int childHeight = child.getMeasuredHeight();

      if (i == 0) {
        rowWidth += childWidth + paddingLeft;
        rowHeight = childHeight;
        child.layout(childLeft, childTop, childLeft + childWidth, childTop + childHeight);
        childLeft += childWidth;
      } else if (rowWidth + horizontalSpace + childWidth + paddingRight > realWidth) {
        childLeft = paddingLeft;
        childTop += rowHeight + verticalSpace;

        rowWidth = paddingLeft + childWidth;
        rowHeight = childHeight;
        child.layout(childLeft, childTop, childLeft + childWidth, childTop + childHeight);
        childLeft += childWidth;
      } else {
        rowWidth += horizontalSpace + childWidth;
        rowHeight = Math.max(rowHeight, childHeight);
        // The gap goes before this child, since childLeft marks the end of the previous one.
        child.layout(childLeft + (int) horizontalSpace, childTop, childLeft + (int) horizontalSpace + childWidth, childTop + childHeight);
        // The float sum is truncated when stored back into the int, so fractional spacing is
        // dropped at each step.
        childLeft += horizontalSpace + childWidth;
      }
    }
  }
}
