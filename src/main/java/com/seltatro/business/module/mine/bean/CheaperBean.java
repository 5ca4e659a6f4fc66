/*
 * One discount offer as read from a response, with getters only.
 */
package com.seltatro.business.module.mine.bean;

/**
 * A discount offer of the shop. status: 1 not started, 2 running, 3 ended, 4 in review, 5 rejected.
 */
public class CheaperBean {

    private String title;
    private String icon;
    /**
     * status is text, so compare it with equals against "1" to "5", not as a number.
     */
    private String status;
    /**
     * The prices are Strings kept in the server's formatting; parse them before any arithmetic.
     */
    private String orginalPrice;
    private String promotionPrice;
    /**
     * The counts are ints, so a count missing from the response reads as 0, not null.
     */
    private int buyCount;
    private int leftCount;
    private int usedCount;
    /**
     * Two separate pairs of times are kept, online/offline and start/end, each as text.
     */
    private String onlineTime;
    private String offlineTime;
    private String startTime;
    private String endTime;

    public String getTitle() {
        return title;
    }

    public String getIcon() {
        return icon;
    }

    public String getStatus() {
        return status;
    }

    public String getOrginalPrice() {
        return orginalPrice;
    }

    public String getPromotionPrice() {
        return promotionPrice;
    }

    public int getBuyCount() {
        return buyCount;
    }

    public int getLeftCount() {
        return leftCount;
    }

    public int getUsedCount() {
        return usedCount;
    }

    public String getOnlineTime() {
        return onlineTime;
    }

    public String getOfflineTime() {
        return offlineTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }
}
