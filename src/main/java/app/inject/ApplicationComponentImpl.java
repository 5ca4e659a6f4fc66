/*
 * Builds a component that hands out the Android Application object. The nested builder must
 * receive an AppModule before build, and initialize wraps that module's factory in a Dagger
 * ScopedProvider so getApplication returns one cached instance.
 */
package app.inject;

import android.app.Application;

import app.di.AppModule;
import app.di.AppModule_ProvideApplicationFactory;

public final class ApplicationComponentImpl implements BaseAppComponent {
  private javax.inject.Provider<Application> applicationProvider;

  private ApplicationComponentImpl(ApplicationComponentBuilder builder) {  assert builder != null;  initialize(builder);  }

  public static ApplicationComponentBuilder builder() {  
    return new ApplicationComponentBuilder();  
  }

  private void initialize(final ApplicationComponentBuilder builder) {
    // ScopedProvider calls the module factory on the first get and returns that same object
    // afterwards, so every caller of getApplication shares it.
    this.applicationProvider = dagger.internal.ScopedProvider.create(AppModule_ProvideApplicationFactory.create(builder.applicationModule));}

  @Override
  public Application  getApplication() {  
    return applicationProvider.get()  ;
  }

  public static final class ApplicationComponentBuilder {
    private AppModule applicationModule;
    
    private ApplicationComponentBuilder() {}
    
    public BaseAppComponent build() {
      // Fails here rather than passing a null module into initialize, where it would reach the
      // factory.
      if (applicationModule == null) {
        throw new IllegalStateException("applicationModule must be set");
      }
      return new ApplicationComponentImpl(this);
    }
    
    public ApplicationComponentBuilder setApplicationModule(AppModule applicationModule) {
      if (applicationModule == null) {
        throw new NullPointerException("applicationModule");
      }
      this.applicationModule = applicationModule;
      return this;
    }
  }
}
