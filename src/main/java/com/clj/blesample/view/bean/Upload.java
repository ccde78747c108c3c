/*
 * Mutable state of one image cell, read by ImageUploadAdapter to pick the add icon, local file or
 * server url and to show the delete icon and progress bar.
 */
package com.clj.blesample.view.bean;

/**
 * 待上传/已上传的图片
 * btn: 添加按钮；file: 本地路径或图片地址；url: 服务器地址
 */
public class Upload {

    /**
     * When true the cell is the add button and its file and url are ignored.
     */
    private boolean btn;
    private String url;
    private String file;
    private boolean showDel;
    private boolean uploading;

    public boolean isBtn() {
        return btn;
    }

    public void setBtn(boolean btn) {
        this.btn = btn;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public boolean isShowDel() {
        return showDel;
    }

    public void setShowDel(boolean showDel) {
        this.showDel = showDel;
    }

    public boolean isUploading() {
        return uploading;
    }

    public void setUploading(boolean uploading) {
        this.uploading = uploading;
    }
}
