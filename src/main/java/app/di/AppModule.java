package app.di;

import android.app.Application;

import dagger.Module;
import dagger.Provides;

/**
 * Holds the Application that XKApplication hands in, for BaseAppComponent.
 */
@Module
public class AppModule {

  private final Application application;

  public AppModule(Application application) {
    this.application = application;
  }

  @Provides
  Application provideApplication() {
    return application;
  }
}
