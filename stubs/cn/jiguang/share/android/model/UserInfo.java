/*
 * Stores the four values and builds the base's JSON from them.
 */
package cn.jiguang.share.android.model;

/** Stand-in for JShare's signed-in user (gender 1 male, 2 female, 0 unknown). */
public class UserInfo extends BaseResponseInfo {
    private final String openid;
    private final String name;
    private final String imageUrl;
    private final int gender;

    public UserInfo(String openid, String name, String imageUrl, int gender) {
        super("{\"openid\":\"" + openid + "\",\"nickname\":\"" + name + "\",\"headimgurl\":\"" + imageUrl
                + "\",\"sex\":" + gender + "}");
        this.openid = openid;
        this.name = name;
        this.imageUrl = imageUrl;
        this.gender = gender;
    }

    public String getOpenid() {
        return openid;
    }

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getGender() {
        return gender;
    }
}
