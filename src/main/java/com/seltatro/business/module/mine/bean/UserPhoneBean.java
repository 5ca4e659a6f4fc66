package com.seltatro.business.module.mine.bean;

/**
 * Answer to saving a login phone number; nothing of it is read.
 */
public class UserPhoneBean {
}
