/*
 * Null-safe check that a list holds at least one element.
 */
package com.clj.blesample.utils;

import java.util.List;

public class ListUtils {

    /** 非空且有数据 */
    public static boolean isList(List<?> list) {
        return list != null && !list.isEmpty();
    }
}
