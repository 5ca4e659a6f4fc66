/*
 * Unchecked exception whose getMessage always returns MSG, and which ExceptionConverter maps to
 * EXCEPTION_VALIDITY.
 */
package com.seltatro.business.exception;

/**
 * 验签错误
 */
public class ValidityException extends RuntimeException {
    public static final String MSG = "验签错误";

    @Override
    public String getMessage() {
        return MSG;
    }
}
