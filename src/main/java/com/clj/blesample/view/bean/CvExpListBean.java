/*
 * Holds one résumé entry as four strings fixed at construction.
 */
package com.clj.blesample.view.bean;

/**
 * 简历中的一条经历（求职意向 / 工作经历 / 教育经历）
 */
public class CvExpListBean {
    private String id;
    private String title;
    private String title_small;
    private String des;

    /**
     * All four values are set only here; with no setters the bean is immutable, so editing an
     * entry means building a new one.
     */
    public CvExpListBean(String id, String title, String title_small, String des) {
        this.id = id;
        this.title = title;
        this.title_small = title_small;
        this.des = des;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getTitle_small() {
        return title_small;
    }

    public String getDes() {
        return des;
    }
}
