/*
 * Parses the color card list, stored under cardList, into MyMatchColorBean entries.
 */
package com.clj.blesample.view.bean;

import java.util.List;

/**
 * 我的配色色板  数据解析
 */
public class MyMatchColorResult {

	private List<MyMatchColorBean> cardList;

	public List<MyMatchColorBean> getCardList() {
		return cardList;
	}

	public void setCardList(List<MyMatchColorBean> cardList) {
		this.cardList = cardList;
	}
}
