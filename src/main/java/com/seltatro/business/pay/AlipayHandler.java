/*
 * Delivers the Alipay result on the handler's thread: it parses the raw result string carried by
 * message 2 and maps its status to the payer's callback.
 */
package com.seltatro.business.pay;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import app.sign.PayResult;

class AlipayHandler extends Handler {
    final AlipayPayer payer;

    AlipayHandler(AlipayPayer payer) {
        this.payer = payer;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 2: { // 支付宝支付结果
                PayResult payResult = new PayResult((String) msg.obj);

                // Status 9000 and 8000 both report success; any other status, null included,
                // reports failure. Each branch skips the call when no callback is set.
                String resultStatus = payResult.resultStatus;

                if (TextUtils.equals(resultStatus, "9000")) { // 成功
                    if (payer.callback != null) {
                        payer.callback.onPaySuccess();
                    }
                } else if (TextUtils.equals(resultStatus, "8000")) { // 8000 同样按支付成功处理
                    if (payer.callback != null) {
                        payer.callback.onPaySuccess();
                    }
                } else { // 失败
                    if (payer.callback != null) {
                        payer.callback.onPayFailure();
                    }
                }
                break;
            }
        }
    }
}
