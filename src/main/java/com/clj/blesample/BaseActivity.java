/*
 * Base activity that reads up to three string extras into fields, binds views with ButterKnife
 * whenever a layout id is set, and keeps the activity registered on the default EventBus from
 * onCreate to onDestroy. Its startActivity overloads write the same "param1".."param3" keys that
 * onCreate reads back, so pages pass arguments to each other through these helpers. The static
 * register/unregister and status-bar helpers are shared with the fragment classes.
 */
package com.clj.blesample;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import com.clj.blesample.utils.KeyboardUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

import butterknife.ButterKnife;

/**
 * Activity 基类：mContext、页面参数 param1..3、ButterKnife 绑定、EventBus 注册
 */
public class BaseActivity extends AppCompatActivity {
    /**
     * mContext is set to the activity itself in onCreate, so it is null before that and must not
     * be read in field initializers.
     */
    protected Context mContext;
    protected String mParam1;
    protected String mParam2;
    protected String mParam3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // getStringExtra returns null for a missing key. A page started through startActivity(cls)
        // therefore sees all three params as null.
        mParam1 = getIntent().getStringExtra("param1");
        mParam2 = getIntent().getStringExtra("param2");
        mParam3 = getIntent().getStringExtra("param3");
        // Registration happens after the extras are read, so a sticky event delivered during
        // register already sees mParam1..3.
        register(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Binding must follow super.setContentView because ButterKnife looks the views up in the
        // layout just set. Before that the @BindView fields would not be found.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregister(this);
    }

    /** 有 @Subscribe 方法的才注册（EventBus 对没有的抛异常） */
    static void register(Object subscriber) {
        // EventBus throws EventBusException when the subscriber's class has no @Subscribe methods.
        // Catching it lets every activity call register without declaring a handler.
        try {
            EventBus.getDefault().register(subscriber);
        } catch (EventBusException e) {
            // 没有 @Subscribe 方法
        }
    }

    static void unregister(Object subscriber) {
        // Checking isRegistered first makes this a no-op for objects that never registered, such
        // as an activity with no @Subscribe methods.
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void startActivity(String param1, Class<?> cls) {
        // The missing params are passed as null. putExtra stores the null, and the target reads
        // them back as null.
        startActivity(param1, null, null, cls);
    }

    public void startActivity(String param1, String param2, String param3, Class<?> cls) {
        Intent intent = new Intent(this, cls);
        intent.putExtra("param1", param1);
        intent.putExtra("param2", param2);
        intent.putExtra("param3", param3);
        startActivity(intent);
    }

    public void hideKeyBoard(EditText editText) {
        KeyboardUtils.hideSoftInput(editText);
    }

    /** 是否是要交给支付宝等客户端打开的链接 */
    public boolean parseScheme(String url) {
        // The check is case-sensitive. For example, "x/platformapi/startApp?a=1" matches the first
        // test, and "x/platformapi/startapp" matches the second. A null url throws
        // NullPointerException.
        return url.contains("platformapi/startApp") || (url.contains("platformapi") && url.contains("startapp"));
    }

    /** 状态栏颜色与字体颜色（darkFont：深色字） */
    public void setImmersionBarArtts(int colorRes, boolean darkFont) {
        getWindow().setStatusBarColor(ContextCompat.getColor(this, colorRes));
        setStatusBarDarkFont(getWindow(), darkFont);
    }

    static void setStatusBarDarkFont(Window window, boolean darkFont) {
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        // Only the light-status-bar bit changes. OR sets it for dark text, and AND with its
        // complement clears it, so the other system UI flags already on the decor view are kept.
        decor.setSystemUiVisibility(darkFont ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
