/*
 * Hashes a string to MD5 hex, which Signer uses to build request signatures.
 */
package com.seltatro.business.protocol.sign;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Util
{
	/**
	 * The MD5 digest of the string's UTF-8 bytes as 32 lower-case hex characters.
	 */
	public static String get32MD5Str(String str)
	{
		try
		{
			byte[] digest = MessageDigest.getInstance("MD5").digest(str.getBytes("UTF-8"));
			StringBuilder hex = new StringBuilder(32);
			for (byte b : digest)
			{
				// Masking each nibble with 0xf drops the sign bits, so byte -1 (0xff) becomes
				// "ff"; forDigit gives lower case.
				hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
			}
			return hex.toString();
		}
		catch (NoSuchAlgorithmException | UnsupportedEncodingException e)
		{
			// MD5 and UTF-8 are required on every Java platform, so this is not expected to run.
			throw new IllegalStateException(e);
		}
	}
}
