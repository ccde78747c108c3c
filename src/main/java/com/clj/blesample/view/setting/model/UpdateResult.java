/*
 * Read-only result of an update check: new version, change text, an update flag and a download
 * URL, all strings that stay null unless filled.
 */
package com.clj.blesample.view.setting.model;

/**
 * 版本检查（checkUpdate）的结果
 */
public class UpdateResult {

    private String newVersion;
    private String updateContent;
    /**
     * "1" 强制升级
     */
    private String updateFlag;
    private String updateUrl;

    public String getNewVersion() {
        return newVersion;
    }

    public String getUpdateContent() {
        return updateContent;
    }

    public String getUpdateFlag() {
        return updateFlag;
    }

    public String getUpdateUrl() {
        return updateUrl;
    }
}
