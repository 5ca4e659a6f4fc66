/*
 * Generic payment result with order ids, payment method and status codes, and a payload of type T
 * in resp.
 */
package com.seltatro.business.pay.bean;

public class PayResponseBean<T> {
	public String orderId;
	public String outTradeNo;
	public int orderPaymentMethod;
	public String payDesc;
	public int payStatus;
	public T resp;
}
