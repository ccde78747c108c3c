/*
 * Exposes four card display strings as bindable properties and routes a view click to the CallBack
 * set from outside. Nothing in this class assigns the four strings.
 */
package com.clj.blesample.view.fragment.viewmodel;

import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

/**
 * 我的名片页面的 viewModel：点击交给 CallBack
 */
public class ContactsDetailModel extends BaseObservable {
    private String icon;
    private String address;
    private String about;
    private String phone;
    private CallBack callBack;

    @Bindable
    public String getIcon() {
        return icon;
    }

    @Bindable
    public String getAddress() {
        return address;
    }

    @Bindable
    public String getAbout() {
        return about;
    }

    @Bindable
    public String getPhone() {
        return phone;
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public void onClick(View v) {
        // setCallBack must be called before the first click; with no callback set, this call
        // throws NullPointerException.
        callBack.todo(v);
    }

    public interface CallBack {
        void todo(View v);
    }
}
