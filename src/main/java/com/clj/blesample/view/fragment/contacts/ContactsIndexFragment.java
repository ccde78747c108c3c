/*
 * Contacts home tab. It shows the introduction remark from the book_info reply and lets two
 * buttons ask for a tab switch. It sends no request itself: it only listens for HttpRes events
 * tagged book_info. It answers by posting a ContactsFragmentMsg on the EventBus.
 */
package com.clj.blesample.view.fragment.contacts;

import android.view.View;
import android.widget.TextView;

import com.clj.blesample.BaseFragment;
import com.clj.blesample.R;
import com.clj.blesample.utils.Constans;
import com.clj.blesample.view.fragment.contacts.model.ContactsFragmentMsg;
import com.clj.blesample.view.fragment.viewmodel.ContactsIntroViewModel;
import com.google.gson.Gson;
import com.ticket.utils.HttpRes;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 通讯录 首页：简介（随 ContactsFragment 取的 book/info），去成员 / 社区
 */
public class ContactsIndexFragment extends BaseFragment {
    private TextView tvRemark;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_contacts_index;
    }

    @Override
    protected void initView(View view) {
        tvRemark = view.findViewById(R.id.tv_remark);
        View.OnClickListener toTab = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // bt_member posts 1. Any other view using this listener, here bt_state, posts 2.
                EventBus.getDefault().post(new ContactsFragmentMsg(v.getId() == R.id.bt_member ? 1 : 2));
            }
        };
        view.findViewById(R.id.bt_member).setOnClickListener(toTab);
        view.findViewById(R.id.bt_state).setOnClickListener(toTab);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getHttpRes(HttpRes res) {
        // Failed replies and other tags are ignored without a message. The remark is the only
        // field read from the parsed model.
        if (res.isStatus() && res.getTag().equals(Constans.book_info)) {
            tvRemark.setText(new Gson().fromJson(res.getBizData(), ContactsIntroViewModel.class).getRemark());
        }
    }
}
