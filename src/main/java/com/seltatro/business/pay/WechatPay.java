/*
 * Sends a WeChat pay request built from the server's prepay data and learns the outcome as an
 * IntBox event on the app bus. The constructor registers for events, so an instance listens from
 * creation until a non-null result arrives.
 */
package com.seltatro.business.pay;

import android.app.Activity;

import com.seltatro.business.pay.bean.WXRespBean;
import com.seltatro.business.utils.ToastUtil;
import com.squareup.otto.Subscribe;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import app.bus.BusProvider;
import app.model.IntBox;

public class WechatPay extends PayStrategy<WXRespBean> {

    IWXAPI wxApi;
    com.tencent.mm.sdk.modelpay.PayReq payReq;

    public WechatPay(Activity activity) {
        BusProvider.getBus().register(this);
        this.activity = activity;
    }

    @Override
    public void pay(WXRespBean payInfo) {
        sendPayRequest(payInfo);
    }

    /**
     * Value 0 reports success and any other value reports failure. A null event reports failure
     * but keeps the subscription. With no callback set, the event is ignored and the subscription
     * also stays.
     */
    @Subscribe
    public void payResult(IntBox pay) {
        if (callback != null) {
            if (pay == null) {
                callback.onPayFailure();
            } else {
                if (pay.getValue() == 0) {
                    callback.onPaySuccess();
                } else {
                    callback.onPayFailure();
                }
                BusProvider.getBus().unregister(this);
            }
        }
    }

    public void sendPayRequest(WXRespBean wxBean) {
        payReq = new com.tencent.mm.sdk.modelpay.PayReq();

        // 应用id
        payReq.appId = "YOUR_WECHAT_APP_ID";
        // 商家id
        payReq.partnerId = wxBean.partnerId;
        // 预支付订单
        payReq.prepayId = wxBean.prepayId;
        payReq.packageValue = "Sign=WXPay";
        // 随机字符串
        payReq.nonceStr = wxBean.nonceStr;
        payReq.timeStamp = wxBean.timeStamp;
        // 签名
        payReq.sign = wxBean.sign;

        invokeWxApi();
    }

    private void invokeWxApi() {
        wxApi = WXAPIFactory.createWXAPI(activity, null); // 注册微信
        wxApi.registerApp("YOUR_WECHAT_APP_ID");

        // If WeChat is missing or does not support the API, only a toast is shown and no callback
        // fires, so the caller gets no result.
        if (wxApi.isWXAppInstalled() && wxApi.isWXAppSupportAPI()) {
            wxApi.sendReq(payReq);
        } else {
            ToastUtil.showToast("您未安装微信客户端，请选择其他支付方式", false);
        }
    }
}
