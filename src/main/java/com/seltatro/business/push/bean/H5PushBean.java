/*
 * Holds the H5 page url of an activity push, exposed only through a getter.
 */
package com.seltatro.business.push.bean;

/**
 * 活动推送对应的 H5 页面信息
 */
public class H5PushBean {

    private String h5Url;

    public String getH5Url() {
        return h5Url;
    }
}
