/*
 * Decides where a tap on a chain store's withdraw area leads, based on the signed-in user's
 * settlement flag read from UserSession.
 */
package com.seltatro.business.module.mine.adapter;

import android.content.Intent;
import android.view.View;

import com.seltatro.business.module.h5.H5Activity;
import com.seltatro.business.module.mine.bean.ChainStoreListDataBean;
import com.seltatro.business.module.mine.ui.chainstore.NoSettlePermissionActivity;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import app.user.UserSession;

class ChainWithdrawClickListener implements View.OnClickListener {
    final ChainStoreListAdapter adapter;
    final ChainStoreListDataBean bean;

    ChainWithdrawClickListener(ChainStoreListAdapter chainStoreListAdapter, ChainStoreListDataBean chainStoreListDataBean) {
        this.adapter = chainStoreListAdapter;
        this.bean = chainStoreListDataBean;
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        // Without settlement permission, show the explanation page instead of the withdraw page
        if (UserSession.getInstance().getSettlement() == 1) {
            // Only a settlement value of exactly 1 opens the row's draw URL in H5Activity; every
            // other value takes the else branch.
            H5Activity.launch(this.adapter.context, this.bean.getDrawUrl());
        } else {
            Intent intent = new Intent();
            intent.setClass(this.adapter.context, NoSettlePermissionActivity.class);
            // The permission page is started with no extras, so it does not depend on which row
            // was tapped.
            this.adapter.context.startActivity(intent);
        }
        NBSEventTraceEngine.onClickEventExit();
    }
}
