/*
 * Adapts the builder's ServiceComponent into a Dagger Factory for UserService, the service
 * FragmentComponentImpl passes to the first-page presenter factory. Each get asks the component
 * again and throws NullPointerException if it returns null.
 */
package app.inject;

import com.seltatro.business.protocol.service.UserService;

import dagger.internal.Factory;

final class UserServiceProvider implements Factory<UserService> {
  private final ServiceComponent appComponent;

  final FragmentComponentImpl fragmentComponent;

  final FragmentComponentImpl.FragmentComponentBuilder builder;

  UserServiceProvider(FragmentComponentImpl fragmentComponent, FragmentComponentImpl.FragmentComponentBuilder builder) {
    this.fragmentComponent = fragmentComponent;
    this.builder = builder;
    // Copied once at construction; FragmentComponentImpl's build has already ensured baseComponent
    // is non-null.
    this.appComponent = builder.baseComponent;
  }
  @Override
  public UserService get() {
    return getUserService();
  }
  public UserService getUserService() {
    UserService  rlt = appComponent.getUserService();
    if(null == rlt){
      throw new NullPointerException(
              "Cannot return null from a non-@Nullable component method");
    }
    return rlt;
  }
}
