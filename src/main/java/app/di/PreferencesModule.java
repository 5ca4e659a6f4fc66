package app.di;

import app.user.SharedPreferencesStorage;
import app.user.UserPreferences;

import com.seltatro.business.app.XKApplication;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

/**
 * The stored user of UserSession, kept in the app's shared preferences.
 */
@Module
public class PreferencesModule {

  @Provides
  @Singleton
  UserPreferences providePreferences() {
    return new SharedPreferencesStorage(XKApplication.getInstance());
  }
}
