/*
 * Hosts one fragment, supplied by the subclass, in the fl_container of a shared layout.
 */
package com.clj.blesample.view;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.clj.blesample.BaseActivity;
import com.clj.blesample.R;

/**
 * 只放一个 Fragment 的 Activity
 */
public abstract class BaseFragmentActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_fragment);
        // After recreation the fragment manager restores the fragment on its own, so setFragment
        // is called and added only on first creation; adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_container, setFragment()).commit();
        }
    }

    protected abstract Fragment setFragment();

    /**
     * Applies the two-argument bar settings, then sets whether the fragment container fits system
     * windows.
     */
    public void setImmersionBarArtts(int colorRes, boolean darkFont, boolean fitsSystemWindows) {
        setImmersionBarArtts(colorRes, darkFont);
        findViewById(R.id.fl_container).setFitsSystemWindows(fitsSystemWindows);
    }
}
