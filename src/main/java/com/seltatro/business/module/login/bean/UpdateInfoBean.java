package com.seltatro.business.module.login.bean;

/**
 * Answer to the update check: whether a newer version exists (isUpdate 1), that version, its text and its
 * download link.
 */
public class UpdateInfoBean {

    private int isUpdate;
    private String version;
    private String content;
    private String downloadUrl;

    public int getIsUpdate() {
        return isUpdate;
    }

    public String getVersion() {
        return version;
    }

    public String getContent() {
        return content;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }
}
