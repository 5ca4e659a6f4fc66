/*
 * Injects a ChainOrderFragment for the dependency-injection library. It first runs the injector
 * for the shared presenter fragment base class, then fills the fragment's presenter field from a
 * provider. injectMembers and injectFields do the same work, and create is the factory that builds
 * the injector.
 */
package com.seltatro.business.module.mine.ui.chainstore;

import app.presenter.OrderListPresenter;

public final class ChainOrderFragment_MembersInjector implements dagger.MembersInjector<com.seltatro.business.module.mine.ui.chainstore.ChainOrderFragment> {
    private final dagger.MembersInjector<com.seltatro.business.app.TitleBaseBindPresenterFragment<OrderListPresenter>> parentInjector;
    private final javax.inject.Provider<OrderListPresenter> presenterProvider;

    @Override
    public void injectMembers(com.seltatro.business.module.mine.ui.chainstore.ChainOrderFragment instance) {
        injectFields(instance);
    }

    public ChainOrderFragment_MembersInjector(dagger.MembersInjector<com.seltatro.business.app.TitleBaseBindPresenterFragment<OrderListPresenter>> p, javax.inject.Provider<OrderListPresenter> p2) {
        super();
        // These checks run only when Java assertions are enabled; otherwise a null argument is
        // stored and shows up as a NullPointerException once injectFields uses it.
        assert (p) != null;
        parentInjector = p;
        assert (p2) != null;
        presenterProvider = p2;
    }

    public void injectFields(com.seltatro.business.module.mine.ui.chainstore.ChainOrderFragment instance) {
        if ((instance) == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The base class is injected before the presenter field. Each call asks the provider
        // again, so whether fragments share one presenter depends on the provider.
        parentInjector.injectMembers(instance);
        (instance.presenter) = (presenterProvider.get());
    }

    public static dagger.MembersInjector<com.seltatro.business.module.mine.ui.chainstore.ChainOrderFragment> create(dagger.MembersInjector<com.seltatro.business.app.TitleBaseBindPresenterFragment<OrderListPresenter>> p1, javax.inject.Provider<OrderListPresenter> p2) {
        return new com.seltatro.business.module.mine.ui.chainstore.ChainOrderFragment_MembersInjector(p1, p2);
    }
}
