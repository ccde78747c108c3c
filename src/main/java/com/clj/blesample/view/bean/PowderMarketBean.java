/*
 * A market item with price, time, status and selection flag.
 */
package com.clj.blesample.view.bean;

import android.text.TextUtils;

/**
 * 粉末
 */

public class PowderMarketBean {
	public double price = 10.0;//默认十元
	public String des;//每日几点, 周几，以及几年几月几日
	public String time;//几年几月几日
	public String name;
	public String content;
	public String id;
	public int status;
	public boolean isSelect;

	public boolean isBuyByStatus() {
		return status == 1;
	}

	/**
	 * True for any non-empty time.
	 */
	public boolean isBuyByTime() {
		return !TextUtils.isEmpty(time);
	}
}
