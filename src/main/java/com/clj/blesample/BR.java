/*
 * Holds one int constant per name, numbered from 0 to 74 in alphabetical order of the names, with
 * _all first at 0. The class has no methods or state, so each constant is only a fixed identifier
 * for its name. Code that uses the constant rather than its literal number keeps working if the
 * numbers shift.
 */
package com.clj.blesample;

public class BR {
  /**
   * _all sorts first and takes 0. Every other constant follows it in ascending order, so the
   * values are unique and contiguous with no gaps.
   */
  public static final int _all = 0;

  public static final int about = 1;

  public static final int activity = 2;

  public static final int address = 3;

  public static final int amount = 4;

  public static final int business = 5;

  public static final int cellphone = 6;

  public static final int city = 7;

  public static final int code = 8;

  public static final int colorDetailModel = 9;

  public static final int company = 10;

  public static final int companyInfo = 11;

  public static final int contactsDetailsModel = 12;

  public static final int content = 13;

  public static final int current = 14;

  public static final int delete = 15;

  /**
   * lab1/lab2 and label1/label2 are four separate names with consecutive values. Nothing here
   * links the pairs, so each must be used exactly as spelled.
   */
  public static final int des = 16;

  public static final int detail = 17;

  public static final int deviceNo = 18;

  public static final int disDes = 19;

  public static final int dislab = 20;

  public static final int email = 21;

  public static final int factory = 22;

  public static final int goodsicon = 23;

  public static final int headicon = 24;

  public static final int humanname = 25;

  public static final int icon = 26;

  public static final int id = 27;

  public static final int img = 28;

  public static final int index = 29;

  public static final int inviteCode = 30;

  public static final int isCollect = 31;

  public static final int job = 32;

  public static final int jobInfo = 33;

  public static final int jobPosition = 34;

  public static final int jobname = 35;

  public static final int lab1 = 36;

  public static final int lab2 = 37;

  public static final int label1 = 38;

  public static final int label2 = 39;

  public static final int longicon = 40;

  public static final int mineInfo = 41;

  public static final int name = 42;

  public static final int newdegree = 43;

  public static final int no = 44;

  public static final int number = 45;

  public static final int password = 46;

  public static final int phone = 47;

  public static final int postion = 48;

  public static final int price = 49;

  public static final int product = 50;

  public static final int proportion = 51;

  public static final int pwd = 52;

  public static final int realName = 53;

  public static final int remark = 54;

  public static final int repwd = 55;

  public static final int require = 56;

  /**
   * rgb1 and rgb2 are two distinct identifiers, 57 and 58, in the same alphabetical run as their
   * neighbours.
   */
  public static final int rgb1 = 57;

  public static final int rgb2 = 58;

  public static final int salary = 59;

  public static final int scale = 60;

  public static final int sex = 61;

  public static final int srcLibModel = 62;

  public static final int state = 63;

  public static final int status = 64;

  public static final int time = 65;

  public static final int title = 66;

  public static final int unitPrice = 67;

  public static final int url = 68;

  /**
   * userName and username differ only in letter case and are two separate constants, 69 and 70.
   * Picking the wrong one refers to a different name.
   */
  public static final int userName = 69;

  public static final int username = 70;

  public static final int valDes = 71;

  public static final int view = 72;

  public static final int viewModel = 73;

  /**
   * wechat sorts last alphabetically and so carries the highest value, 74.
   */
  public static final int wechat = 74;
}
