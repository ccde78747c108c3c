package com.clj.blesample.view;

import static com.clj.blesample.view.ContentTestSupport.clickRow;
import static com.clj.blesample.view.ContentTestSupport.idleUntil;
import static com.clj.blesample.view.ContentTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.Places;
import com.clj.blesample.R;
import com.clj.blesample.view.bean.LocationBean;
import com.clj.blesample.view.enterprise.EnterpriseDetailsActivity;
import com.clj.blesample.view.enterprise.model.EnterpriseListResult;
import com.clj.blesample.view.selectCondition.SearchPOIActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import server.StandInServer;

/** 地图：企业详情"导航"打开地图，标出地址；地点搜索选出一个地点 */
@RunWith(RobolectricTestRunner.class)
public class LocationTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = ContentTestSupport.startServer();
        Places.LIST.add(new PoiItem("p41", new LatLonPoint(23.03, 113.14), "华彩粉末厂", "佛山南海"));
    }

    @After
    public void tearDown() {
        Places.LIST.clear();
        ContentTestSupport.stopServer(server);
    }

    @Test
    public void companyAddressIsMarkedOnTheMap() throws Exception {
        EnterpriseListResult.CompanyListBean company = new EnterpriseListResult.CompanyListBean();
        company.setId("41");
        EventBus.getDefault().postSticky(company);
        EnterpriseDetailsActivity details = Robolectric.buildActivity(EnterpriseDetailsActivity.class).setup().get();
        idleUntil(() -> "李经理".equals(text(details.getWindow().getDecorView(), R.id.tv_linkman)));
        details.findViewById(R.id.ll_navigation).performClick();

        LocationActivity map = Robolectric.buildActivity(LocationActivity.class,
                shadowOf(details).getNextStartedActivity()).setup().get();
        View page = map.getWindow().getDecorView();
        assertEquals("华彩粉末", text(page, R.id.tv_name));
        assertEquals("佛山南海", text(page, R.id.tv_address));
        AMap aMap = ((MapView) map.findViewById(R.id.map)).getMap();
        idleUntil(() -> !aMap.getMapScreenMarkers().isEmpty());
        assertEquals(23.03, aMap.getMapScreenMarkers().get(0).getPosition().latitude, 1e-6);
    }

    @Test
    public void placeSearchReturnsThePickedPlace() throws Exception {
        SearchPOIActivity search = Robolectric.buildActivity(SearchPOIActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.et_search)).setText("华彩");
        clickRow((RecyclerView) search.findViewById(R.id.dialog_search_recyclerview), 0);
        ShadowLooper.idleMainLooper();
        assertEquals(Activity.RESULT_OK, shadowOf(search).getResultCode());
        LocationBean picked = (LocationBean) shadowOf(search).getResultIntent().getSerializableExtra(SearchPOIActivity.RESULT_SELECT_BEAN);
        assertEquals("华彩粉末厂", picked.title);
    }
}
