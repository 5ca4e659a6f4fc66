/*
 * Static wrappers over android.util.Base64, so callers need no flags.
 */
package com.seltatro.business.protocol.sign;

/**
 * Base64 编解码：解码忽略换行，编码不换行
 */
public class Base64
{
	public static byte[] decode(String str)
	{
		// Malformed input makes the platform decoder throw IllegalArgumentException.
		return android.util.Base64.decode(str, android.util.Base64.DEFAULT);
	}

	public static String encode(byte[] data)
	{
		return android.util.Base64.encodeToString(data, android.util.Base64.NO_WRAP);
	}
}
