package com.seltatro.business.module.login.params;

/**
 * Body of a login: the phone, the SMS code sent to it and the device id.
 */
public class LoginBody {

    private String phone;
    private String code;
    private String deviceId;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
