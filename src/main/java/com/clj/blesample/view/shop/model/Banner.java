/*
 * A serializable media entry holding a type code and a url. Being Serializable lets it travel in
 * Intent extras and fragment argument Bundles.
 */
package com.clj.blesample.view.shop.model;

import com.clj.blesample.utils.VideoUtils;

import java.io.Serializable;

/**
 * 图片或视频（type 2 为视频）
 */
public class Banner implements Serializable {
    private int type;
    private String url;

    public void setType(int type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Only type 2 counts as video; an unset type of 0 or any other value is treated as an image.
     */
    public boolean isVideo() {
        return type == 2;
    }

    /**
     * Passes the url to VideoUtils, so the result depends entirely on that helper.
     */
    public String getVideoLenStr() {
        return VideoUtils.getVideoLenStr(url);
    }
}
