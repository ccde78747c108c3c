/*
 * Gson-parsed ad entry: the image URL to show and the link opened on tap.
 */
package com.clj.blesample.view.subsidy;

public class OfficialSubsidyAdBean {
  public int type;
  public String img;
  public String url;
}
