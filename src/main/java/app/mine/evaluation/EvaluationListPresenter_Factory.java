/*
 * Dagger-style factory for EvaluationListPresenter. Each get or createPresenter call takes a
 * MyService from serviceProvider, constructs a new presenter with it, and then runs
 * membersInjector on that presenter before returning it. create is the static way to build the
 * factory.
 */
package app.mine.evaluation;

import com.seltatro.business.protocol.service.MyService;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class EvaluationListPresenter_Factory implements Factory {
    private final MembersInjector<EvaluationListPresenter> membersInjector;
    private final Provider<MyService> serviceProvider;

    public EvaluationListPresenter_Factory(MembersInjector<EvaluationListPresenter> membersInjector,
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

    public EvaluationListPresenter createPresenter() {
        EvaluationListPresenter presenter = new EvaluationListPresenter(serviceProvider.get());
        membersInjector.injectMembers(presenter);
        return presenter;
    }


    public static Factory<EvaluationListPresenter> create(MembersInjector<EvaluationListPresenter> membersInjector,
                                                   Provider<MyService> serviceProvider) {
        return new EvaluationListPresenter_Factory(membersInjector, serviceProvider);
    }
}
