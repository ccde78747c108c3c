/*
 * Checks the wallet screen reached from Me. Once its answers arrive it shows a balance of 100.00,
 * earnings of 150.00 and one trade row, 推广佣金 for +20.00, all taken from the server's test data.
 * setUp stores a token before any screen opens, and tearDown clears it after closing the support.
 */
package com.clj.blesample.view.account;

import static com.clj.blesample.view.account.StandInSupport.idleUntil;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.clj.blesample.R;
import com.clj.blesample.utils.PreferencesUtils;
import com.clj.blesample.view.index.Index2Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The wallet (Me's 我的账户) shows the balance and the trades from the server. */
@RunWith(RobolectricTestRunner.class)
public class MyAccountActivityTest {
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
    public void showsBalanceAndTrades() throws Exception {
        Index2Activity me = standIn.openMe();
        me.findViewById(R.id.ll_my_account).performClick();
        MyAccountActivity screen = standIn.next(me, MyAccountActivity.class);
        final TextView balance = screen.findViewById(R.id.tv_balance);
        final RecyclerView trades = screen.findViewById(R.id.recycler_view);
        // Both must hold, so the wait only ends once the balance text and the trades list have
        // each been filled.
        idleUntil(() -> "100.00".equals(balance.getText().toString()) && trades.getChildCount() == 1);

        assertEquals("150.00", ((TextView) screen.findViewById(R.id.tv_earnings)).getText().toString());
        assertEquals("推广佣金", ((TextView) trades.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        // Rows are read as laid-out children, and only one exists, so index 0 is that one trade.
        assertEquals("+20.00", ((TextView) trades.getChildAt(0).findViewById(R.id.tv_price)).getText().toString());
    }
}
