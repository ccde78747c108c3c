/*
 * Locally built list entry; the id constants also equal each entry's position in
 * OfficialSubsidyListActivity.
 */
package com.clj.blesample.view.subsidy;

public class OfficialSubsidyListBean {

  public int id;
  public String desc;
  public int imageBg;
  public int imageTitle;

  public static final int OFFICIAL_CASH_SUBSIDY=0;
  public static final int OFFICIAL_MEMBER_SUBSIDY=1;
  public static final int OFFICIAL_PLEASE_LOOK_FORWARD_TO=2;
}
