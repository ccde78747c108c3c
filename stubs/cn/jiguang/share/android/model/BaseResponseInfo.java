package cn.jiguang.share.android.model;

/** Stand-in for JShare's answer: the platform's raw JSON. */
public class BaseResponseInfo {
    private final String originData;

    public BaseResponseInfo(String originData) {
        this.originData = originData;
    }

    public String getOriginData() {
        return originData;
    }
}
