/*
 * Handles the server's answer to a pay request. On success it either starts the client-side
 * payment or reports that the order is already paid. A REST error goes to onPayFailed.
 */
package app.purchase;

import android.app.Activity;

import com.seltatro.business.module.purchase.params.PayBody;
import com.seltatro.business.pay.bean.PayResponseBean;
import com.seltatro.business.protocol.helper.RestError;
import app.presenter2.LoadingSubscriber;
import app.presenter2.ViewHolder;

import java.util.Map;

/**
 *  支付
 */
 class OrderPayCallback extends  LoadingSubscriber<PayResponseBean<Map<String,String>>> {

    final OrderPayPresenter presenter;
    final Activity activity;
    /**
     * The pay request body is kept so that its payMethod can choose the payment channel once the
     * response arrives.
     */
    final PayBody payBody;

    OrderPayCallback(OrderPayPresenter presenter, ViewHolder viewHolder, Activity activity, PayBody payBody) {
        super(viewHolder);
        this.presenter = presenter;
        this.activity = activity;
        this.payBody = payBody;
    }

    @Override
    public boolean handleRestError(RestError error) {
        presenter.getView().onPayFailed(error);
        return true;
    }

    @Override
    public void onSuccess(PayResponseBean<Map<String, String>> data) {
        if (presenter.hasView()) {
            // A payStatus of 0 starts the client payment with payBody.payMethod, for example 2
            // goes the Alipay route. A payStatus of 1 shows payDesc, and any other value does
            // nothing.
            if (data.payStatus == 0) {
                presenter.startPayment(data, activity, payBody.payMethod);
            } else if (data.payStatus == 1) {
                presenter.getView().alreadyPay(data.payDesc);
            }
        }
    }

}
