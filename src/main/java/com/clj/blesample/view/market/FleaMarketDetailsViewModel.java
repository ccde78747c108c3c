/*
 * Bindable holder for a second-hand listing's details page. It exposes price, number, content,
 * seller avatar and name, and time to data-bound views, and passes clicks to a CallBack. Values
 * are fixed at construction and no setter notifies a change, so showing other data needs a new
 * model.
 */
package com.clj.blesample.view.market;

import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.util.List;

public class FleaMarketDetailsViewModel extends BaseObservable {

    private String price;
    private String number;
    private String content;
    private String headicon;
    private String humanname;
    private String time;
    private CallBack callBack;

    public FleaMarketDetailsViewModel(String id, String img, String title, String price, String number,
                                      String content, String headicon, String humanname, String time, String newdegree,
                                      List<String> imgs, int isCollect, String cellphone, int status, String remark) {
        this.price = price;
        this.number = number;
        this.content = content;
        this.headicon = headicon;
        this.humanname = humanname;
        this.time = time;
    }

    @Bindable
    public String getPrice() {
        return price;
    }

    @Bindable
    public String getNumber() {
        return number;
    }

    @Bindable
    public String getContent() {
        return content;
    }

    @Bindable
    public String getHeadicon() {
        return headicon;
    }

    @Bindable
    public String getHumanname() {
        return humanname;
    }

    @Bindable
    public String getTime() {
        return time;
    }

    /**
     * setCallBack must run first; a click before then throws NullPointerException because callBack
     * is still null.
     */
    public void onClick(View view) {
        callBack.todo(view);
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public interface CallBack {
        void todo(View view);
    }
}
