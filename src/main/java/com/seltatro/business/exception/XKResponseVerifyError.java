/*
 * Unchecked exception with a caller-given message; ExceptionConverter files it as dirty data.
 */
package com.seltatro.business.exception;

/**
 * 返回数据的签名(xkcode)校验失败，即脏数据
 */
public class XKResponseVerifyError extends RuntimeException {
    public XKResponseVerifyError(String message) {
        super(message);
    }
}
