/*
 * Data for one show item: author, cover, description, video flag and height.
 */
package com.clj.blesample.view.bean;

/**
 * 原创秀
 */

public class BuyerShowBean {
	public String userName;
	public String userUrl;
	public String goodsCover;
	public String desc;
	public boolean isVideo;
	public int height;
}
