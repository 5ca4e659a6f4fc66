package com.seltatro.business.protocol.service;

import com.seltatro.business.module.mine.bean.BusinessDataBean;
import com.seltatro.business.module.mine.bean.ChainStoreListBean;
import com.seltatro.business.module.mine.bean.CheaperBean;
import com.seltatro.business.module.mine.bean.DataReportBean;
import com.seltatro.business.module.mine.bean.EvaluationBean;
import com.seltatro.business.module.mine.bean.EvaluationScoreBean;
import com.seltatro.business.module.mine.bean.HelpCenterBean;
import com.seltatro.business.module.mine.bean.ServiceOnlineBean;
import com.seltatro.business.module.mine.bean.SpringInfoBean;
import com.seltatro.business.module.mine.bean.StorePropertyBean;
import com.seltatro.business.module.mine.bean.StoreScoreBean;
import com.seltatro.business.module.mine.bean.UserPhoneBean;
import com.seltatro.business.module.mine.params.ExplainBody;
import com.seltatro.business.module.mine.params.FeedbackBody;
import com.seltatro.business.module.mine.params.SpringBody;
import com.seltatro.business.module.mine.ui.behaivor.bean.ActivityBean;
import com.seltatro.business.protocol.ResponseProtocol;

import java.util.List;

import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Query;

import rx.Observable;

/**
 * <pre>
 *     desc   : 我的接口列表
 * </pre>
 */
public interface MyService {

    /**
     * 操作手册
     */
    @GET("/care/faq/list/3.5.0")
    Observable<List<HelpCenterBean>> getHelpCenterList();

    /**
     * 活动列表
     */
    @GET("/care/activity/actlist/3.2")
    Observable<List<ActivityBean>> getMyActivityList(@Query("careShopId") String careShopId, @Query("pageNumber") Integer pageNumber);

    /**
     * 显示未报名的活动列表
     */
    @GET("/care/activity/notifylist/3.2")
    Observable<List<ActivityBean>> getNoSignActivityList(@Query("careShopId") String careShopId, @Query("pageNumber") Integer pageNumber);


    /**
     * 显示已报名的活动列表
     */
    @GET("/care/activity/enrolllist/3.2")
    Observable<List<ActivityBean>> getSignActivityList(@Query("careShopId") String careShopId, @Query("pageNumber") Integer pageNumber);

    /**
     * 历史活动列表
     */
    @GET("/care/activity/endlist/3.0")
    Observable<List<CheaperBean>> getCheaperOverList(@Query("careShopId") String careShopId, @Query("pageNumber") Integer pageNumber, @Query("pageSize") Integer pageSize);

    /**
     * 实惠活动列表
     */
    @GET("/care/activity/actlist/3.0")
    Observable<List<CheaperBean>> getCheaperList(@Query("careShopId") String careShopId, @Query("pageNumber") Integer pageNumber, @Query("pageSize") Integer pageSize);
    /**
     * 意见反馈
     */
    @POST("/care/feedback/add/3.5.0")
    Observable<ResponseProtocol<Object>>commitFeedback(@Body FeedbackBody feedbackBody);
    /**
     * 问题解释
     */
    @POST("/care/appraise/explain/3.0")
    Observable<ResponseProtocol<String>>explain(@Body ExplainBody explainBody);

    /**
     * 店铺属性
     */
    @GET("/care/my/shop/3.0")
    Observable<StorePropertyBean> getStoreProperty(@Query("careShopId") String orgCode, @Query("userId") String userId);

    /**
     * 修改联系人和联系方式
     */
    @GET("/care/shop/saveUser/3.0")
    Observable<UserPhoneBean> saveUserPhone(@Query("careShopId") String orgCode, @Query("oldPhone") String oldPhone, @Query("newPhone") String newPhone, @Query("authcode") String authcode, @Query("userId") String userId);

    //========================评价模块====================================

    /**
     * 评价列表
     *
     * @param careShopId 商户机构号
     */
    @GET("/care/appraise/list/3.0")
    Observable<List<EvaluationBean>> getEvaluationList(@Query("careShopId") String careShopId,
                                              @Query("pageNumber") Integer pageNumber,
                                              @Query("pageSize") Integer pageSize,
                                              @Query("type") Integer type);

    /**
     * :获取平台店铺评分
     *
     * @param careShopId 商户机构号
     */
    @GET("/care/appraise/index/3.0")
    Observable<EvaluationScoreBean> getEvaluationScore(@Query("careShopId") String careShopId);

    /**
     * 获取平台店铺信用分列表(信用分明细)
     *
     * @param careShopId 商户机构号
     */
    @GET("/care/careshop/credit/list/3.0")
    Observable<List<StoreScoreBean>> getStoreScoreList(@Query("careShopId") String careShopId, @Query("pageNumber") Integer pageNumber, @Query("pageSize") Integer pageSize);

    //************************************ 渠道经理模块 **********************************

    /**
     * 获取连锁店铺列表
     *
     * @param careShopId 渠道经理Id
     */
    @GET("/care/subshop/manage/3.0")
    Observable<ChainStoreListBean> getChainStoreList(@Query("careShopId") String careShopId, @Query("pageNumber") Integer pageNumber);

    /**
     * 获取数据报表
     *
     * @param careShopId 渠道经理Id
     */
    @GET("/care/data/report/3.0")
    Observable<List<DataReportBean>> getDataReportList(@Query("careShopId") String careShopId, @Query("interval") Integer interval);

    /**
     * 获取经营数据
     *
     * @param orgCode 渠道经理Id
     */
    @GET("/care/data/report/detail/3.0")
    Observable<List<BusinessDataBean>> getBusinessDataList(@Query("careShopId") String orgCode, @Query("startTime") String startTime, @Query("endTime") String endTime);

    //=========================春季养护====================================

    /**
     * 获取春季养护信息
     */
    @GET("/care/careshop/spring/info/3.4.1")
    Observable<SpringInfoBean> getSpringInfo(@Query("careShopId") String careShopId);


    /**
     * 修改春季养护信息
     */
    @POST("/care/careshop/spring/save/3.4.1")
    Observable<Object> modifySpringInfo(@Body SpringBody body);

    //=========================网络电话 /客服上线 ====================================

    /**
     * 获取网店电话 /客服上线列表
     */
    @GET("/care/careshop/servicetype/list/3.4.1")
    Observable<List<ServiceOnlineBean>> getServiceOnlineList(@Query("careShopId") String careShopId);

}
