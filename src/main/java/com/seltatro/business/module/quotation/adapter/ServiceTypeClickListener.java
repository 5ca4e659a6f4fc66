/*
 * Handles the button on open orders in status 1501. It asks the user to confirm the service is
 * finished, and on confirm it opens the quote screen for the level-one service type through
 * TakeCareDialogListener, PaintDialogListener or TyreDialogListener. Cancel only closes the
 * dialog, and service types other than 2, 4 and 7 show no dialog.
 */
package com.seltatro.business.module.quotation.adapter;

import android.support.v7.app.AlertDialog;
import android.view.View;

import com.seltatro.business.module.quotation.bean.QuotationListDataBean;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class ServiceTypeClickListener implements View.OnClickListener {

    /**
     * Package-private so the dialog listeners, which receive this object, can read the context and
     * order.
     */
    final QuotationListAdapter adapter;

    final QuotationListDataBean bean;

    ServiceTypeClickListener(QuotationListAdapter adapter, QuotationListDataBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        // The three dialogs differ only in their confirm listener: 2 maps to take-care, 4 to paint
        // and 7 to tyre.
        if (bean.getLv1ServiceType() == 2) {
            new AlertDialog.Builder(adapter.context).setTitle("温馨提示")
                    .setMessage("请确认您已为该车主提供服务，服务完成后才可以修改订单金额哦！")
                    .setPositiveButton("确认", new TakeCareDialogListener(this))
                    .setNegativeButton("取消", null)
                    .show();
        } else if (bean.getLv1ServiceType() == 4) {
            new AlertDialog.Builder(adapter.context)
                    .setTitle("温馨提示")
                    .setMessage("请确认您已为该车主提供服务，服务完成后才可以修改订单金额哦！")
                    .setPositiveButton("确认", new PaintDialogListener(this))
                    .setNegativeButton("取消", null)
                    .show();
        }else if(bean.getLv1ServiceType() == 7){
            new AlertDialog.Builder(adapter.context).setTitle("温馨提示")
                    .setMessage("请确认您已为该车主提供服务，服务完成后才可以修改订单金额哦！")
                    .setPositiveButton("确认", new TyreDialogListener(this))
                    .setNegativeButton("取消", null)
                    .show();
        }
        NBSEventTraceEngine.onClickEventExit();
    }

}
