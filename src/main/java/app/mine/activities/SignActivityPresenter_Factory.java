/*
 * Dagger-style factory for SignActivityPresenter. Each get or createPresenter call takes a
 * MyService from serviceProvider, constructs a new presenter with it, and then runs
 * membersInjector on that presenter before returning it. create is the static way to build the
 * factory.
 */
package app.mine.activities;

import com.seltatro.business.protocol.service.MyService;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignActivityPresenter_Factory implements Factory {
    private final MembersInjector<SignActivityPresenter> membersInjector;
    private final Provider<MyService> serviceProvider;

    public SignActivityPresenter_Factory(MembersInjector<SignActivityPresenter> membersInjector,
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

    public SignActivityPresenter createPresenter() {
        SignActivityPresenter presenter = new SignActivityPresenter(serviceProvider.get());
        membersInjector.injectMembers(presenter);
        return presenter;
    }
    public static Factory<SignActivityPresenter> create(MembersInjector<SignActivityPresenter> membersInjector,
                                                   Provider<MyService> serviceProvider) {
        return new SignActivityPresenter_Factory(membersInjector, serviceProvider);
    }
}
