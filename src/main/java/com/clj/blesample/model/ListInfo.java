/*
 * One row of an information list: a label and its content, set by the constructor and read through
 * getters.
 */
package com.clj.blesample.model;

/**
 * 列表信息的一行：标签 + 内容
 */
public class ListInfo {
    private String label;
    private String content;

    public ListInfo(String label, String content) {
        this.label = label;
        this.content = content;
    }

    public String getLabel() {
        return label;
    }

    public String getContent() {
        return content;
    }
}
