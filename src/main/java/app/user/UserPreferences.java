/*
 * Declares string getters and setters for user, phone and current date, with clearUser marked
 * @Remove for Treasure preferences generation.
 */
package app.user;

import com.baoyz.treasure.Preferences;
import com.baoyz.treasure.Remove;

@Preferences
public interface UserPreferences {

    void setUser(String user);
    String getUser();
    @Remove
    void clearUser();

    void setPhone(String phone);
    String getPhone();

    void setCurrentDate(String df);
    String getCurrentDate();
}
