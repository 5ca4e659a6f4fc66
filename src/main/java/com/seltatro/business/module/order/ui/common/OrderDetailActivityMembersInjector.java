/*
 * Dagger members injector for OrderDetailActivity. injectFields first lets the parent activity's
 * injector fill the inherited fields, then sets mPresenter from the provider. The untyped
 * injectMembers casts and forwards to injectFields.
 */
package com.seltatro.business.module.order.ui.common;

import app.order.OrderDetailPresenter;
import com.seltatro.business.app.TitleBaseBindPresenterActivity;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class OrderDetailActivityMembersInjector implements MembersInjector {

    private final MembersInjector<TitleBaseBindPresenterActivity<OrderDetailPresenter>> membersInjector;
    private final Provider<OrderDetailPresenter> presenterProvider;

    @Override
    public void injectMembers(Object o) {
        // An argument that is not an OrderDetailActivity throws ClassCastException here.
        injectFields((OrderDetailActivity) o);
    }

    public OrderDetailActivityMembersInjector(
            MembersInjector<TitleBaseBindPresenterActivity<OrderDetailPresenter>> membersInjector,
            Provider<OrderDetailPresenter> presenterProvider) {
        // Java assert statements are checked only when assertions are enabled, so otherwise a null
        // argument is stored without complaint.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public void injectFields(OrderDetailActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        membersInjector.injectMembers(instance);
        // get() is called on each injection, after the parent injection has run.
        instance.mPresenter = presenterProvider.get();
    }

    public static MembersInjector<OrderDetailActivity> create(
            MembersInjector<TitleBaseBindPresenterActivity<OrderDetailPresenter>> membersInjector,
            Provider<OrderDetailPresenter> presenterProvider) {
        // Returns a new injector typed for OrderDetailActivity.
        return new OrderDetailActivityMembersInjector(membersInjector, presenterProvider);
    }
}
