package com.amap.api.services.poisearch;

import android.content.Context;

import com.amap.api.services.core.PoiItem;

/** Stand-in for AMap's POI search, for SearchPOIActivity (which nothing opens): compiles it, searches nothing. */
public class PoiSearch {

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {

        public Query(String query, String ctgr, String city) {
        }

        public void setPageSize(int pageSize) {
        }

        public void setPageNum(int pageNum) {
        }
    }

    public PoiSearch(Context context, Query query) {
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
    }

    /**
     * Does nothing and never calls the listener, unlike AMap's asynchronous search.
     */
    public void searchPOIAsyn() {
    }
}
