/*
 * Adds a view flag, where isView() is true only for 1, and a formatted time.
 */
package com.clj.blesample.view.bean;

public class MyDeliveryInterviewerBean extends RecruitJobBean {
	public int isView;//1-是 0-不是
	public String timeFormat;//时间格式化（1天前）

	public boolean isView() {
		return isView == 1;
	}
}
