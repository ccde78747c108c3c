/*
 * Adds two enum states to Upload. btnType records whether the source is a picture or a video, and
 * mediaType records what kind of preview to show.
 */
package com.clj.blesample.view.bean;

public class MediaUpload extends Upload {
    private BtnType btnType;//源数据，只有两种，图片，视频
    private MediaType mediaType;//用于预览的数据类型

    /**
     * Until a setter runs, btnType is Pic and mediaType is None.
     */
    public MediaUpload() {
        btnType = BtnType.Pic;
        mediaType = MediaType.None;
    }

    public BtnType getBtnType() {
        return btnType;
    }

    public void setBtnType(BtnType btnType) {
        this.btnType = btnType;
    }

    public MediaType getMediaType() {
        return mediaType;
    }

    public void setMediaType(MediaType mediaType) {
        this.mediaType = mediaType;
    }

    public enum BtnType{
        Pic, Video
    }

    /**
     * None is extra here, so this enum has no value that matches BtnType for an unset preview.
     */
    public enum MediaType{
        None, Pic, Video
    }
}
