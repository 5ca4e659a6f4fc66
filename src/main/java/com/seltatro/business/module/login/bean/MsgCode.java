package com.seltatro.business.module.login.bean;

/**
 * Answer to an SMS code request: the code sent.
 */
public class MsgCode {

    private String code;

    public String getCode() {
        return code;
    }
}
