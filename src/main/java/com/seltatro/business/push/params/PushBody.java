/*
 * Request body for binding a push clientId to a user and device. Callers fill its seven string
 * fields through setters. There are no getters, checks or defaults here, so any field that is not
 * set stays null.
 */
package com.seltatro.business.push.params;

/**
 * 绑定推送 clientId 的请求体
 */
public class PushBody {

    private String clientId;
    private String deviceOsType;
    private String deviceOsVersion;
    private String userId;
    private String careShopId;
    private String deviceType;
    private String pushType;

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setDeviceOsType(String deviceOsType) {
        this.deviceOsType = deviceOsType;
    }

    public void setDeviceOsVersion(String deviceOsVersion) {
        this.deviceOsVersion = deviceOsVersion;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setCareShopId(String careShopId) {
        this.careShopId = careShopId;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setPushType(String pushType) {
        this.pushType = pushType;
    }
}
