package com.seltatro.business.protocol.sign;

import java.util.Map;
import java.util.TreeMap;

/**
 * Signs a request: the MD5 of its content (the query parameters sorted by name, or the body) joined
 * with the request path. The path is the url without scheme, host, query and leading slash, so
 * "https://host/care/login/3.0?a=1" and "care/login/3.0" sign alike.
 */
public class Signer
{
	public String getSign(Map<String, ?> params, String url)
	{
		return getRealSign(map2String(params), url);
	}

	public static String getRealSign(String content, String url)
	{
		return MD5Util.get32MD5Str((content == null ? "" : content) + "&" + path(url));
	}

	/** "a=1&b=2", the entries sorted by name. */
	public static String map2String(Map<String, ?> params)
	{
		StringBuilder sb = new StringBuilder();
		for (Map.Entry<String, ?> entry : new TreeMap<String, Object>(params).entrySet())
		{
			if (sb.length() > 0)
				sb.append('&');
			sb.append(entry.getKey()).append('=').append(entry.getValue());
		}
		return sb.toString();
	}

	static String path(String url)
	{
		String path = url == null ? "" : url;
		int scheme = path.indexOf("://");
		if (scheme >= 0)
		{
			int slash = path.indexOf('/', scheme + 3);
			path = slash < 0 ? "" : path.substring(slash);
		}
		int query = path.indexOf('?');
		if (query >= 0)
			path = path.substring(0, query);
		while (path.startsWith("/"))
			path = path.substring(1);
		return path;
	}
}
