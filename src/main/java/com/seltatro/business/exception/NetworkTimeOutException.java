/*
 * Unchecked exception whose message is always MSG, since getMessage is overridden and no message
 * constructor exists.
 */
package com.seltatro.business.exception;

/**
 * 网络超时：连接或读取超时
 */
public class NetworkTimeOutException extends RuntimeException {
    public static final String MSG = "网络连接超时";

    @Override
    public String getMessage() {
        return MSG;
    }
}
