/*
 * Starts an Alipay payment. It builds a quoted key=value order string from the server response,
 * signs it with RSA, and appends the URL-encoded signature and the sign type. The result goes to a
 * worker thread, which posts the SDK's answer back through the handler to the callback.
 */
package com.seltatro.business.pay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;

import com.seltatro.business.pay.bean.AliRespBean;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URLEncoder;

import app.sign.RsaSigner;

public class AlipayPayer extends PayStrategy<AliRespBean> {


    /**
     * The handler binds to the Looper of the thread that constructs this payer, so the payer must
     * be built on a thread with a Looper, usually the main thread. Callbacks then run on that
     * thread.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new AlipayHandler(this);


    public AlipayPayer(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void pay(AliRespBean resp) {
        String orderParam = buildOrderParam(resp);
        String sign = signOrder(orderParam);
        try {
            // RsaSigner answers null when the key can't sign (the placeholder key): the order goes unsigned.
            sign = sign == null ? "" : URLEncoder.encode(sign, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // The finished string ends with ...&sign="<encoded>"&sign_type="RSA". The signature covers
        // only orderParam, so orderParam must not be altered after signOrder.
        final String payInfo = orderParam + "&" + "sign=\"" + sign + "\"&"
                + getSignType();

        Runnable payRunnable = new AlipayRunnable(this, payInfo);

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    public String buildOrderParam(AliRespBean aliInfo) {
        String orderParam = "partner=" + "\"" + aliInfo.partnerId + "\"";

        orderParam += "&seller_id=" + "\"" + aliInfo.sellerId + "\"";

        orderParam += "&out_trade_no=" + "\"" + aliInfo.outTradeNo + "\"";

        orderParam += "&subject=" + "\"" + aliInfo.name + "\"";

        orderParam += "&body=" + "\"" + aliInfo.desc + "\"";

        // 金额以分为单位，转换为元
        orderParam += "&total_fee=" + "\"" + new BigDecimal(aliInfo.amount).divide(new BigDecimal(100)) + "\"";

        orderParam += "&notify_url=" + "\"" + aliInfo.notifyUrl + "\"";

        // 接口名称， 固定值
        orderParam += "&service=\"mobile.securitypay.pay\"";

        // 支付类型， 固定值
        orderParam += "&payment_type=\"1\"";

        // 字符集， 固定值
        orderParam += "&_input_charset=\"utf-8\"";

        // 设置未付款交易的超时时间
        orderParam += "&it_b_pay=\"30m\"";

        // 支付宝处理完请求后跳转的页面路径
        orderParam += "&return_url=\"m.alipay.com\"";

        return orderParam;
    }

    public String signOrder(String orderParam) {
        String private_key = "YOUR_RSA_PRIVATE_KEY";
        String sign = RsaSigner.sign(orderParam, private_key);
        return sign;
    }

    public String getSignType() {
        return "sign_type=\"RSA\"";
    }
}
