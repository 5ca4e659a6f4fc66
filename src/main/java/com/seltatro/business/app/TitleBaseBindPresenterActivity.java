/*
 * Adds a presenter to TitleBaseActivity: getPresenter supplies it in initActivity, it receives
 * this activity as its view, and it is cleared on destroy. Loading and error callbacks from the
 * presenter map onto the inherited loading dialog and exception handling.
 */
package com.seltatro.business.app;

import android.view.View;

import com.seltatro.business.protocol.helper.RestError;

import app.presenter2.LoadingView;
import app.presenter2.ViewHolder;

public abstract class TitleBaseBindPresenterActivity<P extends ViewHolder> extends TitleBaseActivity implements
        LoadingView {

    public P mPresenter;

    @Override
    public void initActivity(View container) {
        // A null presenter skips both binding and clearing.
        mPresenter = getPresenter();
        if (mPresenter != null) {
            mPresenter.setView(this);
        }
    }

    public abstract P getPresenter();

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.clear();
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
