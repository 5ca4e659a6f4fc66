/*
 * Adapts a BaseAppComponent into a Dagger Factory so ServiceComponentImpl can hold the application
 * as a provider. Each get asks the component again and throws NullPointerException on a null
 * result.
 */
package app.inject;

import android.app.Application;

import dagger.internal.Factory;

final class ApplicationProvider implements Factory<Application> {
  private final BaseAppComponent appComponent;

  final ServiceComponentImpl serviceComponent;

  final ServiceComponentImpl.ServiceComponentBuilder builder;

  ApplicationProvider(ServiceComponentImpl serviceComponent, ServiceComponentImpl.ServiceComponentBuilder builder) {
    this.serviceComponent = serviceComponent;
    this.builder = builder;
    // Copied from the builder once, so applicationComponent must already be set when this is
    // constructed; the builder's build checks that first.
    this.appComponent = builder.applicationComponent;
  }
  @Override
  public Application get() {
    return getApplication();
  }
  public Application getApplication() {
    Application  rlt = appComponent.getApplication();
    if(null == rlt){
      throw new NullPointerException(
              "Cannot return null from a non-@Nullable component method");
    }
    return rlt;
  }
}
