/*
 * Mutable holder for a user's profile and session data: phone, picture and avatar addresses,
 * token, ids, flags and H5 page addresses. Each field is private with a plain getter and setter,
 * no validation and only Java's defaults (null for strings, 0 for ints). An unset numeric field
 * therefore reads as 0 and cannot be told apart from a real zero.
 */
package com.seltatro.business.module.login.bean;

public class UserBean {
    private String phone;
    private String userPic;
    private String token;
    /**
     * Kept as an int code; nothing here limits its range.
     */
    private int settlement;
    private String userName;
    private int userId;
    private int businessId;

    /**
     * An int code, not a boolean; the bean accepts any value.
     */
    private int isInsAgent;
    private String insAgentUrl;

    private String html5Host;
    private int visitType;
    private int depositType;
    private String avatar;
    private String noticeH5;
    private String servicePhone;
    /**
     * Held as a String although it describes a count, so any numeric use must parse it and handle
     * null or non-numeric text.
     */
    private String singleShopActivityMinCount;
    private String illegalAlertH5;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getUserPic() {
        return userPic;
    }

    public void setUserPic(String userPic) {
        this.userPic = userPic;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getSettlement() {
        return settlement;
    }

    public void setSettlement(int settlement) {
        this.settlement = settlement;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getBusinessId() {
        return businessId;
    }

    public void setBusinessId(int businessId) {
        this.businessId = businessId;
    }

    public int getIsInsAgent() {
        return isInsAgent;
    }

    public void setIsInsAgent(int isInsAgent) {
        this.isInsAgent = isInsAgent;
    }

    public String getInsAgentUrl() {
        return insAgentUrl;
    }

    public void setInsAgentUrl(String insAgentUrl) {
        this.insAgentUrl = insAgentUrl;
    }

    /**
     * Declared among the accessors rather than with the other fields; it is still an ordinary
     * instance field that defaults to null.
     */
    private String twoDimensionCodeContent;

    public String getTwoDimensionCodeContent() {
        return twoDimensionCodeContent;
    }

    public void setTwoDimensionCodeContent(String twoDimensionCodeContent) {
        this.twoDimensionCodeContent = twoDimensionCodeContent;
    }

    public String getHtml5Host() {
        return html5Host;
    }

    public void setHtml5Host(String html5Host) {
        this.html5Host = html5Host;
    }

    public int getVisitType() {
        return visitType;
    }

    public void setVisitType(int visitType) {
        this.visitType = visitType;
    }

    public int getDepositType() {
        return depositType;
    }

    public void setDepositType(int depositType) {
        this.depositType = depositType;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNoticeH5() {
        return noticeH5;
    }

    public void setNoticeH5(String noticeH5) {
        this.noticeH5 = noticeH5;
    }

    public String getServicePhone() {
        return servicePhone;
    }

    public void setServicePhone(String servicePhone) {
        this.servicePhone = servicePhone;
    }

    public String getSingleShopActivityMinCount() {
        return singleShopActivityMinCount;
    }

    public void setSingleShopActivityMinCount(String singleShopActivityMinCount) {
        this.singleShopActivityMinCount = singleShopActivityMinCount;
    }

    public String getIllegalAlertH5() {
        return illegalAlertH5;
    }

    public void setIllegalAlertH5(String illegalAlertH5) {
        this.illegalAlertH5 = illegalAlertH5;
    }
}
