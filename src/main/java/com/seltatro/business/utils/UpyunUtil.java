/*
 * Builds an UpYun upload URL from a key and method. A policy with an expiry is signed over policy,
 * "&" and the secret, then the URL is assembled by UpyunUrlBuilder.
 */
package com.seltatro.business.utils;

import android.text.TextUtils;

import com.seltatro.business.config.UpYunConfig;
import com.upyun.api.utils.UpYunException;
import com.upyun.api.utils.UpYunUtils;

import log.DebugLogger;
import upload.UpyunUrlBuilder;

public class UpyunUtil {

    public static String buildUpyunUrl(String key, String method) {
        return buildUpyunUrlWithConfig(key, method, UpYunConfig.secret, UpYunConfig.bucket);
    }

    public static String buildUpyunUrlWithConfig(String key, String method, String secret, String bucket) {
        // Missing credentials return null instead of building an unsigned URL.
        if (TextUtils.isEmpty(secret) || TextUtils.isEmpty(bucket)) {
            return null;
        }

        try {
            String upyunUrl = null;
            String policy = UpYunUtils.makePolicy(method, getExpireTime(), bucket);
            String signature = UpYunUtils.signature(policy + "&" + secret);
            upyunUrl = UpyunUrlBuilder.build(policy, signature, bucket, key);
            DebugLogger.log("upyun_url", upyunUrl);
            return upyunUrl;
        } catch (UpYunException e) {
            e.printStackTrace();
        }
        // Reached only after an UpYunException, so callers must handle null here as well.
        return null;
    }
    
    /**
     * 过期时间，单位秒
     */
    private static long getExpireTime() {
        // The expiry is epoch seconds plus 50000. For example, a current time of 1000000 s gives
        // 1050000.
        return System.currentTimeMillis() / 1000 + 50000;
    }
}
