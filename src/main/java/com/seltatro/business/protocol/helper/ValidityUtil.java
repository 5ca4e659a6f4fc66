/*
 * Computes the SHA-1 fingerprint of the app's first signing certificate as colon-separated
 * uppercase hex. The result is cached in a static field. isOfficial compares it with SIGN_CODE to
 * tell whether the running package carries the expected signature.
 */
package com.seltatro.business.protocol.helper;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.text.TextUtils;

import log.DebugLogger;

import com.seltatro.business.app.XKApplication;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

/**
 * app验签工具类
 * 
 */

public class ValidityUtil {

    /**
     * The expected fingerprint is written in the same colon-separated uppercase format that
     * byte2HexFormatted produces.
     */
    public static final String SIGN_CODE = "86:49:AC:1A:01:4F:C5:16:17:7C:7F:58:82:EA:20:9C:D7:39:88:2F";
    private static String shaKey = "";

    /**
     * 获取当前app的sha验签码
     * 
     * @param context
     */
    public static String getSHAKey(Context context) {
        // After one successful computation the cached value is returned. On an exception the field
        // is left unchanged, so the next call tries again.
        if (TextUtils.isEmpty(shaKey)) {
            PackageInfo pi = null;
            try {
                PackageManager pm = context.getPackageManager();
                pi = pm.getPackageInfo(context.getApplicationInfo().packageName,
                        PackageManager.GET_SIGNATURES);
                Signature[] ss = pi.signatures;
                StringBuilder builder = new StringBuilder();
                for (Signature s : ss) {
                    // 原始签名
                    String oriSign = s.toCharsString();
                    builder.append(oriSign);
                }
                String allSign = builder.toString();
                // Only the first signature is fingerprinted, even when the package reports
                // several.
                byte[] sign = ss[0].toByteArray();
                InputStream input = new ByteArrayInputStream(sign);
                CertificateFactory certFactory = CertificateFactory.getInstance("X509");
                X509Certificate cert = (X509Certificate) certFactory.generateCertificate(input);
                MessageDigest md = MessageDigest.getInstance("SHA1");
                // The digest is taken over the certificate's DER encoding.
                shaKey = byte2HexFormatted(md.digest(cert.getEncoded()));
                DebugLogger.log("签名：", shaKey);
            } catch (Exception e) {
                return shaKey;
            }
        }
        return shaKey;
    }

    private static String byte2HexFormatted(byte[] arr) {
        StringBuilder str = new StringBuilder(arr.length * 2);
        for (int i = 0; i < arr.length; i++) {
            // For a negative byte, toHexString gives eight sign-extended digits, which are cut to
            // the last two. For example, -1 gives "ffffffff", then "FF", and 10 gives "a", then
            // "0A", so the bytes {10,-1} format as "0A:FF".
            String h = Integer.toHexString(arr[i]);
            int l = h.length();
            if (l == 1)
                h = "0" + h;
            if (l > 2)
                h = h.substring(l - 2, l);
            str.append(h.toUpperCase());
            if (i < (arr.length - 1))
                str.append(':');
        }
        return str.toString();
    }

    /**
     * The result is false whenever the fingerprint cannot be computed, since the cached value then
     * cannot equal SIGN_CODE.
     */
    public static boolean isOfficial() {
        return SIGN_CODE.equals(getSHAKey(XKApplication.getInstance()));
    }
}
