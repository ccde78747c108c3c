/*
 * Shows the contacts book introduction from a ContactsIntroViewModel received as a sticky event.
 * The join button appears only for certain user statuses. The model must have reached the sticky
 * subscriber before onCreate reads it. Joining requires a logged-in user, opens
 * AddContactsActivity and closes this screen.
 */
package com.clj.blesample.view.fragment.contacts;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.clj.blesample.BaseActivity;
import com.clj.blesample.R;
import com.clj.blesample.databinding.ActivityContactsIntroBinding;
import com.clj.blesample.utils.CommonUtils;
import com.clj.blesample.view.fragment.viewmodel.ContactsIntroViewModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 通讯录简介，未加入或被拒绝时可申请加入
 */
public class ContactsIntroActivity extends BaseActivity {
    ContactsIntroViewModel result;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityContactsIntroBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_contacts_intro);
        binding.setViewModel(result);
        String status = result.getUserStatus();
        // Visible only for status "0" or "3". Any other value, including null, hides the button.
        binding.btnJoin.setVisibility("0".equals(status) || "3".equals(status) ? View.VISIBLE : View.GONE);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getContactsIntroViewModel(ContactsIntroViewModel model) {
        result = model;
    }

    /**
     * Public with a single View parameter so it can serve as a click handler. Ids not listed here
     * are ignored.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_join:
                // When needLogin reports true, the method stops here and this screen stays open.
                if (CommonUtils.needLogin(this)) {
                    return;
                }
                startActivity(AddContactsActivity.class);
                // Finished after starting the join screen, so going back from it skips the
                // introduction.
                finish();
                break;
        }
    }
}
