/*
 * Builds DataReportPresenter instances for dependency injection: a MyService from the provider
 * goes to the constructor, then the MembersInjector completes the object. get() goes through
 * createInstance().
 */
package mine.datareport.presenter;

import com.seltatro.business.protocol.service.MyService;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataReportPresenter_Factory implements Factory {
  private final MembersInjector<DataReportPresenter> membersInjector;

  private final Provider<MyService> myServiceProvider;

  @Override
public Object get(){
    return createInstance();
  }

  public DataReportPresenter_Factory(
      MembersInjector<DataReportPresenter> membersInjector, 
      Provider<MyService> myServiceProvider) {
    // Enforced only when assertions are enabled; otherwise a null is kept and fails on the first
    // createInstance.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert myServiceProvider != null;
    this.myServiceProvider = myServiceProvider;
  }

  public DataReportPresenter createInstance() {
    // Each call creates a new presenter and reads MyService from the provider again; member
    // injection follows the constructor.
    DataReportPresenter instance =
        new DataReportPresenter(myServiceProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<DataReportPresenter> create(
      MembersInjector<DataReportPresenter> membersInjector, 
      Provider<MyService> myServiceProvider) {
    return new DataReportPresenter_Factory(membersInjector, myServiceProvider);
  }

}
