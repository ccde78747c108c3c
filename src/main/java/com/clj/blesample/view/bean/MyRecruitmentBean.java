/*
 * Adds a numeric status and an audit description to a job posting. The status maps to an enum and
 * then to a display text.
 */
package com.clj.blesample.view.bean;

/**
 * 我的招聘
 */

public class MyRecruitmentBean extends RecruitJobBean {
	public int status;
	public String auditDes;

	/**
	 * The mapping uses ordinal order: 1 is IN_REVIEW up to 5 is SOLD_OUT.
	 */
	public enum MyRecruitmentStatusEnum {
		NONE, IN_REVIEW, REVIEW_FAILED, WAIT_TO_SOLD_UP, IN_RECRUIT, SOLD_OUT
	}

	/**
	 * Only 1 to 5 map directly. Example: status 4 gives IN_RECRUIT, while 0, negatives and 6 or
	 * more give NONE.
	 */
	public MyRecruitmentStatusEnum getStatusEnum() {
		if (status > 0 && status < MyRecruitmentStatusEnum.values().length) {
			return MyRecruitmentStatusEnum.values()[status];
		}
		return MyRecruitmentStatusEnum.NONE;
	}

	/**
	 * NONE gives an empty string.
	 */
	public String getStatusStr() {
		String result = "";
		switch (getStatusEnum()) {
			case IN_REVIEW:
				result = "审核中";
				break;
			case REVIEW_FAILED:
				result = "审核失败";
				break;
			case WAIT_TO_SOLD_UP:
				result = "待上架";
				break;
			case IN_RECRUIT:
				result = "在招";
				break;
			case SOLD_OUT:
				result = "已下架";
				break;
			default:
				break;
		}
		return result;
	}

	public boolean isRecruiting() {
		return MyRecruitmentStatusEnum.IN_RECRUIT == getStatusEnum();
	}

	public boolean isFailed() {
		return MyRecruitmentStatusEnum.REVIEW_FAILED == getStatusEnum();
	}
}
