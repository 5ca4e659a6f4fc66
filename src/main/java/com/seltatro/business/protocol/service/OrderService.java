package com.seltatro.business.protocol.service;

import com.seltatro.business.module.order.bean.OrderDetailBean;
import com.seltatro.business.module.order.bean.OrderListBean;
import com.seltatro.business.module.order.params.AddProofBody;

import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Query;

import rx.Observable;

/**
 * <pre>
 *     desc   : 订单的服务
 * </pre>
 */
public interface OrderService {
    /**
     * 订单列表
     *
     * @param careShopId 商户机构号
     * @param type       1 洗车订单，0 非洗车订单
     */
    @GET("/care/order/list/3.0")
    Observable<OrderListBean> getOrderList(@Query("careShopId") String careShopId, @Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize, @Query("type") int type);

    /**
     * 经纪人订单列表
     */
    @GET("/care/broker/order/list/3.2.3")
    Observable<OrderListBean> getBrokerOrderList(@Query("careShopId") String careShopId, @Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize, @Query("type") int type);

    /**
     * 订单详情
     */
    @GET("/care/order/detail/3.0")
    Observable<OrderDetailBean> getOrderDetail(@Query("orderId") String orderId);

    /**
     * 代办订单上传完工凭证
     */
    @POST("/care/order/finish/proof/3.2")
    Observable<Object> postFinishProof(@Body AddProofBody body);

    /**
     * 救援订单上传完工凭证
     */
    @POST("/care/order/rescue/finish/proof/3.2")
    Observable<Object> postFinishRescueProof(@Body AddProofBody body);
}
