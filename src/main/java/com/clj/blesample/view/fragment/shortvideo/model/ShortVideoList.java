/*
 * Wraps the dynamicList of items; the item type declares no fields, so its elements carry no data
 * of their own.
 */
package com.clj.blesample.view.fragment.shortvideo.model;

import java.util.List;

public class ShortVideoList {

    private List<DynamicListBean> dynamicList;

    public List<DynamicListBean> getDynamicList() {
        return dynamicList;
    }

    public static class DynamicListBean {
    }
}
