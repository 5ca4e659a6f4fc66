/*
 * Injects a ChainStoreActivity for the dependency-injection library. It runs the injector for the
 * presenter activity base class first, then sets mPresenter from a provider. injectMembers simply
 * forwards to injectActivity, and the static create method builds the injector from those two
 * parts.
 */
package com.seltatro.business.module.mine.ui.chainstore;

import app.presenter.ChainStorePresenter;

public final class ChainStoreActivity_MembersInjector implements dagger.MembersInjector<com.seltatro.business.module.mine.ui.chainstore.ChainStoreActivity> {
    private final dagger.MembersInjector<com.seltatro.business.app.TitleBaseBindPresenterActivity<ChainStorePresenter>> parentInjector;
    private final javax.inject.Provider<ChainStorePresenter> presenterProvider;

    @Override
    public void injectMembers(com.seltatro.business.module.mine.ui.chainstore.ChainStoreActivity instance) {
        injectActivity(instance);
    }

    public ChainStoreActivity_MembersInjector(dagger.MembersInjector<com.seltatro.business.app.TitleBaseBindPresenterActivity<ChainStorePresenter>> p, javax.inject.Provider<ChainStorePresenter> p2) {
        super();
        // Like the check below, this runs only when assertions are enabled; otherwise a null
        // surfaces later as a NullPointerException in injectActivity.
        assert (p) != null;
        parentInjector = p;
        assert (p2) != null;
        presenterProvider = p2;
    }

    public void injectActivity(com.seltatro.business.module.mine.ui.chainstore.ChainStoreActivity instance) {
        if ((instance) == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base-class members are filled before the presenter. The presenter is requested from the
        // provider on every injection rather than cached here.
        parentInjector.injectMembers(instance);
        (instance.mPresenter) = (presenterProvider.get());
    }

    public static dagger.MembersInjector<com.seltatro.business.module.mine.ui.chainstore.ChainStoreActivity> create(dagger.MembersInjector<com.seltatro.business.app.TitleBaseBindPresenterActivity<ChainStorePresenter>> p1, javax.inject.Provider<ChainStorePresenter> p2) {
        return new com.seltatro.business.module.mine.ui.chainstore.ChainStoreActivity_MembersInjector(p1, p2);
    }
}
