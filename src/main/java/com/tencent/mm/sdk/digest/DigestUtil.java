/*
 * Computes a byte signature from an optional secret, an int and an app key through an MD5 helper.
 */
package com.tencent.mm.sdk.digest;

import com.seltatro.business.protocol.sign.MD5Util;

public final class DigestUtil
{
    /**
     * 计算签名。
     * 
     * @param appSecret String
     * @param plainText int
     * @param appKey String
     * @return byte[]
     */
    public static byte[] computeSignature(final String appSecret, int plainText, String appKey)
    {
        final StringBuffer buffer = new StringBuffer();
        
        if (appSecret != null)
        {
            buffer.append(appSecret);
        }
        
        buffer.append(plainText).append(appKey).append("mMcShCsTr");
        
        // Only characters at indexes 1 to 8 are hashed, so nothing past index 8 affects the
        // result. The fixed nine-character suffix keeps the buffer long enough for this substring.
        return MD5Util.get32MD5Str(buffer.toString().substring(1, 9)).getBytes();
    }
}
