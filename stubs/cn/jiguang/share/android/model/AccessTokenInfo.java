/*
 * Stores its three values and builds the base's JSON from them.
 */
package cn.jiguang.share.android.model;

/** Stand-in for JShare's sign-in token. */
public class AccessTokenInfo extends BaseResponseInfo {
    private final String token;
    private final long expiresIn;
    private final String openid;

    public AccessTokenInfo(String token, long expiresIn, String openid) {
        super("{\"access_token\":\"" + token + "\",\"expires_in\":" + expiresIn + ",\"openid\":\"" + openid + "\"}");
        this.token = token;
        this.expiresIn = expiresIn;
        this.openid = openid;
    }

    public String getToken() {
        return token;
    }

    public long getExpiresIn() {
        return expiresIn;
    }

    public String getOpenid() {
        return openid;
    }
}
