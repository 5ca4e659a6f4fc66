/*
 * Returns the app-private SharedPreferences file of the given name, which Android creates when it
 * does not exist yet.
 */
package common;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 按文件名取应用私有的 SharedPreferences
 */
public class PreferenceHelper {

    public static SharedPreferences getPreferences(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
