package com.seltatro.business.module.login.params;

/**
 * Body and answer of the connectivity test post; nothing of it is read.
 */
public class User {
}
