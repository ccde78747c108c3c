/*
 * Holds one colour-matching record as strings only, filled reflectively since there are no
 * setters.
 */
package com.clj.blesample.view.bean;

/**
 * 配色记录
 */
public class MyMatchingBean {
    private String id;
    private String name;
    private String time;
    private String number;
    /**
     * deValue and rgb are strings, so numeric comparisons need parsing first.
     */
    private String deValue;
    private String rgb;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTime() {
        return time;
    }

    public String getNumber() {
        return number;
    }

    public String getDeValue() {
        return deValue;
    }

    public String getRgb() {
        return rgb;
    }
}
