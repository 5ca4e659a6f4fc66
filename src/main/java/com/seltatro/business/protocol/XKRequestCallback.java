/*
 * Two-method callback contract: success data of type T, or a ServiceCallback.Status error.
 */
package com.seltatro.business.protocol;

/**
 * 请求回调.<br>
 * 默认的异常处理见 {@link DefaultXKRequestCallback}
 */
public interface XKRequestCallback<T> {

  public void onSuccess(T data);

  public void onError(ServiceCallback.Status status);

}
