package cn.jiguang.share.wechat;

/** Stand-in for JShare's WeChat platform name. */
public class Wechat {
    public static final String Name = "Wechat";
}
