/*
 * A titled group of market items.
 */
package com.clj.blesample.view.bean;

import java.util.List;

public class PowderMarketListBean {
	public String id;
	public String title;
	public List<PowderMarketBean> typeList;
}
