package com.seltatro.business.module.mine.bean;

/**
 * A figure on the home page: its label and its value.
 */
public class StoreBean {

    private String name;
    private String key;

    public String getName() {
        return name;
    }

    public String getKey() {
        return key;
    }
}
