/*
 * Confirmation screen shown after a recruitment post is submitted. It sets its layout and title,
 * and its two buttons either open the editor with no post or go to the talent library, closing
 * this screen in both cases.
 */
package com.clj.blesample.view.recruit.Interviewer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.clj.blesample.R;
import com.clj.blesample.base.BaseTitleActivity;
import com.clj.blesample.view.talentlibrary.TalentLibraryActivity;

public class SendRecruitSuccessActivity extends BaseTitleActivity {
    ImageView imgToTalentLib;
    Button btSummit;
    public static void startAct(Context context) {
        Intent intent = new Intent(context,SendRecruitSuccessActivity.class);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_recruit_success);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        setTitle("提交成功", true);
    }

    public void onClick(View v) {
        switch (v.getId()){
            // Each branch calls finish after launching, so going back does not return to this
            // screen.
            case R.id.bt_summit:
                //返回编辑
                EditRecruitMsgActivity.startAct(mContext);
                finish();
                break;
            case R.id.img_toTalentLib:
                TalentLibraryActivity.startAct(mContext);
                finish();
                break;
            default:break;
        }
    }
}
