/*
 * Unchecked exception for network failures; getMessage always returns the fixed text in
 * MSG_NETWORK_ERROR.
 */
package com.garvoza.android.common.exception;

/**
 * 网络异常，默认的网络错误
 */

public class NetworkErrorExceptin extends RuntimeException {
    public static final String MSG_NETWORK_ERROR = "网络连接异常";

    @Override
    public String getMessage() {
        return MSG_NETWORK_ERROR;
    }
}
