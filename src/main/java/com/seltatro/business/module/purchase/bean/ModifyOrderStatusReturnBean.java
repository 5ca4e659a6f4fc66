/*
 * Reply to an order status change, carrying only a message string.
 */
package com.seltatro.business.module.purchase.bean;

public class ModifyOrderStatusReturnBean {

    public String msg;
}
