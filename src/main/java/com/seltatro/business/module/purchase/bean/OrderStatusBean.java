/*
 * Holds a single flag giving an order's payment status.
 */
package com.seltatro.business.module.purchase.bean;

public class OrderStatusBean {

    public boolean orderPayStatus;

}
