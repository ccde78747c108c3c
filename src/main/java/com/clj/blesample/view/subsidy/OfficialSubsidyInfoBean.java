/*
 * Gson model of the activity-info reply; OfficialSubsidyListActivity reads only status, where "0"
 * routes to the introduction screen.
 */
package com.clj.blesample.view.subsidy;

import java.util.List;

public class OfficialSubsidyInfoBean {

  public String endDate;

  /**
   * 1是今日已签过，0是未签
   */
  public String hasSignIn;

  public String startDate;

  public String status;

  public List<OfficialSubsidyTaskBean> taskList;


}
