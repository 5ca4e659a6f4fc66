/*
 * Fills the injected members of a PurchaseOrderDetailActivity: injectMembers forwards to
 * injectActivity, which lets the base TitleBaseBindPresenterActivity injector fill inherited
 * members first and then sets mPresenter from the PurchaseOrderPresenter provider. Callers get an
 * instance from create, which simply calls the constructor.
 */
package com.seltatro.business.module.purchase;

import com.seltatro.business.app.TitleBaseBindPresenterActivity;

import dagger.MembersInjector;
import javax.inject.Provider;
import app.purchase.PurchaseOrderPresenter;

/**
 * 订单详情
 *
 */
public final class OrderDetailActivityMembersInjector implements MembersInjector<PurchaseOrderDetailActivity> {
    private final MembersInjector<TitleBaseBindPresenterActivity<PurchaseOrderPresenter>> supertypeInjector;
    private final Provider<PurchaseOrderPresenter> presenterProvider;

    @Override
    public void injectMembers(PurchaseOrderDetailActivity instance) {
        injectActivity(instance);
    }

    public OrderDetailActivityMembersInjector(MembersInjector<TitleBaseBindPresenterActivity<PurchaseOrderPresenter>> supertypeInjector,
                                                     Provider<PurchaseOrderPresenter> presenterProvider) {
        // The asserts guard only when assertions are switched on; without them null is stored and
        // the failure surfaces at injection time.
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public void injectActivity(PurchaseOrderDetailActivity activity) {
        if (activity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base members are injected before mPresenter is assigned, and a null activity never
        // reaches this step because of the check above.
        supertypeInjector.injectMembers(activity);
        activity.mPresenter = presenterProvider.get();
    }

    public static MembersInjector<PurchaseOrderDetailActivity> create(MembersInjector<TitleBaseBindPresenterActivity<PurchaseOrderPresenter>> supertypeInjector,
            Provider<PurchaseOrderPresenter> presenterProvider) {
        return new OrderDetailActivityMembersInjector(supertypeInjector, presenterProvider);
    }
}
