/*
 * One public string field holds the save result and is read and written directly, with no
 * accessors.
 */
package com.clj.blesample.view.fragment.viewmodel;

/**
 * 保存颜色的结果
 */
public class ColorInsertModel {
    public String finishActicity;
}
