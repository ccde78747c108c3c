/*
 * Checks industry news reached from home's menu6 entrance. The list shows two answered items. The
 * first (type 0) opens IndustryInforDetailsActivity with its HTML, title and time. The second
 * (type 1, with a url) opens WebActivity on that url. setUp registers both answers and logs in
 * through ContentTestSupport before the list is opened.
 */
package com.clj.blesample.view.industry;

import static com.clj.blesample.view.ContentTestSupport.clickRow;
import static com.clj.blesample.view.account.StandInSupport.idleUntil;
import static com.clj.blesample.view.ContentTestSupport.row;
import static com.clj.blesample.view.ContentTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import com.clj.blesample.R;
import com.clj.blesample.view.ContentTestSupport;
import com.clj.blesample.view.WebActivity;
import com.clj.blesample.view.account.StandInSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StandInServer;

/** 行业资讯（首页入口）：列表 → 站内资讯详情；站外资讯打开网页 */
@RunWith(RobolectricTestRunner.class)
public class IndustryInforTest {

    private StandInSupport standIn;
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        standIn = new StandInSupport();
        // A shortcut to the support object's server, used only for registering the answers below.
        server = standIn.server;
        // Item 91 has type 0 and no url; item 92 has type 1 and a url. The test expects the first
        // to open the in-app detail and the second the web page.
        server.answer("api/content/news/list", "{\"newsList\":[{\"id\":\"91\",\"type\":\"0\",\"title\":\"粉末涂料行业动态\",\"count\":\"12\",\"time\":\"2024-03-01\",\"img\":\"\"},"
                + "{\"id\":\"92\",\"type\":\"1\",\"title\":\"涂料周刊\",\"url\":\"http://news.colorapp.example/92\",\"count\":\"3\",\"time\":\"2024-03-02\"}]}");
        // One info answer serves whichever item is opened; its content is what the detail WebView
        // must receive.
        server.answer("api/content/news/info", "{\"content\":\"<p>资讯正文</p>\",\"newsList\":[],\"recommendType\":\"\"}");
        ContentTestSupport.login(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        standIn.close();
    }

    @Test
    public void listOpensNewsDetailsAndWebPages() throws Exception {
        IndustryInforActivity list = ContentTestSupport.fromHome(standIn, R.id.menu6, IndustryInforActivity.class);
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        clickRow(rows, 0);
        // The count label is the answer's count followed by " 阅读", so count "12" must read "12
        // 阅读".
        assertEquals("12 阅读", text(row(rows, 0), R.id.tv_count));

        IndustryInforDetailsActivity details = standIn.next(list, IndustryInforDetailsActivity.class);
        WebView web = details.findViewById(R.id.webView);
        // The HTML and labels are read only once getLastLoadDataWithBaseURL is non-null.
        idleUntil(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertEquals("<p>资讯正文</p>", shadowOf(web).getLastLoadDataWithBaseURL().data);
        View page = details.getWindow().getDecorView();
        assertEquals("粉末涂料行业动态", text(page, R.id.tv_title));
        assertEquals("2024-03-01", text(page, R.id.tv_time));

        // Back on the same list, the second row must open WebActivity instead, with the loaded url
        // and the title both taken from item 92.
        clickRow(rows, 1);
        WebActivity webPage = standIn.next(list, WebActivity.class);
        assertEquals("http://news.colorapp.example/92", shadowOf((WebView) webPage.findViewById(R.id.webView)).getLastLoadedUrl());
        assertEquals("涂料周刊", text(webPage.getWindow().getDecorView(), R.id.tv_title_text));
    }
}
