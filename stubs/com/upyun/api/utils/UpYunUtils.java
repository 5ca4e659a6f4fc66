// Stand-in for the UpYun SDK's UpYunUtils (cloud storage, not here): the form-upload policy and its signature.
package com.upyun.api.utils;

import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class UpYunUtils {

    private static final Charset UTF_8 = Charset.forName("UTF-8");

    /**
     * Base64 of the JSON policy {"bucket":..,"expiration":..,"save-key":..}; expiration is in seconds since 1970.
     */
    public static String makePolicy(String saveKey, long expiration, String bucket) throws UpYunException {
        if (saveKey == null || saveKey.length() == 0 || bucket == null || bucket.length() == 0) {
            throw new UpYunException("save-key and bucket are required");
        }
        try {
            JSONObject policy = new JSONObject();
            policy.put("bucket", bucket);
            policy.put("expiration", expiration);
            policy.put("save-key", saveKey);
            return Base64.encodeToString(policy.toString().getBytes(UTF_8), Base64.NO_WRAP);
        } catch (JSONException e) {
            throw new UpYunException("policy", e);
        }
    }

    /**
     * Lower-case hex MD5 of the text the caller signs ("policy&secret").
     */
    public static String signature(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(UTF_8));
            StringBuilder hex = new StringBuilder(32);
            for (byte b : digest) {
                hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
