/*
 * The shop's bank account as read from a response. It has getters only, so nothing in this class
 * changes a value once it is read.
 */
package com.seltatro.business.module.mine.bean;

import java.io.Serializable;

/**
 * The shop's bank account. Serializable, as it travels as an intent extra.
 */
public class BankBean implements Serializable {

    private String bankName;
    private String bankUser;
    /**
     * Kept as a String, so the leading zeros of an account number survive.
     */
    private String bankNo;
    private String bankBranch;
    private String bankCity;

    public String getBankName() {
        return bankName;
    }

    public String getBankUser() {
        return bankUser;
    }

    public String getBankNo() {
        return bankNo;
    }

    public String getBankBranch() {
        return bankBranch;
    }

    public String getBankCity() {
        return bankCity;
    }
}
