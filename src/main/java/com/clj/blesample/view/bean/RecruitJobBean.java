package com.clj.blesample.view.bean;

import java.util.List;

/**
 * 基础招聘信息
 */

public class RecruitJobBean {
	/**
	 * id
	 * jobName
	 * number 招聘人数
	 * experience 经验要求
	 * salary
	 * time
	 * experienceFormat
	 * city
	 * userCount
	 * numberFormat
	 * education
	 * headUrl
	 * userCountFormat
	 * userName
	 */

	public String id;
	public String jobName;
	/**
	 * number and the *Format fields are separate strings; nothing here derives one from another.
	 */
	public String number;
	public String experience;
	public String salary;
	public String time;
	public String experienceFormat;
	public String city;
	public String userCount;
	public String numberFormat;
	public String education;
	public String headUrl;
	public String userCountFormat;
	public String userName;
	public String jobRequirement; //详情页加入职位要求
	public String welfare; //详情页加入福利
	/**
	 * welfareList is null when the key is absent.
	 */
	public List<String> welfareList; //详情页加入福利

	// 1.已经查看过招聘信息的人列表。
	/**
	 * userName：用户名
	 * recordId：记录id（查看详情用到）
	 * headUrl：头像
	 * userId：用户id
	 * time：时间
	 * experience,education
	 * haveSeen：1-是 0-不是
	 */
	public int haveSeen;
	public String recordId;//申请记录id
	public String userId;
	/**
	 * Only 1 counts as seen; 0 and other values return false.
	 */
	public boolean haveSeen() {
		return haveSeen == 1;
	}
}
