/*
 * Puts a string only when it is non-null and non-empty, and whitespace alone still counts as
 * content; a JSONException is printed and swallowed.
 */
package statutil;

import org.json.JSONException;
import org.json.JSONObject;

// JSON 工具：只写入非空字符串
public class JsonUtil
{
    public static void putString(final JSONObject json, final String key, final String value)
    {
        if (value == null || value.length() == 0)
        {
            return;
        }
        try
        {
            json.put(key, value);
        }
        catch (final JSONException e)
        {
            e.printStackTrace();
        }
    }
}
