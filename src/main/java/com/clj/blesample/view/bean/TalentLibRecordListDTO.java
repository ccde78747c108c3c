package com.clj.blesample.view.bean;

import java.util.List;

public class TalentLibRecordListDTO {

	/**
	 * des : 备注
	 * experience : 工作经验
	 * education : 学历
	 * haveSeen : 0
	 * companyInfoStr : xxx公司6年 各种
	 * userName : 用户姓名
	 * id : 2
	 * major : 专业
	 * school : 学校
	 * age : 年龄
	 * curJobName : 现任职业
	 * headUrl :
	 * jobStatus : 1-正在找工作； 2-暂不找工作
	 * salary : 4001K-5000K
	 * recordId : 记录id
	 * jobName : 期望职位
	 * jobCity : 期望城市
	 * workCity : 工作城市
	 * educationInfoStr : xxx学院、xxx学院、xxx学院
	 */
	public String des;
	public String experience;
	public String education;
	public int haveSeen;
	public String companyInfoStr;
	public String userName;
	public String id;
	public String major;
	public String school;
	public String age;
	public String curJobName;
	public String headUrl;
	public int jobStatus;//这个是数字类型的
	public int jobStatusResId;//要根据数字解析得到，--》根据此值setText
	public String jobStatusStr;//根据上面的数字生成相应的描述
	public String salary;
	public String recordId;
	public String jobName;
	public String jobCity;
	public String workCity;
	public String educationInfoStr;
	/**
	 * tags, jobStatusResId, jobStatusStr and personInfoStr are not in the sample. After parsing
	 * they keep null or 0 unless present.
	 */
	public List<String> tags;
	public String personInfoStr;//生成人员基本信息

	//查看简历的记录有查看，无查看
	/**
	 * 0-否 1-是
	 */
	public boolean haveSeen() {
		// Only 1 counts as seen; 0 and any other value return false.
		return haveSeen == 1;
	}
}
