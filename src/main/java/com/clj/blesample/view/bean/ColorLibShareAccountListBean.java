/*
 * Wraps a list of share-account members.
 */
package com.clj.blesample.view.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 成员
 */

public class ColorLibShareAccountListBean {
    public List<ColorLibShareAccountDTO> userList;

    /**
     * Starting with an empty list means userList is not null when the key is absent.
     */
    public ColorLibShareAccountListBean() {
        userList = new ArrayList<>();
    }
}
