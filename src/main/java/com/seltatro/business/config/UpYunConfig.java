/*
 * Bucket name and form secret for UpYun uploads, held as compile-time constants.
 */
package com.seltatro.business.config;

/**
 * 又拍云上传用的空间名与表单密钥
 */
public class UpYunConfig {
    public static final String bucket = "seltatro-business";
    public static final String secret = "seltatro-upyun-form-secret";
}
