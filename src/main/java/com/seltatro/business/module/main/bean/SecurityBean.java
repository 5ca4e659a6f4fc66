package com.seltatro.business.module.main.bean;

/**
 * Answer to the start-up security check: whether the app must talk over https.
 */
public class SecurityBean {

    private boolean security;

    public boolean isSecurity() {
        return security;
    }
}
