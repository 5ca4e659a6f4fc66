/*
 * One evaluation or complaint as read from a response, with getters only: the text, the time,
 * three scores and the owner's car.
 */
package com.seltatro.business.module.mine.bean;

/**
 * An evaluation or complaint a car owner left on an order.
 */
public class EvaluationBean {

    private String createTime;
    private String content;
    /**
     * The scores are Strings; parse them before comparing or averaging, and expect them to show as
     * received.
     */
    private String skillScore;
    private String serviceScore;
    private String envScore;
    private String carBrandName;
    private String carSeriesName;
    private String carNumber;
    /**
     * A link or path to the brand's logo, kept next to the brand and series names.
     */
    private String carBrandLogo;

    public String getCreateTime() {
        return createTime;
    }

    public String getContent() {
        return content;
    }

    public String getSkillScore() {
        return skillScore;
    }

    public String getServiceScore() {
        return serviceScore;
    }

    public String getEnvScore() {
        return envScore;
    }

    public String getCarBrandName() {
        return carBrandName;
    }

    public String getCarSeriesName() {
        return carSeriesName;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public String getCarBrandLogo() {
        return carBrandLogo;
    }
}
