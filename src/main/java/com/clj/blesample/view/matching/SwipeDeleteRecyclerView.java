/*
 * RecyclerView that lets one row at a time slide left to expose its trailing view.
 * onInterceptTouchEvent records the touched row on each down, closing a different row left open,
 * and takes over the gesture once it is mainly horizontal. onTouchEvent then scrolls that row
 * within 0 to menuWidth and snaps it open or shut on release, and StateCallback is told when a
 * drag starts and ends.
 */
package com.clj.blesample.view.matching;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * 左滑显示删除按钮的列表：每一项的根布局为横向 LinearLayout，最后一个子 View 是删除按钮（在屏幕右侧之外）
 */
public class SwipeDeleteRecyclerView extends RecyclerView {
    private final int touchSlop;
    private StateCallback stateCallback;
    private View swipeItem;
    private float downX, downY;
    private int startScrollX;
    /**
     * True from the intercepted move until up or cancel; while false, onTouchEvent defers to
     * RecyclerView.
     */
    private boolean dragging;

    public interface StateCallback {
        void dragEnable(boolean enable);
    }

    public SwipeDeleteRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setStateCallback(StateCallback stateCallback) {
        this.stateCallback = stateCallback;
    }

    /** 收起已打开的删除按钮 */
    public void closeMenu() {
        if (swipeItem != null) {
            swipeItem.scrollTo(0, 0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            View item = findChildViewUnder(e.getX(), e.getY());
            if (item != swipeItem) {
                closeMenu();
            }
            swipeItem = item;
            downX = e.getX();
            downY = e.getY();
            // Keeping the row's current offset lets a row that is already open be dragged from
            // where it is.
            startScrollX = item == null ? 0 : item.getScrollX();
        } else if (e.getAction() == MotionEvent.ACTION_MOVE && swipeItem != null && !dragging) {
            float dx = Math.abs(e.getX() - downX);
            // Claims the gesture only after a horizontal move that is beyond the system touch slop
            // and also larger than the vertical move, so vertical scrolls stay with the list.
            if (dx > touchSlop && dx > Math.abs(e.getY() - downY)) {
                dragging = true;
                if (stateCallback != null) {
                    stateCallback.dragEnable(true);
                }
                return true;
            }
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!dragging) {
            return super.onTouchEvent(e);
        }
        int menuWidth = menuWidth();
        if (e.getAction() == MotionEvent.ACTION_MOVE) {
            // Example: with menuWidth 200, startScrollX 0 and downX 500, a finger at 380 gives x =
            // 120, so the row scrolls 120; the value is clamped to 0..200.
            int x = (int) (startScrollX + downX - e.getX());
            swipeItem.scrollTo(Math.max(0, Math.min(menuWidth, x)), 0);
        } else if (e.getAction() == MotionEvent.ACTION_UP || e.getAction() == MotionEvent.ACTION_CANCEL) {
            // On release a row past half the menu width snaps open, otherwise shut; for example,
            // 120 > 100 opens it fully to 200.
            swipeItem.scrollTo(swipeItem.getScrollX() > menuWidth / 2 ? menuWidth : 0, 0);
            dragging = false;
            if (stateCallback != null) {
                stateCallback.dragEnable(false);
            }
        }
        return true;
    }

    private int menuWidth() {
        ViewGroup item = (ViewGroup) swipeItem;
        // Reads the width of the touched row's last child, so every row root must be a ViewGroup
        // whose last child is the delete button.
        return item.getChildAt(item.getChildCount() - 1).getWidth();
    }
}
