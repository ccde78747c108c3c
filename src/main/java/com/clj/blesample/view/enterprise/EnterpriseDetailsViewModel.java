/*
 * Holds the fixed data-binding model for the enterprise detail screen. It keeps the text and image
 * values handed in at construction and forwards layout clicks to the listener it was given, which
 * is the detail activity. Every field is final, so showing new values means building a new
 * instance and setting it on the binding again.
 */
package com.clj.blesample.view.enterprise;

import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class EnterpriseDetailsViewModel extends BaseObservable {

    private final String icon;
    private final String name;
    private final String address;
    private final String phone;
    private final String url;
    private final View.OnClickListener listener;

    public EnterpriseDetailsViewModel(String icon, String name, String address, String phone, String url, View.OnClickListener listener) {
        this.icon = icon;
        this.name = name;
        this.address = address;
        this.phone = phone;
        this.url = url;
        this.listener = listener;
    }

    @Bindable
    public String getIcon() {
        return icon;
    }

    @Bindable
    public String getName() {
        return name;
    }

    @Bindable
    public String getAddress() {
        return address;
    }

    @Bindable
    public String getPhone() {
        return phone;
    }

    @Bindable
    public String getUrl() {
        return url;
    }

    /**
     * Lets click handlers declared in the layout reach the owning activity's onClick without the
     * layout knowing the activity.
     */
    public void onClick(View view) {
        listener.onClick(view);
    }
}
