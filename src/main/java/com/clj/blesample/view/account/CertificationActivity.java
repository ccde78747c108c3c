package com.clj.blesample.view.account;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.clj.blesample.BaseActivity;
import com.clj.blesample.R;
import com.clj.blesample.utils.EventKeysUtil;
import com.clj.blesample.view.fragment.bean.MyInfo;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 实名认证状态：未认证 / 认证失败可去认证（CertificationingActivity），审核中、已认证只显示
 */
public class CertificationActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_certification);

        MyInfo myInfo = MyInfoManager.getInstance().getMyInfo();
        MyInfo.UserCertificationDTO certification = myInfo == null ? null : myInfo.userCertification;
        TextView tv_status = findViewById(R.id.tv_status);
        Button bt_summit = findViewById(R.id.bt_summit);
        if (certification == null) {
            tv_status.setText("您还未实名认证");
        } else if (certification.status == 1) {
            tv_status.setText("实名认证审核中，请耐心等待");
            bt_summit.setVisibility(View.GONE);
        } else if (certification.status == 2) {
            tv_status.setText("已实名认证：" + certification.realName);
            bt_summit.setVisibility(View.GONE);
        } else {
            tv_status.setText("实名认证未通过：" + certification.des);
            bt_summit.setText("重新认证");
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_summit:
                CertificationingActivity.startAct(this);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getCertifySuccess(String event) {
        if (EventKeysUtil.EVENT_KEY_CERTIFY_SUCCESS.equals(event)) {
            finish();
        }
    }
}
