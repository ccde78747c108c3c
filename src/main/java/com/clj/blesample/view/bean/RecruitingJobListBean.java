/*
 * Lists posted jobs alongside the posting user's info.
 */
package com.clj.blesample.view.bean;

import java.util.List;

/**
 * 详情
 */

public class RecruitingJobListBean {

	public List<JobInfoDTO> recruitList;
	public UserInfoDTOX userInfo;
}
