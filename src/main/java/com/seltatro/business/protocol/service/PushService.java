/*
 * Declares a Retrofit call that fetches the details for one push, given its ID, as an RxJava
 * Observable.
 */
package com.seltatro.business.protocol.service;

import com.seltatro.business.push.bean.H5PushBean;

import retrofit.http.GET;
import retrofit.http.Query;

import rx.Observable;

/**
 * <pre>
 *     desc   :消息的全部请求集合
 * </pre>
 */
public interface PushService {

    /**
     * The pushId argument is sent as a URL query parameter on this GET request.
     */
    @GET("/car/push/h5info/get/3.2")
    Observable<H5PushBean> getH5Info(@Query("pushId") String pushId);

}
