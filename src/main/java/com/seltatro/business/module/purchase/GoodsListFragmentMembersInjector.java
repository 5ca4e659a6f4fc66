/*
 * Fills the injected members of a PurchaseGoodsListFragment: injectMembers passes the fragment to
 * injectFragment, which runs the injector for the TitleBaseBindPresenterFragment base type and
 * then stores a presenter from the provider in goodsListPresenter. The static create method and
 * the constructor both yield a ready injector.
 */
package com.seltatro.business.module.purchase;

import com.seltatro.business.app.TitleBaseBindPresenterFragment;

import dagger.MembersInjector;
import javax.inject.Provider;
import app.purchase.GoodsListPresenter;

public final class GoodsListFragmentMembersInjector implements MembersInjector<PurchaseGoodsListFragment> {
    private final MembersInjector<TitleBaseBindPresenterFragment<GoodsListPresenter>> supertypeInjector;
    private final Provider<GoodsListPresenter> presenterProvider;

    @Override
    public void injectMembers(PurchaseGoodsListFragment instance) {
        injectFragment(instance);
    }

    public GoodsListFragmentMembersInjector(MembersInjector<TitleBaseBindPresenterFragment<GoodsListPresenter>> supertypeInjector,
                                                     Provider<GoodsListPresenter> presenterProvider) {
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public void injectFragment(PurchaseGoodsListFragment fragment) {
        // A null fragment is rejected before either step, so no partial injection takes place.
        if (fragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        supertypeInjector.injectMembers(fragment);
        // The provider is queried on every injection, so whether two fragments share one presenter
        // depends on the provider's scope.
        fragment.goodsListPresenter = presenterProvider.get();
    }

    public static MembersInjector<PurchaseGoodsListFragment> create(MembersInjector<TitleBaseBindPresenterFragment<GoodsListPresenter>> supertypeInjector,
            Provider<GoodsListPresenter> presenterProvider) {
        return new GoodsListFragmentMembersInjector(supertypeInjector, presenterProvider);
    }
}
