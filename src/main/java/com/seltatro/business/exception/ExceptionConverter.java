/*
 * Maps any throwable to a RestError by testing its type in a fixed order, and the first match
 * wins. Tick-out, validity, network, business and parse errors each get their own type. Anything
 * else, including null, becomes dirty data. Parse errors always carry the fixed text, while the
 * other groups keep the exception's own message.
 */
package com.seltatro.business.exception;

import com.garvoza.android.common.exception.NetworkErrorExceptin;
import com.google.gson.JsonParseException;
import com.seltatro.business.protocol.ExceptionDispose;
import com.seltatro.business.protocol.helper.RestError;

import retrofit.converter.ConversionException;

/**
 * 把请求链上的异常转换为 RestError，类型见 ExceptionDispose 的常量
 */
public class ExceptionConverter {

    public static final String MSG_JSON_CONVERT = "数据解析错误";
    public static final String MSG_DIRTY_DATA = "数据错误";

    public static RestError toRestError(Throwable e) {
        if (e instanceof XKTickOutException) {
            return new RestError(ExceptionDispose.EXCEPTION_TICK_OUT, e.getMessage());
        }
        if (e instanceof ValidityException) {
            return new RestError(ExceptionDispose.EXCEPTION_VALIDITY, e.getMessage());
        }
        // Four network types collapse into one error type, and each supplies its fixed text
        // through its getMessage override.
        if (e instanceof NoNetworkException || e instanceof NetworkTimeOutException
                || e instanceof NetworkErrorExceptin || e instanceof ServerBusyExceptin) {
            return new RestError(ExceptionDispose.EXCEPTION_NETWORK, e.getMessage());
        }
        if (e instanceof DDYCBizException || e instanceof YCDDException) {
            return new RestError(ExceptionDispose.EXCEPTION_BUSINESS, e.getMessage());
        }
        if (e instanceof ConversionException || e instanceof JsonParseException) {
            return new RestError(ExceptionDispose.EXCEPTION_JSON_CONVERT, MSG_JSON_CONVERT);
        }
        // 返回数据验签失败(XKResponseVerifyError)及其他无法识别的数据异常
        String msg = e == null ? null : e.getMessage();
        return new RestError(ExceptionDispose.EXCEPTION_DIRTY_DATA, msg == null ? MSG_DIRTY_DATA : msg);
    }
}
