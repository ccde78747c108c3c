package com.amap.api.services.core;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/** The AMap stand-in's map data: the places that a run or a test adds; geocode, POI and input-tip searches answer from them. */
public class Places {
    public static final List<PoiItem> LIST = new ArrayList<>();

    /** The places whose title or address contains the text. */
    public static List<PoiItem> find(String text) {
        List<PoiItem> found = new ArrayList<>();
        if (TextUtils.isEmpty(text)) {
            return found;
        }
        for (PoiItem item : LIST) {
            if (item.getTitle().contains(text) || item.getSnippet().contains(text)) {
                found.add(item);
            }
        }
        return found;
    }
}
