/*
 * Dagger members injector for H5Activity: it first runs the injector for the
 * TitleBaseBindPresenterActivity base type, then assigns a presenter from the provider to
 * mPresenter. create is a static factory equal to the constructor.
 */
package com.seltatro.business.module.h5;

import com.seltatro.business.app.TitleBaseBindPresenterActivity;

import dagger.MembersInjector;
import javax.inject.Provider;
import app.upload.UploadPresenter;

public final class H5ActivityMembersInjector implements MembersInjector<H5Activity> {
    private final MembersInjector<TitleBaseBindPresenterActivity<UploadPresenter>> parentInjector;
    private final Provider<UploadPresenter> presenterProvider;

    public H5ActivityMembersInjector(MembersInjector<TitleBaseBindPresenterActivity<UploadPresenter>> parentInjector, Provider<UploadPresenter> presenterProvider) {
        // These asserts only run when assertions are enabled; otherwise a null argument is stored
        // and fails later, during injection.
        assert parentInjector != null;
        this.parentInjector = parentInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(H5Activity h5Activity) {
        // A null target is rejected with a message naming the cause instead of failing inside the
        // parent injector.
        if (h5Activity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base-class members go in before the subclass field; get() runs on every injection, so
        // whether the presenter is shared depends on the provider.
        this.parentInjector.injectMembers(h5Activity);
        h5Activity.mPresenter = this.presenterProvider.get();
    }

    public static MembersInjector<H5Activity> create(MembersInjector<TitleBaseBindPresenterActivity<UploadPresenter>> parentInjector, Provider<UploadPresenter> presenterProvider) {
        return new H5ActivityMembersInjector(parentInjector, presenterProvider);
    }
}
