/*
 * Quote list row read through getters. Only the order status and its display name have setters, so
 * they are the only fields a caller can change on an existing row.
 */
package com.seltatro.business.module.quotation.bean;

import com.seltatro.business.module.order.bean.ServiceInfoBean;
import java.util.List;

/**
 * One order waiting for a quote. lv1ServiceType 2 is maintenance, 4 paint and body, 7 tyres;
 * orderType 7 is a rescue order; closeType 0 means the order is open.
 */
public class QuotationListDataBean {

    private String orderId;
    private String time;
    /**
     * The name and orderStatus are set separately. A caller changing one must also change the
     * other, or the row shows a name that no longer matches its status.
     */
    private String orderStatusName;
    private int orderStatus;
    /**
     * Defaults to 0, the open value, when never set.
     */
    private int closeType;
    private int orderType;
    /**
     * Defaults to 0, which is none of the listed types, when never set.
     */
    private int lv1ServiceType;
    /**
     * The amount is kept as text and is not parsed here.
     */
    private String money;
    private String carBrandName;
    private String carModelName;
    private String carNumber;
    private String packageName;
    /**
     * Stays null unless filled, so readers must check it before looping over it.
     */
    private List<ServiceInfoBean> serviceInfoList;
    private String carBrandLogo;
    private String userPhone;

    public String getOrderId() {
        return orderId;
    }

    public String getTime() {
        return time;
    }

    public String getOrderStatusName() {
        return orderStatusName;
    }

    public void setOrderStatusName(String orderStatusName) {
        this.orderStatusName = orderStatusName;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public int getCloseType() {
        return closeType;
    }

    public int getOrderType() {
        return orderType;
    }

    public int getLv1ServiceType() {
        return lv1ServiceType;
    }

    public String getMoney() {
        return money;
    }

    public String getCarBrandName() {
        return carBrandName;
    }

    public String getCarModelName() {
        return carModelName;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public String getPackageName() {
        return packageName;
    }

    public List<ServiceInfoBean> getServiceInfoList() {
        return serviceInfoList;
    }

    public String getCarBrandLogo() {
        return carBrandLogo;
    }

    public String getUserPhone() {
        return userPhone;
    }
}
