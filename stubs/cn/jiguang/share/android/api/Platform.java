/*
 * Holds only a name, which toString returns.
 */
package cn.jiguang.share.android.api;

/** Stand-in for JShare's platform (WeChat, ...). */
public class Platform {
    public static final int ACTION_AUTHORIZING = 1;
    public static final int ACTION_USER_INFO = 8;
    public static final int ACTION_SHARE = 9;
    public static final int SHARE_WEBPAGE = 3;
    private final String name;

    public Platform(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
