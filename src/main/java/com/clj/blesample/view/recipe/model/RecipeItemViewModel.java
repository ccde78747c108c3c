/*
 * Backs the one-row ingredient editor with observable fields for number, weight, unit price,
 * amount and remark, copied from an existing row when one is given. Changing the weight or the
 * unit price refreshes the amount. Submit checks the required fields, posts the row with its
 * position over EventBus and closes the screen.
 */
package com.clj.blesample.view.recipe.model;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.clj.blesample.BR;
import com.clj.blesample.R;
import com.clj.blesample.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import java.text.DecimalFormat;

/**
 * 配方的一行原料：编号、重量、单价，金额 = 重量 × 单价
 */
public class RecipeItemViewModel extends BaseObservable {
    private final Activity activity;
    /**
     * Row position given by the caller. It is returned unchanged with the submitted row so the
     * receiver knows where the row belongs.
     */
    private final int pos;
    private String no;
    private String scale;
    private String unitPrice;
    private String amount;
    private String remark;

    public RecipeItemViewModel(Activity activity, RecipeItemData data) {
        this.activity = activity;
        this.pos = data.getPos();
        RecipeDetailsResult.DataListBean bean = data.getDataListBean();
        // Without a row, every field stays null and the form starts blank.
        if (bean != null) {
            no = bean.getNo();
            scale = bean.getScale();
            unitPrice = bean.getUnitPrice();
            amount = bean.getAmount();
            remark = bean.getRemark();
        }
    }

    @Bindable
    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
        // notifyPropertyChanged with the BR id refreshes the views bound to this property.
        notifyPropertyChanged(BR.no);
    }

    @Bindable
    public String getScale() {
        return scale;
    }

    public void setScale(String scale) {
        this.scale = scale;
        notifyPropertyChanged(BR.scale);
        // Any amount typed by hand is overwritten here once both weight and unit price parse.
        countAmount();
    }

    @Bindable
    public String getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
        notifyPropertyChanged(BR.unitPrice);
        countAmount();
    }

    @Bindable
    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
        notifyPropertyChanged(BR.amount);
    }

    @Bindable
    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
        notifyPropertyChanged(BR.remark);
    }

    /**
     * Keeps the old amount whenever either input is null or not a number. Example: weight "3" and
     * unit price "1.5" give 4.5, which is formatted as "4.50".
     */
    private void countAmount() {
        try {
            setAmount(new DecimalFormat("0.00").format(Float.parseFloat(scale) * Float.parseFloat(unitPrice)));
        } catch (NumberFormatException | NullPointerException e) {
            // 重量或单价还没填好
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                activity.finish();
                break;
            case R.id.bt_submit:
                // Checks run in the order number, weight, unit price, amount. The first empty one
                // shows its toast and nothing is posted. Remark may stay empty.
                if (TextUtils.isEmpty(no)) {
                    ToastUtils.showToast(activity, "请输入编号");
                    return;
                }
                if (TextUtils.isEmpty(scale)) {
                    ToastUtils.showToast(activity, "请输入重量");
                    return;
                }
                if (TextUtils.isEmpty(unitPrice)) {
                    ToastUtils.showToast(activity, "请输入单价");
                    return;
                }
                if (TextUtils.isEmpty(amount)) {
                    ToastUtils.showToast(activity, "请输入金额");
                    return;
                }
                RecipeDetailsResult.DataListBean bean = new RecipeDetailsResult.DataListBean();
                bean.setNo(no);
                bean.setScale(scale);
                bean.setUnitPrice(unitPrice);
                bean.setAmount(amount);
                bean.setRemark(remark);
                // A new bean is posted instead of the one passed in, so the row given to the
                // constructor is never changed here.
                EventBus.getDefault().post(new RecipeItemData(pos, bean));
                activity.finish();
                break;
        }
    }
}
