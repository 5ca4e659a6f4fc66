/*
 * Dagger factory for the UserPreferences binding. get() delegates to PreferencesModule, and this
 * class keeps no instance, so any single-instance reuse must come from outside it.
 */
package app.di;

import app.user.UserPreferences;

import dagger.internal.Factory;

public final class PreferencesModule_ProvidePreferencesFactory implements Factory<UserPreferences> {
  private final PreferencesModule module;

  public PreferencesModule_ProvidePreferencesFactory(PreferencesModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public UserPreferences get() {
    // providePreferences builds a new SharedPreferencesStorage from XKApplication.getInstance() on
    // every call.
    UserPreferences provided = module.providePreferences();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<UserPreferences> create(PreferencesModule module) {
    return new PreferencesModule_ProvidePreferencesFactory(module);
  }
}
