/*
 * Introduces a cash subsidy promotion: initView sets the title, renders the rule text from an HTML
 * string resource, and makes the buy button open the goods detail screen for the device. Both view
 * fields are assigned by CashSubsidyIntroduceActivity_ViewBinding, so initView must only run after
 * that binding.
 */
package com.clj.blesample.view.subsidy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.clj.blesample.R;
import com.clj.blesample.base.BaseTitleActivity;
import com.clj.blesample.view.shop.GoodsDetailActivity;

public class CashSubsidyIntroduceActivity extends BaseTitleActivity {
    TextView mTvRuleCount;
    TextView mBtnBuy;

    /**
     * Takes no extras, so what the screen shows depends only on its layout and resources.
     */
    public static void startAct(Context context) {
        Intent intent = new Intent(context, CashSubsidyIntroduceActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cash_subsidy_introduce);
    }

    @Override
    protected void initView() {
        setTitle("兔年大吉，福利送不停", true);

        // Parsing with Html.fromHtml lets markup inside the string resource show as styled text
        // instead of literal tags.
        mTvRuleCount.setText(Html.fromHtml(getResources().getString(R.string.cash_subsidy_introduce_rule_4_title)));
        mBtnBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoodsDetailActivity.startActivityByDevice(mContext);
            }
        });
    }

    @Override
    protected void initData() {

    }
}
