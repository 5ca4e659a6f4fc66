// Stand-in for the UpYun SDK's UpYunUtils under the short name its callers use (cloud storage, not here).
package com.upyun.api.utils;

public class c_2 {

    /** makePolicy(saveKey, expiration, bucket). */
    public static String a(String saveKey, long expiration, String bucket) throws UpYunException {
        return UpYunUtils.makePolicy(saveKey, expiration, bucket);
    }

    /** signature("policy&secret"). */
    public static String a(String text) {
        return UpYunUtils.signature(text);
    }
}
