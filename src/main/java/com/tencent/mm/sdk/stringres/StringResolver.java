/*
 * Resolves strings that start with "!" by decoding a length-prefixed part, appending the rest and
 * caching the result. Strings without "!" pass through unchanged, and any exception returns "[td]"
 * plus the text seen so far.
 */
package com.tencent.mm.sdk.stringres;

import codec.StringDecoder;

public final class StringResolver
{
    private StringDecoder decoder;
    private MemoryCache<String, String> cache;
    
    // 解码值
    public final String resolve(String key)
    {
        // 去掉前缀"!"后的内容，异常时用于拼接返回值
        String body = key;
        
        try
        {
            if ( !key.startsWith("!") )
            {
                return key;
            }
            
            // 检查key是否已存在cache
            if ( cache.contains(key) )
            {
                return cache.get(key);
            }
            
            body = key.substring(1);
            final String[] keyParts = body.split("@");
            
            if (keyParts.length > 1)
            {
                // The form is !<len>@<encoded><plain>. For "!3@abcxyz", len is 3, the encoded part
                // is "abc", and "xyz" is appended after decoding. Because lengths are used, the
                // encoded part may itself contain '@'.
                final int valueLen = Integer.valueOf(keyParts[0]);
                // 获取待解码键
                final String encodedValue = body.substring(keyParts[0].length() + 1, keyParts[0].length() + 1 + valueLen);
                // 获取普通键值
                final String plainValue = body.substring(keyParts[0].length() + 1 + valueLen);
                // 解码加密键，合并普通键，返回到调用处
                final String value = decoder.decode(encodedValue) + plainValue;
                // 更新内存键值缓存
                cache.put(key, value);
                return value;
            }
            
            // Without '@', or with only a trailing one as in "!5@", split yields one part, and the
            // body "5@" is returned uncached.
            return body;
        }
        // 解码异常，打印堆栈
        catch (final Exception e)
        {
            e.printStackTrace();
        }
        
        return "[td]" + body;
    }
}
