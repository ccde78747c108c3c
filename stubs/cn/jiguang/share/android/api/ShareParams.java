// Stand-in for JShare's share content (cn.jiguang.share, not served by any registry): there is no WeChat here, so it is kept nowhere.
package cn.jiguang.share.android.api;

public class ShareParams {

    public void setShareType(int shareType) {
    }

    public void setTitle(String title) {
    }

    public void setText(String text) {
    }

    public void setUrl(String url) {
    }
}
