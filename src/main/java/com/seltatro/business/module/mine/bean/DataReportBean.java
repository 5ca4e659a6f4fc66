package com.seltatro.business.module.mine.bean;

/**
 * One figure of a data report. Its figure comes under the key "value": the response reader
 * unwraps every object's "data" key, so the figure can't be called that.
 */
public class DataReportBean {

    private String name;
    private String value;
    private String trend;
    private Integer trendSign;

    public String getName() {
        return name;
    }

    public String getTrend() {
        return trend;
    }

    public Integer getTrendSign() {
        return trendSign;
    }

    public String getData() {
        return value;
    }
}
