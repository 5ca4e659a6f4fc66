// Stand-in for the UpYun SDK's UpYunException (cloud storage, not here): a failed policy or upload.
package com.upyun.api.utils;

public class UpYunException extends Exception {

    public UpYunException(String message) {
        super(message);
    }

    public UpYunException(String message, Throwable cause) {
        super(message, cause);
    }
}
