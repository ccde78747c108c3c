/*
 * Gson model for one task in OfficialSubsidyInfoBean.taskList; all fields are kept as strings.
 */
package com.clj.blesample.view.subsidy;

public class OfficialSubsidyTaskBean {

  /**
   * 描述
   */
  public String remark;

  /**
   * 任务完成状态
   */
  public String status;

  /**
   * 子标题
   */
  public String subTitle;

  /**
   * 任务标题
   */
  public String title;

  /**
   * 任务类型
   */
  public String type;

}
