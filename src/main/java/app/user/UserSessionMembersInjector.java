/*
 * Members injector for UserSession that sets its storage field from a UserPreferences provider. It
 * sits in the same package, which lets it write that protected field, and it asks the provider for
 * a value on each injectMembers call.
 */
package app.user;

public final class UserSessionMembersInjector implements dagger.MembersInjector<UserSession> {
  private final javax.inject.Provider<UserPreferences> provider;

  public UserSessionMembersInjector(javax.inject.Provider<UserPreferences>
          provider) {
    // The assert only runs with assertions enabled; otherwise a null provider shows up later as a
    // NullPointerException in injectMembers.
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public void injectMembers(UserSession instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.storage = provider.get();
  }

  public static dagger.MembersInjector<UserSession> create(
      javax.inject.Provider<UserPreferences> provider) {    
    return new UserSessionMembersInjector(provider);
  }
}
