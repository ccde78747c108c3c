/*
 * Hands the entered search text to the color list screen as a sticky LoginBusMsg with code 3 and
 * an empty second field, then opens that list and closes the search screen.
 */
package com.clj.blesample.view.color;

import android.content.Intent;

import com.clj.blesample.view.SearchActivity;
import com.clj.blesample.view.login.model.LoginBusMsg;

import org.greenrobot.eventbus.EventBus;

public class SearchColorActivity extends SearchActivity {
    @Override
    protected void sendSearchText(String searchText) {
        EventBus.getDefault().postSticky(new LoginBusMsg(3, "", searchText));
        startActivity(new Intent(SearchColorActivity.this, ColorListActivity.class));
        finish();
    }
}
