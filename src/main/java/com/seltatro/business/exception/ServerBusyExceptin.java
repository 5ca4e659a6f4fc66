/*
 * Unchecked exception with a fixed MSG text; ExceptionConverter files it under the network error
 * type.
 */
package com.seltatro.business.exception;

/**
 * 服务端返回非2xx状态
 */
public class ServerBusyExceptin extends RuntimeException {
    public static final String MSG = "服务器繁忙，请稍后再试";

    @Override
    public String getMessage() {
        return MSG;
    }
}
