/*
 * Drives the purchase payment flow: it loads payment info, sends the pay request and, when the
 * server says payment is still needed, hands the server's parameters to a PayStrategy for the
 * chosen channel. The presenter registers itself as the strategy's PayCallback, so the channel's
 * outcome returns through onPaySuccess and onPayFailure and is forwarded to the view as complete
 * or cancel. It also fetches the order's payment status through OrderStatusCallback.
 */
package app.purchase;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.seltatro.business.module.purchase.params.PayBody;
import com.seltatro.business.pay.PayStrategy;
import com.seltatro.business.pay.bean.AliRespBean;
import com.seltatro.business.pay.bean.PayResponseBean;
import com.seltatro.business.pay.bean.QuickRespBean;
import com.seltatro.business.pay.bean.WXRespBean;
import com.seltatro.business.protocol.service.PurchaseService;
import app.presenter2.ViewHolder;
import app.purchase.view.OrderPayView;
import app.rx.RxSchedulers;

import java.util.Map;

import javax.inject.Inject;

public class OrderPayPresenter extends ViewHolder<OrderPayView> implements PayStrategy.PayCallback {

    /**
     * Holds the strategy for the latest payment. Each startPayment call replaces it.
     */
    private PayStrategy payHelper;

    protected PurchaseService purchaseService;

    @Inject
    public OrderPayPresenter(PurchaseService purchaseService) {
        this.purchaseService = purchaseService;
    }

    public void loadOrderPayInfo(String orderNo, String payId) {
        // The service takes payId before orderNo, the reverse of this method's parameter order.
        purchaseService.getPurchaseOrderPayInfo(payId, orderNo).compose(RxSchedulers.applySchedulers()).subscribe(new OrderPayInfoCallback(this, this));
    }

    public void pay(PayBody body, Activity activity) {
        purchaseService.pay(body).compose(RxSchedulers.applySchedulers()).subscribe(new OrderPayCallback(this, this, activity, body));
    }

    /**
     * The orderMode value is the payBody.payMethod handed over by OrderPayCallback. Only the
     * values 2, 3 and 5 lead to a payment.
     */
    void startPayment(PayResponseBean<Map<String, String>> response, Activity activity, int orderMode) {
        if (response != null) {
            payHelper = PayStrategy.create(activity, orderMode);
            // If no strategy is created, the method ends without paying and no callback fires.
            if (payHelper != null) {
                payHelper.setPayCallback(this);
                // The String map is serialised to JSON and parsed back into the channel's own
                // bean. For example, with orderMode 3 the map's keys fill a WXRespBean.
                String jsonStr = JSON.toJSONString(response.resp);
                if (orderMode == 2) { // support alipay
                    AliRespBean ali = JSON.parseObject(jsonStr, AliRespBean.class);
                    payHelper.pay(ali);

                } else if (orderMode == 3) { // support wx
                    WXRespBean wx = JSON.parseObject(jsonStr, WXRespBean.class);
                    payHelper.pay(wx);

                } else if (orderMode == 5) { // support quickpay
                    QuickRespBean quick = JSON.parseObject(jsonStr, QuickRespBean.class);
                    payHelper.pay(quick);

                }
            }
        }
    }

    @Override
    public void onPaySuccess() {
        if(hasView()){
            getView().onPayComplete();
        }
    }

    @Override
    public void onPayFailure() {
        if(hasView()){
            getView().onPayCancel();
        }
    }

    /**
     * 获取订单支付状态
     */
    public void loadOrderStatus(String orderNo, String payId, boolean forceRefresh) {
        // The forceRefresh flag travels inside the callback and is handed to the view together
        // with the status.
        purchaseService.getOrderStatus(orderNo, payId).compose(RxSchedulers.applySchedulers()).subscribe(new OrderStatusCallback(this, this, forceRefresh));
    }

}
