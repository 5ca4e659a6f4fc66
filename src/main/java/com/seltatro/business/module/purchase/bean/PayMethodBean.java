/*
 * One payment method option, with an icon, titles, a method code and an integer show flag.
 */
package com.seltatro.business.module.purchase.bean;

public class PayMethodBean {
    public String icon;
    public int payMethod;
    public String title;
    public String subTitle;
    public int isShow; // 是否显示
}
