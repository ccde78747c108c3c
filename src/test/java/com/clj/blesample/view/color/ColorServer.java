package com.clj.blesample.view.color;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;

import com.clj.blesample.R;
import com.clj.blesample.operation.BleConectionActivity;
import com.clj.blesample.utils.Constans;
import com.clj.blesample.utils.PreferencesUtils;
import com.clj.blesample.view.ContentTestSupport;
import com.clj.blesample.view.index.Index2Activity;
import com.clj.blesample.view.login.LoginStandIn;
import com.clj.blesample.view.matching.MyMatchingActivity;
import com.ticket.utils.HttpRes;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.IOException;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/** The colour screens' tests: a signed-in user on the server stand-in (LoginStandIn), the shell's colour buttons, the answers as the screens take them. */
public class ColorServer extends LoginStandIn {
    /** the card list's request, under the host MyColorListActivity names */
    static final String CARDS = "http://203.0.113.1:9512/api/color/card/queryUserCard";

    public ColorServer() throws IOException {
    }

    /** starts a screen, destroying the screens that finished (else they still take what is posted, sticky ids too) */
    @Override
    public <T extends Activity> T start(Class<T> screen, Intent intent) {
        // This runs before every start, so no finished screen outlives the next navigation.
        destroyFinished();
        return super.start(screen, intent);
    }

    /** the shell from the launcher for the signed-in user, its requests answered */
    public Index2Activity openShell() throws Exception {
        // null binds no meter, so the find screen opened from this shell asks to bind one.
        return openShell(null);
    }

    /** the same, with the meter of that number bound to the user's account first (null: none) */
    private Index2Activity openShell(String meter) throws Exception {
        signIn(RuntimeEnvironment.getApplication());
        // The meter is bound before the shell opens, so the profile the shell fetches already has
        // it.
        if (meter != null) {
            // This comes after signIn, because the request carries the token that signIn leaves in
            // preferences.
            post("api/color/bind/bindSn", "{\"sn\":\"" + meter + "\"}", PreferencesUtils.getString(RuntimeEnvironment.getApplication(), "token"));
        }
        return ContentTestSupport.home(this);
    }

    /** the find screen as the shell's bottom bar 测色 opens it, its first searches answered */
    public FindColorActivity openFind() throws Exception {
        return openFind(null);
    }

    private FindColorActivity openFind(String meter) throws Exception {
        Index2Activity shell = openShell(meter);
        // item3 is the bottom bar's 测色.
        shell.findViewById(R.id.item3).performClick();
        return searched(next(shell, FindColorActivity.class));
    }

    /** the find screen with the meter bound to the user connected, as the app asks on 测量: 我有仪器，连接仪器, the connection screen, the find screen again */
    public FindColorActivity openFindConnected() throws Exception {
        // This is the same serial that FindColorActivityTest binds by hand.
        FindColorActivity find = openFind("SN001");
        // 测量 with no meter connected shows the prompt; the meter is already bound, so its first
        // item leads to the connection screen, not to binding.
        find.findViewById(R.id.mButton).performClick();
        idle();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        BleConectionActivity connection = next(find, BleConectionActivity.class);
        // Connecting returns to a new find screen, which repeats its first searches.
        return searched(next(connection, FindColorActivity.class));
    }

    /** the find screen's first searches: the libraries, the default colour's, then the libraries' one */
    FindColorActivity searched(FindColorActivity find) throws Exception {
        // Each await takes one answer in order, so the two searches by Lab need two awaits.
        await(Constans.selectcolorlib);
        await(Constans.searchByLab);
        await(Constans.searchByLab);
        return find;
    }

    /** my colour matchings as the shell's bottom bar 配色 opens them, once the shell's requests are answered */
    public MyMatchingActivity openMatching(Index2Activity shell) throws Exception {
        // Answers still pending from the shell are dropped here, so later awaits only see the
        // matching screen's.
        settle();
        shell.findViewById(R.id.item4).performClick();
        return next(shell, MyMatchingActivity.class);
    }

    /** the cards of my library 我的色库 (the first), opened from the find screen's bottom bar 我的色彩, listed */
    public MyColorListActivity openCards(FindColorActivity find) throws Exception {
        // contacts is the bottom bar's 我的色彩.
        find.findViewById(R.id.contacts).performClick();
        MyColorLibActivity libs = next(find, MyColorLibActivity.class);
        await(Constans.selectcolorlib);
        settle(); // the find screen underneath searches again on each library list
        RecyclerView list = libs.findViewById(R.id.recyclerView);
        // Row 0 is 我的色库.
        list.getChildAt(0).performClick();
        MyColorListActivity cards = next(libs, MyColorListActivity.class);
        // The card list is awaited by its full URL, CARDS, not by a Constans name.
        await(CARDS);
        idle();
        return cards;
    }

    /** picks an item of the find screen's top-left menu */
    public static void findMenu(FindColorActivity find, int position) {
        find.findViewById(R.id.iv_menu).performClick();
        // Positions count from 0 in menu order: 0 is 历史记录, 6 is 仪器数据.
        clickPopupItem(position);
    }

    /** takes the next answer to url, then runs the main looper's clock past the screens' delayed finishRefresh(1000) and its closing animation (till then autoRefresh does nothing) */
    @Override
    public HttpRes await(String url) throws Exception {
        HttpRes res = super.await(url);
        // 2000 ms covers the 1000 ms delay and the closing animation after it; idling comes after
        // the answer is taken.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        return res;
    }

    /** waits until no request is in flight (a screen underneath may still be searching), past the delayed refreshes, then drops the answers and the finished screens */
    @Override
    public void settle() throws Exception {
        super.settle();
        // The clock runs before the answers are cleared, so answers to requests made during the
        // idle are dropped too.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        answers.clear();
        destroyFinished();
    }

    /** picks an item of the popup menu shown last */
    static void clickPopupItem(int position) {
        idle();
        // The popup's content is a ListView whose children are its items.
        ListView items = (ListView) latestPopup().getContentView();
        // Both the position and the id are the item's position.
        items.performItemClick(items.getChildAt(position), position, position);
        // This lets the item's click run before the caller goes on.
        idle();
    }
}
