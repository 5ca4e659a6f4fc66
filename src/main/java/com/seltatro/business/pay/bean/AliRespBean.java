/*
 * Public-field holder for a payment's amount, seller and partner ids, trade number, name,
 * description and notify URL.
 */
package com.seltatro.business.pay.bean;

public class AliRespBean {

	public String amount;

    public String sellerId;

    public String partnerId;

    public String outTradeNo;
    
    public String name;
    
    public String desc;

    public String notifyUrl;
}
