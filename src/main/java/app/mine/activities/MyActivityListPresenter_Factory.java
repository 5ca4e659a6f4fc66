/*
 * Dagger-style factory for MyActivityListPresenter. Each get or createPresenter call takes a
 * MyService from serviceProvider, constructs a new presenter with it, and then runs
 * membersInjector on that presenter before returning it. create is the static way to build the
 * factory.
 */
package app.mine.activities;

import com.seltatro.business.protocol.service.MyService;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyActivityListPresenter_Factory implements Factory {
    private final MembersInjector<MyActivityListPresenter> membersInjector;
    private final Provider<MyService> serviceProvider;

    public MyActivityListPresenter_Factory(MembersInjector<MyActivityListPresenter> membersInjector,
                                            Provider<MyService> serviceProvider) {
        // These are Java asserts, so they run only when assertions are enabled. Otherwise a null
        // argument is stored and fails later, when a presenter is built.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert serviceProvider != null;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public Object get() {
        return createPresenter();
    }

    public MyActivityListPresenter createPresenter() {
        MyActivityListPresenter presenter = new MyActivityListPresenter(serviceProvider.get());
        membersInjector.injectMembers(presenter);
        return presenter;
    }


    public static Factory<MyActivityListPresenter> create(MembersInjector<MyActivityListPresenter> membersInjector,
                                                   Provider<MyService> serviceProvider) {
        return new MyActivityListPresenter_Factory(membersInjector, serviceProvider);
    }
}
