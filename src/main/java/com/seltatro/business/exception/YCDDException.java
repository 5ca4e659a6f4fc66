/*
 * Unchecked exception with a caller-given message, mapped to EXCEPTION_BUSINESS by
 * ExceptionConverter.
 */
package com.seltatro.business.exception;

/**
 * 客户端自身的业务异常
 */
public class YCDDException extends RuntimeException {
    public YCDDException(String message) {
        super(message);
    }
}
