/*
 * Quantity stepper whose minus and plus buttons both route to onClick. onClick moves num by one
 * only while the result stays between 1 and max. It then notifies the optional call listener,
 * passing this view as the source.
 */
package com.clj.blesample.view.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.clj.blesample.R;

/**
 * 数量加减（1..max），数量变了调 call
 */
public class StepView extends LinearLayout implements View.OnClickListener {
    private TextView tv_num;
    private int num = 1;
    private int max = Integer.MAX_VALUE;
    private View.OnClickListener call;

    public StepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_step, this);
        tv_num = findViewById(R.id.step_num);
        findViewById(R.id.step_minus).setOnClickListener(this);
        findViewById(R.id.step_plus).setOnClickListener(this);
        setNum(num);
    }

    public void setMax(int max) {
        this.max = max;
    }

    /**
     * No range check here, so values outside 1..max are accepted, and the call listener is not
     * fired.
     */
    public void setNum(int num) {
        this.num = num;
        tv_num.setText(String.valueOf(num));
    }

    public int getNum() {
        return num;
    }

    public void setCall(View.OnClickListener call) {
        this.call = call;
    }

    @Override
    public void onClick(View v) {
        int next = v.getId() == R.id.step_plus ? num + 1 : num - 1;
        // Example: with max 3 and num 3, plus gives 4 and is ignored; with num 1, minus gives 0
        // and is ignored.
        if (next < 1 || next > max) {
            return;
        }
        setNum(next);
        if (call != null) {
            call.onClick(this);
        }
    }
}
