/*
 * Builds one row per entry in settings. Each row shows the stored preference for its key and opens
 * a bottom menu of choices when tapped; picking one writes the chosen option text to
 * PreferencesUtils under that key and updates the row.
 */
package com.clj.blesample.view.matching;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.clj.blesample.BaseActivity;
import com.clj.blesample.R;
import com.clj.blesample.utils.PreferencesUtils;
import com.kongzue.dialog.interfaces.OnMenuItemClickListener;
import com.kongzue.dialog.v3.BottomMenu;

import java.util.Arrays;

/**
 * 配色设置：测量模式、视角、两个光源（算异谱）、色粉数、要求、配方总量（MatchingSettingUtil 读取）
 */
public class MyMatchingSettingActivity extends BaseActivity {
    // 有光谱数据的光源（见 Countligh_temp、Contast2）；CWF、TL84 按 F2、F11 计算
    private static final String[] TYPES = {"D65", "D50", "D55", "D75", "A", "C", "F2", "F11", "CWF", "TL84"};
    /**
     * Each row is {preference key, title, default, options...}; rows with only three entries have
     * no options of their own and use TYPES. Example: the count row shows "2" until something is
     * saved and offers 2, 3, 4 and 5.
     */
    private final String[][] settings = {
            {"mymatching_mode", "测量模式", "SCI", "SCI", "SCE"},
            {"mymatching_radio", "视角", "10", "2", "10"},
            {"mymatching_type", "光源1", "D65"},
            {"mymatching_type2", "光源2", "D65"},
            {"mymatching_count", "色粉数", "2", "2", "3", "4", "5"},
            {"mymatching_yaoqiu", "色差要求", "1", "0.5", "1", "1.5", "2"},
            {"mymatching_total", "配方总量(g)", "1000", "300", "500", "1000", "5000"},
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_matching_setting);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        LinearLayout layout = findViewById(R.id.layout_include);
        for (final String[] setting : settings) {
            View row = getLayoutInflater().inflate(R.layout.item_matching_setting, layout, false);
            layout.addView(row);
            ((TextView) row.findViewById(R.id.tv_title)).setText(setting[1]);
            final TextView value = row.findViewById(R.id.tv_value);
            // The default is only displayed; nothing is written to preferences until the user
            // picks an option.
            value.setText(PreferencesUtils.getString(this, setting[0], setting[2]));
            // Options start at index 3, so the default at index 2 is offered only if it is also
            // listed among them, as "SCI" is for the mode row.
            final String[] options = setting.length > 3 ? Arrays.copyOfRange(setting, 3, setting.length) : TYPES;
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BottomMenu.show(MyMatchingSettingActivity.this, options, new OnMenuItemClickListener() {
                        @Override
                        public void onClick(String text, int index) {
                            // The option text itself is stored, so readers of these keys get
                            // strings such as "0.5" or "F11".
                            PreferencesUtils.putString(MyMatchingSettingActivity.this, setting[0], text);
                            value.setText(text);
                        }
                    });
                }
            });
        }
    }
}
