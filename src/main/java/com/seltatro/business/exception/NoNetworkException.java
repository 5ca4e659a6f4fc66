/*
 * Unchecked exception whose getMessage always returns MSG; ExceptionConverter counts it as a
 * network error.
 */
package com.seltatro.business.exception;

/**
 * 网络未连接：主机无法解析或连接被拒绝
 */
public class NoNetworkException extends RuntimeException {
    public static final String MSG = "网络未连接";

    @Override
    public String getMessage() {
        return MSG;
    }
}
