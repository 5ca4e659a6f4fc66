package com.seltatro.business.protocol.service;

import com.seltatro.business.module.sales.bean.PurchaseRecordListBean;
import com.seltatro.business.module.sales.bean.SalesCommitResultBean;
import com.seltatro.business.module.sales.bean.SalesDetailBean;
import com.seltatro.business.module.sales.bean.SalesListBean;
import com.seltatro.business.module.sales.bean.SalesServiceListBean;
import com.seltatro.business.module.sales.params.SaveActivityParam;

import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Query;

import rx.Observable;

/**
 * <pre>
 *     desc   : 首页功能
 * </pre>
 */
public interface SalesService {

    /**
     * 校验提报时的service
     */
    @GET("/care/single/shop/check/service/3.5.0")
    Observable<Object> checkService(@Query("id") String id, @Query("careShopId") String careShopId, @Query("careShopServiceId") String careShopServiceId, @Query("lv1ServiceId") String lv1ServiceId);
    /**
     * 获取车店惠列表
     * @return 初始和过滤都是此列表
     */
    @GET("/care/single/shop/activity/list/3.5.0")
    Observable<SalesListBean> getSalesList(@Query("careShopId") String careShopId, @Query("searchStatus") int searchStatus, @Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize);

    /**
     * 提报车店惠
     */
    @POST("/care/single/shop/activity/save/3.5.0")
    Observable<SalesCommitResultBean> commit(@Body SaveActivityParam params);

    /**
     * 获取车店惠可以提报的服务列表
     */
    @GET("/care/single/shop/get/service/3.5.0")
    Observable<SalesServiceListBean> getSalesService(@Query("careShopId") String careShopId, @Query("id") String id);

    /**
     * 获取车店惠详情
     */
    @GET("/care/single/shop/activity/detail/3.5.0")
    Observable<SalesDetailBean> getSalesDetail(@Query("id") String id);

    /**
     * 获取购买记录
     */
    @GET("/care/single/shop/buy/record/3.5.0")
    Observable<PurchaseRecordListBean> getRecordList(@Query("careShopId") String careShopId, @Query("shopActivityId") String shopActivityId, @Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize);
}
