/*
 * Dagger members injector for QuotationListActivity. It first runs the injector for the base
 * activity's fields and then sets mPresenter from the provider. create is the factory that builds
 * it.
 */
package com.seltatro.business.module.quotation;

import com.seltatro.business.app.TitleBaseBindPresenterActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.quotation.presenter.QuotationPresenter;

public final class QuotationListActivityMembersInjector implements MembersInjector<QuotationListActivity> {
    private final MembersInjector<TitleBaseBindPresenterActivity<QuotationPresenter>> membersInjector;
    private final Provider<QuotationPresenter> presenterProvider;

    public QuotationListActivityMembersInjector(
            MembersInjector<TitleBaseBindPresenterActivity<QuotationPresenter>> membersInjector,
            Provider<QuotationPresenter> presenterProvider) {
        // These assert checks run only when assertions are enabled; otherwise null arguments are
        // stored as given.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(QuotationListActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The base class fields are injected before the subclass's own mPresenter field.
        membersInjector.injectMembers(instance);
        // presenterProvider.get() is called on every injection, so the provider's scoping decides
        // whether the presenter instance is shared.
        instance.mPresenter = presenterProvider.get();
    }

    public static MembersInjector<QuotationListActivity> create(
            MembersInjector<TitleBaseBindPresenterActivity<QuotationPresenter>> membersInjector,
            Provider<QuotationPresenter> presenterProvider) {
        return new QuotationListActivityMembersInjector(membersInjector, presenterProvider);
    }
}
