/*
 * Immutable holder of a list of image addresses, returned exactly as passed in.
 */
package com.clj.blesample.view.color.fragment;

import java.util.List;

/**
 * 样板图地址
 */
public class RecipeImgs {
    private List<String> list;

    public RecipeImgs(List<String> list) {
        this.list = list;
    }

    public List<String> getList() {
        return list;
    }
}
