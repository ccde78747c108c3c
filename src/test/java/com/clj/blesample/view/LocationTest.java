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
import com.clj.blesample.utils.CommonUtils;
import com.clj.blesample.view.bean.LocationBean;
import com.clj.blesample.view.selectCondition.SearchPOIActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** 地图：打开公司地址（名片、企业详情的"导航"都这样打开），标出地址；地点搜索选出一个地点 */
@RunWith(RobolectricTestRunner.class)
public class LocationTest {

    @Before
    public void setUp() {
        Places.LIST.add(new PoiItem("p41", new LatLonPoint(23.03, 113.14), "华彩粉末厂", "佛山南海"));
    }

    @After
    public void tearDown() {
        Places.LIST.clear();
    }

    @Test
    public void companyAddressIsMarkedOnTheMap() throws Exception {
        Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
        CommonUtils.openMyLocal(opener, "华彩粉末", "佛山南海");

        LocationActivity map = Robolectric.buildActivity(LocationActivity.class,
                shadowOf(opener).getNextStartedActivity()).setup().get();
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
