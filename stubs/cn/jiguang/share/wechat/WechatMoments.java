// Stand-in for JShare's WeChat Moments platform name (cn.jiguang.share, not served by any registry).
package cn.jiguang.share.wechat;

public class WechatMoments {
    public static final String Name = "WechatMoments";
}
