/*
 * The figures of one chain store as read from a response, with getters only.
 */
package com.seltatro.business.module.mine.bean;

import java.io.Serializable;

/**
 * One store of the chain, with its income and withdrawals. Serializable, as it travels as an
 * intent extra.
 */
public class ChainStoreListDataBean implements Serializable {

    /**
     * careShopId is the value that identifies this store among the chain's list entries.
     */
    private String careShopId;
    private String name;
    private String address;
    private String avatar;
    private String phone;
    /**
     * The amounts are Strings, so they show exactly as the server formatted them; any sum or
     * comparison must parse them first.
     */
    private String totalIncome;
    private String totalWithdraw;
    private String withdraw;
    private String drawUrl;

    public String getCareShopId() {
        return careShopId;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getPhone() {
        return phone;
    }

    public String getTotalIncome() {
        return totalIncome;
    }

    public String getTotalWithdraw() {
        return totalWithdraw;
    }

    public String getWithdraw() {
        return withdraw;
    }

    public String getDrawUrl() {
        return drawUrl;
    }
}
