package cache;

import java.util.HashMap;
import java.util.Map;

/**
 * 请求 url 到响应内容的缓存，SignatureVerifier.verifySignature 在 xkcode 首位为偶数时读取
 */
public class ResponseCache {
    public static Map<String, String> responseCache = new HashMap<String, String>();
}
