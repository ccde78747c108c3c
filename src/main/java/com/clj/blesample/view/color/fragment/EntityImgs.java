/*
 * Immutable holder of a list of image addresses, returned exactly as passed in.
 */
package com.clj.blesample.view.color.fragment;

import java.util.List;

/**
 * 实物图地址
 */
public class EntityImgs {
    private List<String> list;

    public EntityImgs(List<String> list) {
        this.list = list;
    }

    public List<String> getList() {
        return list;
    }
}
