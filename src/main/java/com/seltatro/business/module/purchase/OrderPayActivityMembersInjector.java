/*
 * Fills the injected members of a PurchaseOrderPayActivity in two steps: the injector for the
 * TitleBaseBindPresenterActivity base type runs first, then mPresenter receives an
 * OrderPayPresenter from the provider. injectMembers is the MembersInjector entry point and just
 * calls injectActivity, while create wraps the constructor.
 */
package com.seltatro.business.module.purchase;

import com.seltatro.business.app.TitleBaseBindPresenterActivity;

import dagger.MembersInjector;
import javax.inject.Provider;
import app.purchase.OrderPayPresenter;

/**
 * 订单支付
 *
 */
public final class OrderPayActivityMembersInjector implements MembersInjector<PurchaseOrderPayActivity> {
    private final MembersInjector<TitleBaseBindPresenterActivity<OrderPayPresenter>> supertypeInjector;
    private final Provider<OrderPayPresenter> presenterProvider;

    @Override
    public void injectMembers(PurchaseOrderPayActivity instance) {
        injectActivity(instance);
    }

    public OrderPayActivityMembersInjector(MembersInjector<TitleBaseBindPresenterActivity<OrderPayPresenter>> supertypeInjector,
                                                     Provider<OrderPayPresenter> presenterProvider) {
        // These null checks depend on assertions being enabled at runtime. When they are disabled,
        // a null injector or provider is stored unchecked.
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public void injectActivity(PurchaseOrderPayActivity activity) {
        // Passing null fails fast with this exception before either injection step runs.
        if (activity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        supertypeInjector.injectMembers(activity);
        activity.mPresenter = presenterProvider.get();
    }

    public static MembersInjector<PurchaseOrderPayActivity> create(MembersInjector<TitleBaseBindPresenterActivity<OrderPayPresenter>> supertypeInjector,
            Provider<OrderPayPresenter> presenterProvider) {
        return new OrderPayActivityMembersInjector(supertypeInjector, presenterProvider);
    }
}
