/*
 * Fragment counterpart that gets a presenter from getPresenter when the fragment view is
 * initialised, binds this fragment as its view and clears it in onDestroy. Presenter loading and
 * error callbacks go to the inherited dialog and exception methods.
 */
package com.seltatro.business.app;

import android.view.View;

import com.seltatro.business.protocol.helper.RestError;

import app.presenter2.LoadingView;
import app.presenter2.ViewHolder;

public abstract class TitleBaseBindPresenterFragment<P extends ViewHolder> extends TitleBaseFragment implements
        LoadingView {


    public P presenter;

    @Override
    public void initFragmentView(View container) {
        // A null presenter is never bound or cleared.
        presenter = getPresenter();
        if (presenter != null) {
            presenter.setView(this);
        }
    }

    public abstract P getPresenter();

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.clear();
        }
    }

    @Override
    public void onExceptionDispose(RestError error) {
        commonExceptionDispose(error);
    }

    @Override
    public void onShowLoadingDialog() {
        showLoadingDialog();
    }

    @Override
    public void onDismissLoadingDialog() {
        dismissLoadingDialog();
    }
}
