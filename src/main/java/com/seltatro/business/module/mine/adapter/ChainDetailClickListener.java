/*
 * Opens the chain store detail screen when a row's more area is tapped, passing that row's bean
 * along in the intent; ChainStoreListAdapter creates one per bound row and supplies the context
 * used to start it.
 */
package com.seltatro.business.module.mine.adapter;

import android.content.Intent;
import android.view.View;

import com.seltatro.business.module.mine.bean.ChainStoreListDataBean;
import com.seltatro.business.module.mine.ui.chainstore.ChainStoreDetailActivity;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class ChainDetailClickListener implements View.OnClickListener {
    final ChainStoreListAdapter adapter;
    final ChainStoreListDataBean bean;

    ChainDetailClickListener(ChainStoreListAdapter chainStoreListAdapter, ChainStoreListDataBean chainStoreListDataBean) {
        this.adapter = chainStoreListAdapter;
        this.bean = chainStoreListDataBean;
    }

    @Override
    public void onClick(View view) {
        // The tracer's enter and exit calls bracket the handler body, so the work between them is
        // reported as part of this click.
        NBSEventTraceEngine.onClickEventEnter(view, this);
        Intent intent = new Intent(this.adapter.context, ChainStoreDetailActivity.class);
        // A receiver must use the key chain_detail to read the bean back; putExtra only accepts
        // the bean because its type is Parcelable or Serializable.
        intent.putExtra("chain_detail", this.bean);
        this.adapter.context.startActivity(intent);
        NBSEventTraceEngine.onClickEventExit();
    }
}
