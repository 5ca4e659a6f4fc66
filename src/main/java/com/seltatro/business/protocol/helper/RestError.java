/*
 * Immutable pair fixed at construction; the message is stored as given, so it may be null.
 */
package com.seltatro.business.protocol.helper;

/**
 * 请求失败的结果：错误类型(见 ExceptionDispose 的常量)和给用户看的提示
 */
public class RestError {

    private final int errorType;
    private final String msg;

    public RestError(int errorType, String msg) {
        this.errorType = errorType;
        this.msg = msg;
    }

    public int getErrorType() {
        return errorType;
    }

    public String getMsg() {
        return msg;
    }
}
