/*
 * Checks a server response against the signature carried in its "xkcode" header. The first hex
 * digit of the header picks the body source: the cached string or the live body when odd, and a
 * cached value or supplied key when even. The digest is MD5 of the user ID joined with the body,
 * with a salt taken from the header appended, then hashed again. It is compared with 32 characters
 * from the header.
 */
package com.seltatro.business.utils;

import android.text.TextUtils;

import com.seltatro.business.protocol.helper.RestClient;
import com.seltatro.business.protocol.sign.MD5Util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

import app.user.UserSession;
import cache.ResponseCache;
import log.DebugLogger;
import retrofit.client.Header;
import retrofit.client.Response;
import retrofit.mime.TypedByteArray;

/**
 * 
 * 签名校验
 * 
 */
public class SignatureVerifier {

    /**
     * 
     * 校验返回结果的签名
     * 
     */
    public static boolean verifySignature(Response httpResponse) {

        String xkData = null;
        boolean isContainXkcode = false;
        // 获取请求头中的xkcode
        List<Header> headers = httpResponse.getHeaders();
        // Only the first header named xkcode, matched case-insensitively, is used. A missing
        // header returns false.
        for (Header header : headers) {
            if ("xkcode".equalsIgnoreCase(header.getName())) {
                isContainXkcode = true;
                xkData = header.getValue();
                break;
            }
        }

        boolean ret = false;
        try {
            // Any exception here returns false. This includes a short header, a non-hex first
            // character or a missing cache entry.
            if (isContainXkcode) {
                ret = verifyStreamSignature(xkData, httpResponse);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return ret;

    }

    /**
     * 通过给的key，校验
     */
    public static boolean verifySignatureWithKey(Response httpResponse,
            String key) {

        String xkData = null;
        boolean isContainXkcode = false;
        // 获取请求头中的xkcode
        List<Header> headers = httpResponse.getHeaders();
        for (Header header : headers) {
            if ("xkcode".equalsIgnoreCase(header.getName())) {
                isContainXkcode = true;
                xkData = header.getValue();
                break;
            }
        }

        boolean ret = false;
        try {
            if (isContainXkcode) {
                // Unlike verifySignature, this path reads the body as a TypedByteArray and lets
                // the caller supply the value used for even codes.
                ret = verifyCachedSignature(xkData, httpResponse, key);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return ret;

    }

    private static boolean verifyStreamSignature(String xkcode,
            Response httpResponse) throws IOException {

        String xkcodeNumStr = "" + xkcode.substring(0, 1);
        // The digit is 0 to 15, so the parity check in isOddNumber works without handling negative
        // values.
        int xkcodeNum = Integer.parseInt(xkcodeNumStr, 16);

        String response = null;
        if (!isOddNumber(xkcodeNum)) {// 偶数
            // 按url从缓存中取响应
            response = ResponseCache.responseCache.get(httpResponse.getUrl());
        } else {
            // 根据流重新获取数据，比较耗时
            InputStream is = httpResponse.getBody().in();
            // Reading the stream consumes and closes the body, so the body cannot be read again
            // afterwards.
            response = readStreamToString(is);
        }
        String digest = extractDigest(xkcode);
        // r1 hashes "userId-body". The salt is appended and hashed again to get r3, which must
        // equal the digest for a match.
        String r1 = MD5Util.get32MD5Str(buildDigestKey(response));
        String r1_r2 = r1 + buildSignatureSalt(xkcode);
        String r3 = MD5Util.get32MD5Str(r1_r2);
        return digest.equals(r3);
    }

    private static boolean verifyCachedSignature(String xkcode,
            Response httpResponse, String key) throws IOException {

        String xkcodeNumStr = "" + xkcode.substring(0, 1);
        int xkcodeNum = Integer.parseInt(xkcodeNumStr, 16);
        String responseBat = null;

        if (isOddNumber(xkcodeNum)) {
            // The cast fails if the body is a different TypedInput type, which makes the public
            // method return false.
            TypedByteArray strBody = (TypedByteArray) httpResponse.getBody();
            byte[] bs = strBody.getBytes();
            responseBat = new String(bs, "UTF-8");
        } else {
            if (TextUtils.isEmpty(key)) {
                // With no key given, the value comes from RestClient.times for the response URL.
                responseBat = RestClient.times.get(httpResponse.getUrl());
            } else {
                responseBat = key;
            }
        }

        String digest = extractDigest(xkcode);
        String r1 = MD5Util.get32MD5Str(buildDigestKey(responseBat));
        String r1_r2 = r1 + buildSignatureSalt(xkcode);
        String r3 = MD5Util.get32MD5Str(r1_r2);
        return digest.equals(r3);
    }

    /**
     * 构建摘要的key
     * 
     * @return String
     */
    private static String buildDigestKey(String responseBat) {
        String uid = UserSession.getInstance().getUserId();
        DebugLogger.log("DigestUtil:userId", uid);
        // The hashed form is the user ID, a hyphen, then the body. A null user ID or body appears
        // as the text "null".
        return uid + "-" + responseBat;
    }

    private static String buildSignatureSalt(String xkcode) {
        // For a 50-character header, the salt takes ranges 1–5, 46–50, 5–10 and 40–46. That makes
        // 4 + 4 + 5 + 6 = 19 characters.
        return xkcode.substring(1, 5)
                + xkcode.substring(xkcode.length() - 4, xkcode.length())
                + xkcode.substring(5, 10)
                + xkcode.substring(xkcode.length() - 4 - 6,
                        xkcode.length() - 4);
    }

    /**
     * 提取摘要
     */
    private static String extractDigest(String xkcode) {
        // The digest is characters 10 to 42, so the header needs at least 42 characters.
        return xkcode.substring(10, 10 + 32);
    }

    /**
     * 是否奇数
     */
    private static boolean isOddNumber(int num) {
        return num % 2 == 1;
    }

    /**
     * 将服务器返回的输入流转换为String
     */
    public static String readStreamToString(InputStream in) {
        // Reads in 4096-character chunks using the platform default charset. The stream is always
        // closed, and a read error returns whatever text was already read.
        BufferedReader rd = new BufferedReader(new InputStreamReader(in));
        StringBuilder result = new StringBuilder();
        String line = "";
        try {
            char[] buf = new char[4096];
            int n;
            while ((n = rd.read(buf)) != -1) {
                result.append(buf, 0, n);
            }

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                in.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result.toString();
    }

}
