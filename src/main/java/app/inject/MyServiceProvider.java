/*
 * Adapts the builder's ServiceComponent into a Dagger Factory for MyService, so
 * FragmentComponentImpl can pass it to five presenter factories. Every get asks the component
 * again and throws NullPointerException if it returns null.
 */
package app.inject;

import com.seltatro.business.protocol.service.MyService;

import dagger.internal.Factory;

final class MyServiceProvider implements Factory<MyService> {
  private final ServiceComponent appComponent;

  final FragmentComponentImpl fragmentComponent;

  final FragmentComponentImpl.FragmentComponentBuilder builder;

  MyServiceProvider(FragmentComponentImpl fragmentComponent, FragmentComponentImpl.FragmentComponentBuilder builder) {
    this.fragmentComponent = fragmentComponent;
    this.builder = builder;
    // Copied once at construction, so baseComponent must already be set; FragmentComponentImpl's
    // build ensures that.
    this.appComponent = builder.baseComponent;
  }
  @Override
  public MyService get() {
    return getMyService();
  }
  public MyService getMyService() {
    MyService  rlt = appComponent.getMyService();
    if(null == rlt){
      throw new NullPointerException(
              "Cannot return null from a non-@Nullable component method");
    }
    return rlt;
  }
}
