/*
 * Compound view that inflates its own address layout into itself and looks up the four text views
 * once in the constructor. Each setter only replaces the text of one line: title, recipient, phone
 * or address.
 */
package com.clj.blesample.view.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.clj.blesample.R;

/**
 * 地址：标题、收件人、电话、地址
 */
public class AddressView extends LinearLayout {
    private TextView tv_title;
    private TextView tv_name;
    private TextView tv_phone;
    private TextView tv_address;

    public AddressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this as the root attaches the layout as children, so the findViewById
        // calls below resolve inside it.
        inflate(context, R.layout.view_address, this);
        tv_title = findViewById(R.id.address_title);
        tv_name = findViewById(R.id.address_name);
        tv_phone = findViewById(R.id.address_phone);
        tv_address = findViewById(R.id.address_address);
    }

    public void setTitle(String title) {
        tv_title.setText(title);
    }

    public void setTv_name(String name) {
        tv_name.setText(name);
    }

    public void setTv_phone(String phone) {
        tv_phone.setText(phone);
    }

    public void setTv_address(String address) {
        tv_address.setText(address);
    }
}
