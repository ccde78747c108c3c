package com.clj.blesample.view.bean;

import java.io.Serializable;

/**
 * 我的简历
 */

public class MyResumeInfo implements Serializable{
	/**
	 * The fixed serialVersionUID keeps stored instances readable after field changes.
	 */
	private static final long serialVersionUID = -2055690015258320041L;
	/**
	 * sex : 2
	 * birthday : 1997-07-01
	 * workCity : 北京市,东城区
	 * education : 本科
	 * experience : 5-10年
	 * jobName : Java研发
	 * endTime : 2016.09
	 * startTime : 2012.09
	 * id : 1
	 * schoolName : 北京理工大学
	 * age : 21
	 * status : 0
	 * isUnified : 1
	 * userName : 585
	 * salary : 20-30K
	 * identity : 0
	 * jobStatus :
	 * hasCollect : 0
	 * shieldCompany : 金科,神策,聚美优品
	 */
	public String jobStatus = "0"; //		求职状态
	public String headUrl;//		头像
	public String shieldCompany;//		被屏蔽的公司
	public int isUnified;//		是否统招
	/**
	 * sex is an int here, while UserInfoDTO and UserInfoDTOX keep it as a string.
	 */
	public int sex;//		2
	public String birthday;//		1997-07-01
	public String workCity;//		北京市,东城区
	public String cellphone;
	public String education;//		本科
	public String experience;//		5-10年
	public String jobName;//		Java研发
	public String endTime;//		2016.09
	public String startTime;//		2012.09
	public int id;//		1
	public String schoolName;//		北京理工大学
	public int age;//		21
	public int status;//		0
	public String userName;//		585
	public String salary;//		20-30K
	public String identity;//		0
	public int hasCollect;//		0
	/**
	 * Stays an empty string, not null, when the key is absent from the payload.
	 */
	public String imgsUrl = "";//照片墙
	public String city;
	/**
	 * 0：全部，1：部分，2，屏蔽
	 */
	public int permission;
	public String workTime;
	/**
	 * userId is an int here, while UserInfoDTOX keeps userId as a string.
	 */
	public int userId;
	public String recommendType;
	public String strength;


}
