package com.seltatro.business.protocol.service;

import com.seltatro.business.module.quotation.bean.PaintInfoBean;
import com.seltatro.business.module.quotation.bean.QuotationListBean;
import com.seltatro.business.module.quotation.bean.ServiceInfoBean;
import com.seltatro.business.module.quotation.bean.TyreInfoBean;
import com.seltatro.business.module.quotation.params.AcceptBody;
import com.seltatro.business.module.quotation.params.PaintBody;
import com.seltatro.business.module.quotation.params.TakeCareBody;
import com.seltatro.business.module.quotation.params.TyreBody;

import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Query;

import rx.Observable;

/**
 * <pre>
 *     desc   : 播单的服务
 * </pre>
 */
public interface QuotationService {
    /**
     * 报价单列表
     *
     * @param orgCode 商户机构号
     */
    @GET("/care/order/quote/list/3.0")
    Observable<QuotationListBean> getQuotationList(@Query("careShopId") String orgCode, @Query("pageNumber") Integer pageNumber, @Query("pageSize") Integer pageSize);
    /**
     * 经纪人报价单列表
     *
     * @param orgCode 商户机构号
     */
    @GET("/care/broker/order/quote/list/3.2.3")
    Observable<QuotationListBean> getBrokerQuotationList(@Query("careShopId") String orgCode, @Query("pageNumber") Integer pageNumber, @Query("pageSize") Integer pageSize);
    /**
     * 获取洗车美容(保养)的报价
     *
     * @param careShopId 商户机构号
     * @param orderId    订单id
     * @param userId     用户id
     */
    @GET("/care/order/care/repair/page/quote/3.0")
    Observable<ServiceInfoBean> getQuotationTakeCareInfo(@Query("careShopId") String careShopId, @Query("orderId") String orderId, @Query("userId") String userId);

    /**
     * 获取轮胎的报价
     *
     * @param careShopId 商户机构号
     * @param orderId    订单id
     */
    @GET("/care/order/care/tire/page/quote/3.2")
    Observable<TyreInfoBean> getQuotationTyre(@Query("careShopId") String careShopId, @Query("orderId") String orderId);

    /**
     * 轮胎保养报价
     */
    @POST("/care/order/tire/quote/3.2")
    Observable<Object> postQuotationTyre(@Body TyreBody tyreBody);

    /**
     * 洗车美容(保养)报价
     */
    @POST("/care/order/care/repair/quote/3.0")
    Observable<Object> postQuotationTakeCare(@Body TakeCareBody body);

    /**
     * 获取喷漆车身的报价
     *
     * @param careShopId 商户机构号
     * @param orderId    订单id
     * @param userId     用户id
     */
    @GET("/care/order/paint/quote/page/3.2")
    Observable<PaintInfoBean> getQuotationPaintInfo(@Query("careShopId") String careShopId, @Query("orderId") String orderId, @Query("userId") String userId);

    /**
     * 喷漆车身报价
     */
    @POST("/care/order/paint/quote/3.2")
    Observable<Object> postQuotationPaint(@Body PaintBody body);

    /**
     * 接受报价
     */
    @POST("/care/order/care/accept/3.0")
    Observable<Object> postAccept(@Body AcceptBody acceptBody);

    /**
     * 接受经纪人报价
     */
    @POST("/care/broker/order/care/accept/3.2.3")
    Observable<Object> postBrokerAccept(@Body AcceptBody acceptBody);
}
