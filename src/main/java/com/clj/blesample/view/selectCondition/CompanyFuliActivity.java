/*
 * Shows the fuli string array as selectable tags in a FilterSelectView and, when the button is
 * pressed, returns the chosen tags joined into one string. The fsv and btOk fields are not
 * assigned here; CompanyFuliActivity_ViewBinding fills them and routes the button's clicks to
 * onClick.
 */
package com.clj.blesample.view.selectCondition;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import com.clj.blesample.R;
import com.clj.blesample.base.BaseTitleActivity;
import com.clj.blesample.view.component.FilterSelectView;

import java.util.Iterator;

public class CompanyFuliActivity extends BaseTitleActivity {

    /**
     * Callers match this in onActivityResult; it differs from the codes of the other selection
     * screens shown here.
     */
    public static final int REQUEST_CODE = 2008;
    public static final String RESULT_SELECT = "RESULT_SELECT";
    FilterSelectView fsv;
    Button btOk;

    public static void startActForResult(Activity activity) {
        Intent intent = new Intent(activity, CompanyFuliActivity.class);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_fuli);
    }

    @Override
    protected void initView() {
        setTitle("选择公司福利", true);
    }

    @Override
    protected void initData() {
        String[] list = getResources().getStringArray(R.array.fuli);
        // fsv must already be bound by the view binding, or this call fails.
        fsv.setList(list);
    }

    public void onClick() {
        Iterator iterator = fsv.getSelectedTag().iterator();
        // Each selected tag is followed by a semicolon, so tags A and B give "A;B;" and no
        // selection gives an empty string.
        String selectStr = "";
        while (iterator.hasNext()) {
            selectStr += (String) iterator.next() + ";";
        }
        Intent intent = new Intent();
        intent.putExtra(RESULT_SELECT, selectStr);
        setResult(RESULT_OK, intent);
        finish();
    }
}
