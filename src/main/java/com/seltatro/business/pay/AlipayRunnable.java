/*
 * Runs the Alipay SDK call away from the calling thread, because it waits for the result. It then
 * posts the raw result string to the payer's handler as message 2.
 */
package com.seltatro.business.pay;

import android.os.Message;

import com.alipay.sdk.app.PayTask;

class AlipayRunnable implements Runnable {
    final AlipayPayer payer;
    final String orderInfo;

    AlipayRunnable(AlipayPayer payer, String orderInfo) {
        this.payer = payer;
        this.orderInfo = orderInfo;
    }

    @Override
    public void run() {
        PayTask alipay = new PayTask(payer.activity);
        // 调用支付接口，获取支付结果
        String result = alipay.pay(orderInfo);

        Message msg = new Message();
        // Must match the case in AlipayHandler, or the result is dropped.
        msg.what = 2;
        msg.obj = result;
        payer.handler.sendMessage(msg);
    }
}
