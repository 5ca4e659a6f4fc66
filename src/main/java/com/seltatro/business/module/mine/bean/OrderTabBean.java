package com.seltatro.business.module.mine.bean;

/**
 * An evaluation tab: its type code, name and the number of entries.
 */
public class OrderTabBean {

    private String type;
    private String name;
    private String count;

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getCount() {
        return count;
    }
}
