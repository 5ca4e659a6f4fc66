package com.seltatro.business.protocol.service;

import com.seltatro.business.module.purchase.bean.GoodsDetailBean;
import com.seltatro.business.module.purchase.bean.GoodsListBean;
import com.seltatro.business.module.purchase.bean.ModifyOrderStatusReturnBean;
import com.seltatro.business.module.purchase.bean.OrderPayBean;
import com.seltatro.business.module.purchase.bean.OrderStatusBean;
import com.seltatro.business.module.purchase.bean.PlaceOrderBean;
import com.seltatro.business.module.purchase.bean.PurchaseOrderBean;
import com.seltatro.business.module.purchase.bean.PurchaseOrderListBean;
import com.seltatro.business.module.purchase.params.GoodsBody;
import com.seltatro.business.module.purchase.params.ModifyOrderStatusBody;
import com.seltatro.business.module.purchase.params.PayBody;
import com.seltatro.business.module.purchase.params.PlaceOrderBody;
import com.seltatro.business.pay.bean.PayResponseBean;

import java.util.Map;

import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Query;

import rx.Observable;

/**
 * 车品购地所有接口
 */
public interface PurchaseService {

    /**
     * 获取商品列表
     */
    @GET("/care/purchase/goods/list/3.5.20")
    Observable<GoodsListBean> getGoodsList(@Query("careShopId") String careShopId, @Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize);

    /**
     * 获取商品详情
     */
    @GET("/care/purchase/goods/detail/3.5.20")
    Observable<GoodsDetailBean> getPurchaseGoodsDetail(@Query("careShopId") String careShopId, @Query("goodsId") String goodsId, @Query("goodsType") int goodsType);


    /**
     * 订单确认页面接口
     */
    @POST("/care/purchase/order/create/page/3.5.20")
    Observable<PlaceOrderBean> getPlaceOrderInfo(@Body GoodsBody body);

    /**
     * 创建订单
     */
    @POST("/care/morder/purchase/order/create/3.5.20")
    Observable<PurchaseOrderBean> placeOrder(@Body PlaceOrderBody body);

    /**
     * 获取订单列表
     */
    @GET("/care/morder/purchase/order/list/3.5.20")
    Observable<PurchaseOrderListBean> getPurchaseOrderList(@Query("careShopId") String careShopId, @Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize);

    /**
     * 获取订单详情
     */
    @GET("/care/morder/purchase/order/detail/3.5.20")
    Observable<PurchaseOrderBean> getPurchaseOrderDetail(@Query("careShopId") String careShopId, @Query("orderId") String orderId);

    /**
     * 获取订单支付信息
     */
    @GET("/care/purchase/prepay/3.5.20")
    Observable<OrderPayBean> getPurchaseOrderPayInfo(@Query("careShopId") String careShopId, @Query("orderId") String orderId);


    /**
     * 支付
     */
    @POST("/care/purchase/pay/3.5.20")
    Observable<PayResponseBean<Map<String,String>>> pay(@Body PayBody bean);

    /**
     * 确认收货
     */
    @POST("/care/morder/purchase/order/confirm/receive/3.5.20")
    Observable<ModifyOrderStatusReturnBean> confirmReceiveGoods(@Body ModifyOrderStatusBody body);

    /**
     * 获取订单状态
     */
    @GET("/care/purchase/order/status/3.5.20")
    Observable<OrderStatusBean> getOrderStatus(@Query("careShopId") String careShopId, @Query("orderId") String orderId);

}
