/*
 * Fills the injected members of a PurchaseOrderListFragment: injectMembers delegates to
 * injectFragment, which first applies the injector for the TitleBaseBindPresenterFragment base
 * type and then assigns orderListPresenter from the provider. Both collaborators are fixed at
 * construction, whether through the constructor or create.
 */
package com.seltatro.business.module.purchase;

import com.seltatro.business.app.TitleBaseBindPresenterFragment;

import dagger.MembersInjector;
import javax.inject.Provider;
import app.purchase.PurchaseOrderListPresenter;

/**
 * 订单列表界面
 */
public final class OrderListFragmentMembersInjector implements MembersInjector<PurchaseOrderListFragment> {
    private final MembersInjector<TitleBaseBindPresenterFragment<PurchaseOrderListPresenter>> supertypeInjector;
    private final Provider<PurchaseOrderListPresenter> presenterProvider;

    @Override
    public void injectMembers(PurchaseOrderListFragment instance) {
        injectFragment(instance);
    }

    public OrderListFragmentMembersInjector(MembersInjector<TitleBaseBindPresenterFragment<PurchaseOrderListPresenter>> supertypeInjector,
                                                     Provider<PurchaseOrderListPresenter> presenterProvider) {
        // The asserts check arguments only when assertions are enabled. With them off, a null is
        // accepted and fails on the first injectFragment call.
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public void injectFragment(PurchaseOrderListFragment fragment) {
        if (fragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        supertypeInjector.injectMembers(fragment);
        // A presenter is fetched from the provider on each injection, so whether it is shared
        // follows the provider's scope.
        fragment.orderListPresenter = presenterProvider.get();
    }

    public static MembersInjector<PurchaseOrderListFragment> create(MembersInjector<TitleBaseBindPresenterFragment<PurchaseOrderListPresenter>> supertypeInjector,
            Provider<PurchaseOrderListPresenter> presenterProvider) {
        return new OrderListFragmentMembersInjector(supertypeInjector, presenterProvider);
    }
}
