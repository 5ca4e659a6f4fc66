/*
 * Unchecked exception with a caller-given message, which ExceptionConverter maps to
 * EXCEPTION_TICK_OUT.
 */
package com.seltatro.business.exception;

/**
 * token失效，用户被踢下线 (错误码 1003/1004/3001)
 */
public class XKTickOutException extends RuntimeException {
    public XKTickOutException(String message) {
        super(message);
    }
}
