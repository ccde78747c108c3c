/*
 * Shows up to two ways to supply the matching target and opens MyMatchingInputActivity with the
 * chosen type, plus the id and name received in the Intent. Each option is visible only when its
 * MatchingSettingUtil flag equals "1".
 */
package com.clj.blesample.view.matching;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.clj.blesample.BaseActivity;
import com.clj.blesample.R;
import com.clj.blesample.utils.MatchingSettingUtil;

/**
 * 选择配色目标的取样方式：仪器测量（type 0）或输入 L*a*b*（type 1）；按服务器的开关（"1" 为开）显示
 */
public class MyMatchingSelectTypeActivity extends BaseActivity {
    private String currentId;
    private String currentName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_matching_select_type);
        currentId = getIntent().getStringExtra("id");
        currentName = getIntent().getStringExtra("name");
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        View instrument = findViewById(R.id.layout_instrument);
        View input = findViewById(R.id.layout_input);
        // Written as "1".equals(...) so a null setting counts as off instead of throwing.
        instrument.setVisibility("1".equals(MatchingSettingUtil.getMatchinginsIrumentSample(this)) ? View.VISIBLE : View.GONE);
        input.setVisibility("1".equals(MatchingSettingUtil.getMatchinginsInputLabSample(this)) ? View.VISIBLE : View.GONE);
        instrument.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toInput(0);
            }
        });
        input.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toInput(1);
            }
        });
    }

    private void toInput(int type) {
        Intent intent = new Intent(this, MyMatchingInputActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("id", currentId);
        intent.putExtra("name", currentName);
        startActivity(intent);
        // This page finishes after starting the input page, so back from there skips it.
        finish();
    }
}
