package com.seltatro.business.module.login.bean;

/**
 * Answer to the update check; nothing of it is read.
 */
public class UpdateInfoBean {
}
