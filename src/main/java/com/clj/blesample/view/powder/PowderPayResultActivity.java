/*
 * Shows the outcome of a powder shop payment from an error code passed in the intent, and closes
 * from either back control.
 */
package com.clj.blesample.view.powder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.clj.blesample.BaseActivity;
import com.clj.blesample.R;

/**
 * 粉末商城商品的支付结果
 */
public class PowderPayResultActivity extends BaseActivity {

    private static final String KEY_PARAM_ERROR_CODE = "KEY_PARAM_ERROR_CODE";

    public static void startAct(Context context, int errCode) {
        Intent intent = new Intent(context, PowderPayResultActivity.class);
        intent.putExtra(KEY_PARAM_ERROR_CODE, errCode);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_result);
        // A missing extra defaults to -1, which shows as failure.
        int errCode = getIntent().getIntExtra(KEY_PARAM_ERROR_CODE, -1);
        TextView tvStatus = findViewById(R.id.tv_pay_status_des);
        // 0 reads as success, -2 as cancelled, and any other code as failure.
        tvStatus.setText(errCode == 0 ? "支付成功" : errCode == -2 ? "支付取消" : "支付失败");
        View btBack = findViewById(R.id.bt_back);
        btBack.setVisibility(View.VISIBLE);
        // One listener serves both the bottom button and the title back icon, and both just finish
        // the screen.
        View.OnClickListener back = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        };
        btBack.setOnClickListener(back);
        findViewById(R.id.iv_back).setOnClickListener(back);
    }
}
