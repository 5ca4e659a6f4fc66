/*
 * Unchecked exception that carries the server's error code beside its message; ExceptionConverter
 * maps it to EXCEPTION_BUSINESS.
 */
package com.seltatro.business.exception;

/**
 * 服务端返回 success=false 的业务异常，带服务端的错误码
 */
public class DDYCBizException extends RuntimeException {
    private final int code;

    public DDYCBizException(String message, int code) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
