/*
 * An abstract Retrofit callback that checks the response signature before using the body. It
 * routes every problem into the abstract failure(Status) and only calls result() for a verified,
 * successful body. Transport errors are mapped by RetrofitError kind to ErrorCode values.
 * Server-reported failures have some codes remapped and keep the server message.
 */
package com.seltatro.business.protocol;

import com.seltatro.business.utils.SignatureVerifier;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public abstract class ServiceCallback<T extends ResponseProtocol> implements Callback<T> {

    public abstract void failure(Status status);

    public abstract void result(T t);

    @Override
    public void failure(RetrofitError retrofitError) {

        if (retrofitError.getKind() == RetrofitError.Kind.HTTP) {
            failure(new Status(retrofitError.getMessage(), retrofitError.getMessage(), ErrorCode.CONNECT_ERROR));
        } else if (retrofitError.getKind() == RetrofitError.Kind.CONVERSION) {
            failure(new Status("序列化body错误", retrofitError.getMessage(), ErrorCode.CONVERSION_ERROR));
        } else if (retrofitError.getKind() == RetrofitError.Kind.UNEXPECTED) {
            failure(new Status("服务器非200错误", retrofitError.getMessage(), ErrorCode.UNEXPECTED_ERROR));
        } else if (retrofitError.getKind() == RetrofitError.Kind.NETWORK) {
            failure(new Status("网络连接异常", retrofitError.getMessage(), ErrorCode.NETWORK_ERROR));
        }
    }

    @Override
    public void success(T t, Response response) {
        // A failed signature check is reported as code 0, which matches no ErrorCode constant, so
        // handlers switching on code take their default branch.
        if (!SignatureVerifier.verifySignature(response)) {
            failure(new Status("数据错误", null, 0));
        } else {
            if (t.isSuccess()) {
                result(t);
            } else {
                int code = t.getErrorCode();
                // Example: 3001 becomes USER_LOGIN_OTHER (10003), 2011 becomes UNKNOW_MASTER
                // (10004), and unlisted codes pass through unchanged.
                switch (t.getErrorCode()) {
                    case ErrorCode.PHONE_UNAUTH:
                        code = ErrorCode.USER_UN_AUTHENTICATION;
                        break;
                    case ErrorCode.USER_TOKEN_OUT_TIME:
                        code = ErrorCode.USER_TOKEN_INVALID;
                        break;
                    case ErrorCode.PHONE_OTHER_LOGIN:
                        code = ErrorCode.USER_LOGIN_OTHER;
                        break;
                    case 2011:
                        code = ErrorCode.UNKNOW_MASTER;
                        break;
                    default:
                        break;
                }
                failure(new Status(t.getMsg(), null, code));
            }
        }
    }

    /**
     * Also the error type passed to XKRequestCallback.onError. exceptionMsg is null for signature
     * and server-reported failures.
     */
    public static class Status {
        public String msg;
        public String exceptionMsg;
        public int code;

        public Status(String msg, String exceptionMsg, int code) {
            this.msg = msg;
            this.exceptionMsg = exceptionMsg;
            this.code = code;
        }
    }

}
