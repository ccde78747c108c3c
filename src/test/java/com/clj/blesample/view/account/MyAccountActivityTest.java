package com.clj.blesample.view.account;

import static com.clj.blesample.view.account.StandInSupport.idleUntil;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.clj.blesample.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 1: the wallet shows the balance and the trades from the server. */
@RunWith(RobolectricTestRunner.class)
public class MyAccountActivityTest {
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
    public void showsBalanceAndTrades() throws Exception {
        MyAccountActivity screen = standIn.start(MyAccountActivity.class);
        final TextView balance = screen.findViewById(R.id.tv_balance);
        final RecyclerView trades = screen.findViewById(R.id.recycler_view);
        idleUntil(() -> "100.00".equals(balance.getText().toString()) && trades.getChildCount() == 1);

        assertEquals("150.00", ((TextView) screen.findViewById(R.id.tv_earnings)).getText().toString());
        assertEquals("推广佣金", ((TextView) trades.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("+20.00", ((TextView) trades.getChildAt(0).findViewById(R.id.tv_price)).getText().toString());
    }
}
