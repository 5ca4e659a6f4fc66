/*
 * Injects a CheaperActivity for the dependency-injection library. It delegates first to the
 * injector of the presenter activity base class and then assigns mPresenter from a provider.
 * injectMembers forwards to injectActivity, and create is the factory that pairs the two
 * collaborators.
 */
package com.seltatro.business.module.mine.ui.cheaper;

import app.presenter.CheaperPresenter;

public final class CheaperActivity_MembersInjector implements dagger.MembersInjector<com.seltatro.business.module.mine.ui.cheaper.CheaperActivity> {
    private final dagger.MembersInjector<com.seltatro.business.app.TitleBaseBindPresenterActivity<CheaperPresenter>> parentInjector;
    private final javax.inject.Provider<CheaperPresenter> presenterProvider;

    @Override
    public void injectMembers(com.seltatro.business.module.mine.ui.cheaper.CheaperActivity instance) {
        injectActivity(instance);
    }

    public CheaperActivity_MembersInjector(dagger.MembersInjector<com.seltatro.business.app.TitleBaseBindPresenterActivity<CheaperPresenter>> p, javax.inject.Provider<CheaperPresenter> p2) {
        super();
        // These null checks take effect only with assertions enabled; otherwise a null shows up
        // later as a NullPointerException during injection.
        assert (p) != null;
        parentInjector = p;
        assert (p2) != null;
        presenterProvider = p2;
    }

    public void injectActivity(com.seltatro.business.module.mine.ui.cheaper.CheaperActivity instance) {
        if ((instance) == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base-class fields are injected before the presenter, and the provider is asked anew on
        // each injection.
        parentInjector.injectMembers(instance);
        (instance.mPresenter) = (presenterProvider.get());
    }

    public static dagger.MembersInjector<com.seltatro.business.module.mine.ui.cheaper.CheaperActivity> create(dagger.MembersInjector<com.seltatro.business.app.TitleBaseBindPresenterActivity<CheaperPresenter>> p1, javax.inject.Provider<CheaperPresenter> p2) {
        return new com.seltatro.business.module.mine.ui.cheaper.CheaperActivity_MembersInjector(p1, p2);
    }
}
