/*
 * Fills the injected members of a PurchaseGoodsDetailActivity: injectMembers hands the instance to
 * injectActivity, which first runs the injector for the TitleBaseBindPresenterActivity base type
 * and then assigns mPresenter from the presenter provider. Instances are made through create or
 * the public constructor and hold both collaborators for their whole life.
 */
package com.seltatro.business.module.purchase;

import com.seltatro.business.app.TitleBaseBindPresenterActivity;

import dagger.MembersInjector;
import javax.inject.Provider;
import app.purchase.PurchaseGoodsDetailPresenter;

/**
 * 商品详情
 *
 */
public final class GoodsDetailActivityMembersInjector implements MembersInjector<PurchaseGoodsDetailActivity> {
    private final MembersInjector<TitleBaseBindPresenterActivity<PurchaseGoodsDetailPresenter>> supertypeInjector;
    private final Provider<PurchaseGoodsDetailPresenter> presenterProvider;

    @Override
    public void injectMembers(PurchaseGoodsDetailActivity instance) {
        injectActivity(instance);
    }

    public GoodsDetailActivityMembersInjector(MembersInjector<TitleBaseBindPresenterActivity<PurchaseGoodsDetailPresenter>> supertypeInjector,
                                                     Provider<PurchaseGoodsDetailPresenter> presenterProvider) {
        // These asserts take effect only when assertions are enabled at runtime; otherwise a null
        // argument is kept and fails at the first injection.
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public void injectActivity(PurchaseGoodsDetailActivity activity) {
        if (activity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Inherited members are filled before mPresenter, so the subclass assignment comes last.
        supertypeInjector.injectMembers(activity);
        activity.mPresenter = presenterProvider.get();
    }

    public static MembersInjector<PurchaseGoodsDetailActivity> create(MembersInjector<TitleBaseBindPresenterActivity<PurchaseGoodsDetailPresenter>> supertypeInjector,
                                                                 Provider<PurchaseGoodsDetailPresenter> presenterProvider) {
        return new GoodsDetailActivityMembersInjector(supertypeInjector, presenterProvider);
    }
}
