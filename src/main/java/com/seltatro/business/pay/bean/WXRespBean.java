/*
 * Public-field holder for the partner id, prepay id, nonce, package, timestamp and signature
 * strings.
 */
package com.seltatro.business.pay.bean;

public class WXRespBean {


    public String partnerId;

    public String prepayId;

    public String nonceStr;

    public String packageValue;

    public String timeStamp;

    public String sign;
}
