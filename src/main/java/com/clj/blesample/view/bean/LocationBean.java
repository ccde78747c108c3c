/*
 * A map point: coordinates as doubles plus a title and a snippet text, serializable.
 */
package com.clj.blesample.view.bean;

import java.io.Serializable;

public class LocationBean implements Serializable{

    private static final long serialVersionUID = 4884044819368232371L;

    public double latitude;
    public double longitude;
    public String title;
    public String snippet;
}
