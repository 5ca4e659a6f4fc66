/*
 * Writes the device model, OS release, screen size, default locale and, optionally, a thread name
 * into a given JSON object. Each value goes through JsonUtil, so an empty value leaves its key
 * out.
 */
package statutil;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Locale;

// 运行环境信息：机型、系统版本、屏幕、语言，以及给定线程的名称
public class EventExtras
{
    private final Context context;

    public EventExtras(final Context context)
    { this.context = context; }

    public void fill(final JSONObject json, final Thread thread) throws JSONException
    {
        final DisplayMetrics dm = this.context.getResources().getDisplayMetrics();
        JsonUtil.putString(json, "md", Build.MODEL);
        JsonUtil.putString(json, "ov", Build.VERSION.RELEASE);
        // Width and height in pixels joined by an asterisk, e.g. 1080*1920.
        JsonUtil.putString(json, "sr", dm.widthPixels + "*" + dm.heightPixels);
        JsonUtil.putString(json, "lg", Locale.getDefault().toString());
        // With a null thread the tn key is simply absent.
        if (thread != null)
        {
            JsonUtil.putString(json, "tn", thread.getName());
        }
    }
}
