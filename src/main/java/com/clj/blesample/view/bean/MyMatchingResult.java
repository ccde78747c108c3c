/*
 * Parses match records, stored under recordList, into a list of MyMatchingBean.
 */
package com.clj.blesample.view.bean;

import java.util.List;

/**
 * 配色记录
 */

public class MyMatchingResult {
	private List<MyMatchingBean> recordList;

	public List<MyMatchingBean> getRecordList() {
		return recordList;
	}

	public void setRecordList(List<MyMatchingBean> recordList) {
		this.recordList = recordList;
	}
}
