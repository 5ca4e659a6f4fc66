/*
 * Fills the injected members of a PurchasePlaceOrderActivity: injectActivity runs the injector for
 * its TitleBaseBindPresenterActivity base type, then sets mPresenter to a PlaceOrderPresenter from
 * the provider, and injectMembers only forwards to it. The factory method create and the
 * constructor produce identical injectors.
 */
package com.seltatro.business.module.purchase;

import com.seltatro.business.app.TitleBaseBindPresenterActivity;

import dagger.MembersInjector;
import javax.inject.Provider;
import app.purchase.PlaceOrderPresenter;

/**
 * 下单页面
 * 
 */
public final class PlaceOrderActivityMembersInjector implements MembersInjector<PurchasePlaceOrderActivity> {
    private final MembersInjector<TitleBaseBindPresenterActivity<PlaceOrderPresenter>> supertypeInjector;
    private final Provider<PlaceOrderPresenter> presenterProvider;

    @Override
    public void injectMembers(PurchasePlaceOrderActivity instance) {
        injectActivity(instance);
    }

    public PlaceOrderActivityMembersInjector(MembersInjector<TitleBaseBindPresenterActivity<PlaceOrderPresenter>> supertypeInjector,
                                                     Provider<PlaceOrderPresenter> presenterProvider) {
        // The asserts only fire when assertions are enabled. Otherwise a null argument surfaces as
        // a failure at the first injection.
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public void injectActivity(PurchasePlaceOrderActivity activity) {
        if (activity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        supertypeInjector.injectMembers(activity);
        // The presenter is assigned after the base injection, and the provider is asked again each
        // time an activity is injected.
        activity.mPresenter = presenterProvider.get();
    }

    public static MembersInjector<PurchasePlaceOrderActivity> create(MembersInjector<TitleBaseBindPresenterActivity<PlaceOrderPresenter>> supertypeInjector,
            Provider<PlaceOrderPresenter> presenterProvider) {
        return new PlaceOrderActivityMembersInjector(supertypeInjector, presenterProvider);
    }
}
