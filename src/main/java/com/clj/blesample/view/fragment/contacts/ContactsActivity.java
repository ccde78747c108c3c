/*
 * Hosts ContactsFragment inside R.id.fl_content of its own layout.
 */
package com.clj.blesample.view.fragment.contacts;

import android.os.Bundle;

import com.clj.blesample.BaseActivity;
import com.clj.blesample.R;
import com.clj.blesample.view.fragment.ContactsFragment;

/**
 * 通讯录
 */
public class ContactsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contacts);
        // On recreation the fragment manager restores the earlier ContactsFragment itself. Adding
        // only when savedInstanceState is null avoids stacking a second copy on top.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_content, new ContactsFragment()).commit();
        }
    }
}
