/*
 * Carries the full data of one order. That covers an id, several int codes, car and customer
 * details, service fields such as package, money, paint and tire data, three nested lists, a
 * CommentBean and a RescueExtBean. Each field has a getter and setter that read or store it
 * directly, with no checks, defaults or copies. Because the class implements Serializable, Java
 * serialization writes the whole object graph. Every nested bean and list element reached from an
 * instance must therefore be serializable too, or writing fails with NotSerializableException.
 */
package com.seltatro.business.module.order.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so adding, removing or retyping a field changes the computed
 * one and previously serialized instances stop loading.
 */
public class OrderDetailBean implements Serializable {

    private String orderId;

    /**
     * This code and the other int codes (closeType, orderStatus, lv1ServiceType, paintType,
     * orderStatusIcon, orderSource) have no constants defined here. An unset field reads as 0,
     * which cannot be told apart from an explicit 0.
     */
    private int orderType;

    private int closeType;

    private int orderStatus;

    /**
     * The car fields share names with the OrderListDataBean getters that the list adapter reads:
     * brand logo, brand name, series name and plate number.
     */
    private String carBrandLogo;

    private String carBrandName;

    private String carSeriesName;

    private String carModelName;

    private String carNumber;

    private String userPhone;

    private int lv1ServiceType;

    private String packageName;

    private String paidTime;

    /**
     * Money is text, not a number, so no rounding or arithmetic happens here; the list adapter
     * shows its row counterpart as-is and blanks it when empty.
     */
    private String money;

    private String carPhoto;

    private int paintType;

    private String remark;

    private String tireBrandName;

    private String tireStandard;

    private String appointTimeStr;

    /**
     * The display name sits alongside the numeric orderStatus, and nothing here keeps the two in
     * step. The list adapter picks its status colour from the name text, not the code.
     */
    private String orderStatusName;

    private int orderStatusIcon;

    /**
     * Held as a string, so no unit or numeric range is enforced.
     */
    private String carKilometers;

    private String time;

    /**
     * Null until set. Because CommentBean is Serializable, it is written along with this object.
     */
    private CommentBean commentBean;

    private int orderSource;

    /**
     * All three lists start null and are stored exactly as given. Callers that iterate them must
     * handle null, and changes made through a getter's result change this object's data.
     */
    private List<ServiceInfoBean> serviceInfoList;

    private List<ViolationItemBean> violationItemList;

    private List<OrderFlowBean> orderFlowList;

    private String carLicense;

    private String additionalImage;

    private String fininshProof;

    /**
     * Null unless set. Once non-null, its type has to be serializable for this object to
     * serialize.
     */
    private RescueExtBean rescueExtBean;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public int getCloseType() {
        return closeType;
    }

    public void setCloseType(int closeType) {
        this.closeType = closeType;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getCarBrandLogo() {
        return carBrandLogo;
    }

    public void setCarBrandLogo(String carBrandLogo) {
        this.carBrandLogo = carBrandLogo;
    }

    public String getCarBrandName() {
        return carBrandName;
    }

    public void setCarBrandName(String carBrandName) {
        this.carBrandName = carBrandName;
    }

    public String getCarSeriesName() {
        return carSeriesName;
    }

    public void setCarSeriesName(String carSeriesName) {
        this.carSeriesName = carSeriesName;
    }

    public String getCarModelName() {
        return carModelName;
    }

    public void setCarModelName(String carModelName) {
        this.carModelName = carModelName;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public int getLv1ServiceType() {
        return lv1ServiceType;
    }

    public void setLv1ServiceType(int lv1ServiceType) {
        this.lv1ServiceType = lv1ServiceType;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getPaidTime() {
        return paidTime;
    }

    public void setPaidTime(String paidTime) {
        this.paidTime = paidTime;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getCarPhoto() {
        return carPhoto;
    }

    public void setCarPhoto(String carPhoto) {
        this.carPhoto = carPhoto;
    }

    public int getPaintType() {
        return paintType;
    }

    public void setPaintType(int paintType) {
        this.paintType = paintType;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getTireBrandName() {
        return tireBrandName;
    }

    public void setTireBrandName(String tireBrandName) {
        this.tireBrandName = tireBrandName;
    }

    public String getTireStandard() {
        return tireStandard;
    }

    public void setTireStandard(String tireStandard) {
        this.tireStandard = tireStandard;
    }

    public String getAppointTimeStr() {
        return appointTimeStr;
    }

    public void setAppointTimeStr(String appointTimeStr) {
        this.appointTimeStr = appointTimeStr;
    }

    public String getOrderStatusName() {
        return orderStatusName;
    }

    public void setOrderStatusName(String orderStatusName) {
        this.orderStatusName = orderStatusName;
    }

    public int getOrderStatusIcon() {
        return orderStatusIcon;
    }

    public void setOrderStatusIcon(int orderStatusIcon) {
        this.orderStatusIcon = orderStatusIcon;
    }

    public String getCarKilometers() {
        return carKilometers;
    }

    public void setCarKilometers(String carKilometers) {
        this.carKilometers = carKilometers;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public CommentBean getCommentBean() {
        return commentBean;
    }

    public void setCommentBean(CommentBean commentBean) {
        this.commentBean = commentBean;
    }

    public int getOrderSource() {
        return orderSource;
    }

    public void setOrderSource(int orderSource) {
        this.orderSource = orderSource;
    }

    /**
     * Returns the held list itself, so sorting or editing the result alters this bean.
     */
    public List<ServiceInfoBean> getServiceInfoList() {
        return serviceInfoList;
    }

    public void setServiceInfoList(List<ServiceInfoBean> serviceInfoList) {
        this.serviceInfoList = serviceInfoList;
    }

    public List<ViolationItemBean> getViolationItemList() {
        return violationItemList;
    }

    public void setViolationItemList(List<ViolationItemBean> violationItemList) {
        this.violationItemList = violationItemList;
    }

    public List<OrderFlowBean> getOrderFlowList() {
        return orderFlowList;
    }

    public void setOrderFlowList(List<OrderFlowBean> orderFlowList) {
        this.orderFlowList = orderFlowList;
    }

    public String getCarLicense() {
        return carLicense;
    }

    public void setCarLicense(String carLicense) {
        this.carLicense = carLicense;
    }

    public String getAdditionalImage() {
        return additionalImage;
    }

    public void setAdditionalImage(String additionalImage) {
        this.additionalImage = additionalImage;
    }

    public String getFininshProof() {
        return fininshProof;
    }

    public void setFininshProof(String fininshProof) {
        this.fininshProof = fininshProof;
    }

    public RescueExtBean getRescueExtBean() {
        return rescueExtBean;
    }

    /**
     * Replaces the reference outright; passing null clears it.
     */
    public void setRescueExtBean(RescueExtBean rescueExtBean) {
        this.rescueExtBean = rescueExtBean;
    }
}
