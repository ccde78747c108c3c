package com.clj.blesample.view.card;

import static com.clj.blesample.view.account.StandInSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.TextView;

import com.clj.blesample.R;
import com.clj.blesample.view.account.StandInSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Job 7: my business card: shown from myCard, edited and saved, shown again. */
@RunWith(RobolectricTestRunner.class)
public class MyCardActivityTest {
    private StandInSupport standIn;

    @Before
    public void setUp() throws Exception {
        standIn = new StandInSupport();
    }

    @After
    public void tearDown() {
        standIn.close();
    }

    @Test
    public void editsAndShowsTheCard() throws Exception {
        ActivityController<MyCardActivity> controller = Robolectric.buildActivity(MyCardActivity.class).setup();
        final MyCardActivity card = controller.get();
        idleUntil(() -> "张三".equals(card.tv_name.getText().toString()));
        assertEquals("某粉末涂料公司", card.tv_company.getText().toString());

        card.findViewById(R.id.bt_edit).performClick();
        controller.pause();
        ModifyMyCardActivity edit = standIn.start(ModifyMyCardActivity.class, shadowOf(card).getNextStartedActivity());
        EditText company = edit.findViewById(R.id.et_company);
        idleUntil(() -> "某粉末涂料公司".equals(company.getText().toString()));
        company.setText("某新材料公司");
        edit.findViewById(R.id.bt_summit).performClick();
        idleUntil(edit::isFinishing);

        controller.resume();
        idleUntil(() -> "某新材料公司".equals(card.tv_company.getText().toString()));
        assertEquals("张三", ((TextView) card.findViewById(R.id.tv_name)).getText().toString());
        controller.pause().stop().destroy();
    }
}
