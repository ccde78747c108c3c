/*
 * Keeps the signed-in user's profile in one shared instance. updateMyInfo caches a MyInfo, copies
 * its resume and certification flags into fields, saves the invite code and bound device number to
 * preferences, and passes the enterprise flag to CompanyAuthManager.
 */
package com.clj.blesample.view.account;

import android.content.Context;
import android.text.TextUtils;

import com.clj.blesample.utils.PreferencesUtils;
import com.clj.blesample.view.bean.IdentityEnum;
import com.clj.blesample.view.companyAuth.CompanyAuthManager;
import com.clj.blesample.view.fragment.bean.MyInfo;

public class MyInfoManager {
    private static MyInfoManager instance;
    private MyInfo mMyInfo;
    private boolean mIsFinishEnterprise;
    private boolean mIsSubmitResume;

    /**
     * The instance is created on first use, and the method is synchronized so concurrent first
     * calls get the same instance.
     */
    public static synchronized MyInfoManager getInstance() {
        if (instance == null) {
            instance = new MyInfoManager();
        }
        return instance;
    }

    public void updateMyInfo(Context context, MyInfo dataMyInfo) {
        this.mMyInfo = dataMyInfo;
        this.mIsSubmitResume = dataMyInfo.isSubmitResume();
        this.mIsFinishEnterprise = dataMyInfo.isFinishUserCertification();
        PreferencesUtils.putString(context, "inviteCode", dataMyInfo.getInviteCode());

        // An empty or null device number is saved as null, not as an empty string.
        if (TextUtils.isEmpty(dataMyInfo.getBindDeviceNo()))
            PreferencesUtils.putString(context, "BindDeviceNo", null);
        else
            PreferencesUtils.putString(context, "BindDeviceNo", dataMyInfo.getBindDeviceNo());

        CompanyAuthManager.saveIsFinishEnterprise(dataMyInfo.isFinishEnterpriseCertification());

    }

    /**
     * 是否提交简历
     */
    public boolean isResumeNull() {
        // Returns true until an update reports a submitted resume, including before any update has
        // run.
        return !mIsSubmitResume;
    }

    //完善企业信息
    public boolean isFinishEnterprise() {
        // Holds isFinishUserCertification, while CompanyAuthManager is given
        // isFinishEnterpriseCertification.
        return mIsFinishEnterprise;
    }

    public void updateIdentity(IdentityEnum tab) {
        if (mMyInfo != null) {
            // HR maps to 1 and any other value, null included, maps to 2. If no MyInfo is cached,
            // the call does nothing.
            if (tab == IdentityEnum.HR)
                mMyInfo.setIsRecruiter(1);
            else
                mMyInfo.setIsRecruiter(2);
        }
    }

    public MyInfo getMyInfo() {
        return this.mMyInfo;
    }
}
