/*
 * Static helpers that show, hide or toggle the on-screen keyboard through InputMethodManager, or
 * set the window's soft-input mode. Each manager-based method returns quietly when the service is
 * unavailable.
 */
package com.clj.blesample.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

public final class KeyboardUtils {

  private KeyboardUtils() {
    // The private constructor blocks ordinary construction; throwing also blocks creation through
    // reflection.
    throw new UnsupportedOperationException("u can't instantiate me...");
  }

  /**
   * Window 里面隐藏输入法
   **/
  public static void hideSoftKeyboard(Activity activity) {
    // Changes the window's soft-input mode rather than the current keyboard, so the keyboard stays
    // hidden whenever this window later gains focus.
    activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
  }

  /**
   * 强制显示输入法(弊端要先获得焦点才行)
   */
  public static void showSoftInput(Activity activity) {
    View view = activity.getCurrentFocus();
    if (view == null) {
      // A fresh View stands in when nothing has focus; it is not attached to any window.
      view = new View(activity);
    }
    InputMethodManager imm =
        (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
    if (imm == null) return;
    imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
  }

  /**
   * 显示键盘
   */
  public static void showSoftInput(View view) {
    // The view is made focusable and focused first so it is the view the keyboard is shown for.
    view.setFocusable(true);
    view.setFocusableInTouchMode(true);
    view.requestFocus();
    InputMethodManager imm = (InputMethodManager) view.getContext()
        .getSystemService(Context.INPUT_METHOD_SERVICE);
    if (imm == null) return;
    imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
  }

  /**
   * 强制隐藏输入法
   */
  public static void hideSoftInput(Activity activity) {
    View view = activity.getCurrentFocus();
    if (view == null) {
      //当前Activity没有焦点！
      view = new View(activity);
    }
    InputMethodManager imm =
        (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
    if (imm == null) return;
    // Hiding needs only a window token; flag 0 hides the keyboard however it was shown.
    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
  }

  public static void hideSoftInput(View view) {
    InputMethodManager imm =
            (InputMethodManager) view.getContext()
         .getSystemService(Context.INPUT_METHOD_SERVICE);
    if (imm == null) return;
    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
  }


  /**
   * 切换键盘显示与否状态
   */
  public static void toggleSoftInput(Context context) {
    InputMethodManager imm = (InputMethodManager) context
        .getSystemService(Context.INPUT_METHOD_SERVICE);
    if (imm == null) return;
    // Shows the keyboard forcibly if hidden and hides it if shown.
    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,0);
  }





}
