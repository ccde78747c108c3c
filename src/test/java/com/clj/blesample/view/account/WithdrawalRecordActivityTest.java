package com.clj.blesample.view.account;

import static com.clj.blesample.view.account.StandInSupport.idleUntil;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.clj.blesample.R;
import com.clj.blesample.utils.PreferencesUtils;
import com.clj.blesample.view.index.Index2Activity;
import com.clj.blesample.view.subsidy.SubsidyTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 3: the withdrawal records (Me's 提现记录). */
@RunWith(RobolectricTestRunner.class)
public class WithdrawalRecordActivityTest {
    private StandInSupport standIn;

    @Before
    public void setUp() throws Exception {
        standIn = new StandInSupport();
        PreferencesUtils.putString(RuntimeEnvironment.getApplication(), "token", "member");
    }

    @After
    public void tearDown() {
        standIn.close();
        PreferencesUtils.putString(RuntimeEnvironment.getApplication(), "token", null);
    }

    @Test
    public void listsTheRecords() throws Exception {
        Index2Activity me = standIn.openMe();
        me.findViewById(R.id.iv_txjl).performClick();
        WithdrawalRecordActivity screen = SubsidyTestSupport.next(standIn, me, WithdrawalRecordActivity.class);
        final RecyclerView records = screen.findViewById(R.id.recycler_view);
        idleUntil(() -> records.getChildCount() == 1);

        View row = records.getChildAt(0);
        assertEquals("工商银行", ((TextView) row.findViewById(R.id.tv_bank)).getText().toString());
        assertEquals("50.00元", ((TextView) row.findViewById(R.id.tv_price)).getText().toString());
        assertEquals("提现成功", ((TextView) row.findViewById(R.id.tv_state)).getText().toString());
    }
}
