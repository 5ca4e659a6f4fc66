/*
 * Implements UserPreferences on an app-private SharedPreferences file, storing user, phone and
 * current date as strings under fixed keys. Writes use apply, so they are persisted asynchronously
 * while the getters see the new value at once.
 */
package app.user;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesStorage implements UserPreferences {

    private SharedPreferences prefs;

    public SharedPreferencesStorage(Context context) {
        prefs = context.getSharedPreferences("storageinterface", Context.MODE_PRIVATE);
    }

    public SharedPreferencesStorage(Context context, String suffix) {
        // A suffix selects a separate file; for example suffix "a" uses storageinterface_a,
        // keeping its values apart from the default file.
        prefs = context.getSharedPreferences("storageinterface_" + suffix, Context.MODE_PRIVATE);
    }

    @Override
    public void setUser(String user) {
        prefs.edit().putString("user", user).apply();
    }

    @Override
    public String getUser() {
        // Returns null when no user was stored or after clearUser.
        return prefs.getString("user", null);
    }

    @Override
    public void clearUser() {
        // Removes only the user key; phone and current date remain stored.
        prefs.edit().remove("user").apply();
    }

    @Override
    public void setPhone(String phone) {
        prefs.edit().putString("phone", phone).apply();
    }

    @Override
    public String getPhone() {
        return prefs.getString("phone", null);
    }
    @Override
    public void setCurrentDate(String currentdate) {
        prefs.edit().putString("currentdate", currentdate).apply();
    }

    @Override
    public String getCurrentDate() {
        return prefs.getString("currentdate", null);
    }
}
