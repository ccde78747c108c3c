/*
 * Checks the pigment percentage typed into an input dialog and, when it is a number from 0 to 100,
 * writes the typed text into the ratio TextView. It then passes both TextViews and the stored bean
 * to the activity's changeyongliang. The activity, both views and the bean are fixed at
 * construction.
 */
package com.clj.blesample.view.matching;

import android.view.View;
import android.widget.TextView;

import com.clj.blesample.utils.ToastUtils;
import com.clj.blesample.view.bean.MyMatchColorBean;
import com.kongzue.dialog.interfaces.OnInputDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;

 class PigmentRatioInputListener implements OnInputDialogButtonClickListener {
     final MyMatchingAddColorActivity activity;
     final TextView itemZhanbi, itemZhongliang;
     final MyMatchColorBean lastMyMatchColorBean;

     PigmentRatioInputListener(final MyMatchingAddColorActivity activity,
                         final TextView itemZhanbi,
                         final TextView itemZhongliang,
                         final MyMatchColorBean myMatchColorBean) {
         this.activity = activity;
         this.itemZhanbi = itemZhanbi;
         this.itemZhongliang = itemZhongliang;
         this.lastMyMatchColorBean = myMatchColorBean;
     }

     @Override
     public boolean onClick(BaseDialog baseDialog, View v, String inputStr) {

         // Returning true keeps the dialog open after a toast for empty, non-numeric or
         // out-of-range input; the bounds are inclusive, so "0" and "100" pass while "100.5" and
         // "-1" are rejected.
         if (inputStr.length() == 0) {

             ToastUtils.showToast(activity, "请输入颜料占比");
             return true;

         } else {

             float value;
             try {
                 value = new Float(inputStr);
             } catch (NumberFormatException e) {
                 ToastUtils.showToast(activity, "请输入0-100的数字");
                 return true;
             }
             if (value > 100 || value < 0) {
                 ToastUtils.showToast(activity, "请输入0-100的数字");
                 return true;
             }
         }

         // The raw string is shown rather than the parsed number, so "050" appears as typed; it is
         // written before changeyongliang is called.
         itemZhanbi.setText(inputStr);

         activity.changeyongliang(itemZhongliang, itemZhanbi, lastMyMatchColorBean);


         return false;

     }

 }
