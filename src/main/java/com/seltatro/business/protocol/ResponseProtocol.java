/*
 * Read-only reply envelope that exposes its flag, message and code through getters; the code field
 * is read via getErrorCode.
 */
package com.seltatro.business.protocol;

/**
 * 服务端的返回信封 {"success":..,"msg":..,"code":..}；data 由 ItemTypeAdapterFactory 先行拆出
 */
public class ResponseProtocol<T> {

    private boolean success;
    private String msg;
    private int code;

    public boolean isSuccess() {
        return success;
    }

    public int getErrorCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
