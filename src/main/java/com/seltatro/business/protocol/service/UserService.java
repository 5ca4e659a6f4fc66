package com.seltatro.business.protocol.service;

import com.seltatro.business.module.login.bean.AgentInfoBean;
import com.seltatro.business.module.login.bean.MsgCode;
import com.seltatro.business.module.login.bean.UpdateInfoBean;
import com.seltatro.business.module.login.bean.UserBean;
import com.seltatro.business.module.login.params.LoginBody;
import com.seltatro.business.module.login.params.User;
import com.seltatro.business.module.main.bean.FirstPageBean;
import com.seltatro.business.module.main.bean.MsgNoticeBean;
import com.seltatro.business.module.main.bean.ReadMsgBean;
import com.seltatro.business.module.main.bean.SecurityBean;
import com.seltatro.business.protocol.ResponseProtocol;
import com.seltatro.business.push.params.PushBody;

import java.util.List;

import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Query;

import rx.Observable;

/**
 * <pre>
 *     desc   :用户相关操作
 * </pre>
 */
public interface UserService {
    /**
     * :登录接口
     *
     * @param body user
     */
    @POST("/care/login/3.0")
    Observable<UserBean> login(@Body LoginBody body);

    /**
     * :退出登录
     */
    @GET("/care/logout/3.0")
    Observable<String> logout();

    /**
     * :提交推送信息
     *
     * @param body pushInfo
     */
    @POST("/care/push/bind/3.0")
    Observable<Object> bindPush(@Body PushBody body);
    /**
     * :获取报价单列表总数
     *
     * @param userId userId
     */
    @GET("/care/order/quote/count/3.0")
    Observable<Integer> getQuoteCount(@Query("careShopId") String userId);
    /**
     * :获取经纪人报价单列表总数
     *
     * @param userId userId
     */
    @GET("/care/broker/order/quote/count/3.2.3")
    Observable<Integer> getBrokerQuoteCount(@Query("careShopId") String userId);

    /**
     * 获取推送列表
     */
    @GET("/care/message/list/3.5.0")
    Observable<List<MsgNoticeBean>> getMsgNoticeList(@Query("userId") String userId, @Query("appType") int appType, @Query("messageType") int messageType, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 阅读消息
     */
    @GET("/care/message/read/3.5.0")
    Observable<ReadMsgBean> readMsg(@Query("id") String id, @Query("userId") String userId, @Query("appType") int appType);
    /**
     * :更新界面跳转需要的数据
     */
    @GET("/care/index/config/3.4.1")
    Observable<FirstPageBean> getFirstPageData(@Query("careShopId") String careShopId);

    /**
     * :检测版本更新
     *
     * @param os      os
     * @param version version
     */
    @GET("/care/update/check/3.0")
    Observable<UpdateInfoBean> checkUpdate(@Query("os") String os, @Query("version") String version, @Query("appType") String appType, @Query("userId") String userId);

    /**
     * 获取短信验证码
     */
    @GET("/care/code/3.0")
    Observable<MsgCode> getMsgCode(@Query("phone") String phone, @Query("type") String bizCode);

    /**
     * 获取语音验证码
     */
    @GET("/care/voice/3.0")
    Observable<String> getVoiceCode(@Query("phone") String phone);

    /**
     * (正式)获取安全数据
     */
    @GET("/care/update/startup/3.4")
    Observable<SecurityBean> isSecurity();


    /**
     * 连通测试用
     */
    @POST("/web/restful/user/login/1.0")
    Observable<ResponseProtocol<User>> testPost(@Body User body);
    /**
     * 获取渠道经理信息
     */
    @GET("/care/careshop/ins/agent/get/3.4.1")
    Observable<AgentInfoBean> getAgentInfo(@Query("careShopId") String orgCode);
}
