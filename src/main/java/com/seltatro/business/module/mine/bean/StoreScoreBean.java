package com.seltatro.business.module.mine.bean;

/**
 * One change of the shop's credit score, with the score it left.
 */
public class StoreScoreBean {

    private String reason;
    private Integer amount;
    private String createTime;
    private Integer currentCredit;

    public String getReason() {
        return reason;
    }

    public Integer getAmount() {
        return amount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Integer getCurrentCredit() {
        return currentCredit;
    }
}
