/*
 * Handles the confirm button of the order-push dialog by cancelling notification 15556 and opening
 * the order detail screen that fits the current user and message type, passing the id as the
 * "order_id" extra.
 */
package com.seltatro.business.app;

import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;

import com.seltatro.business.module.order.ui.agent.OrderSupportDetailActivity;
import com.seltatro.business.module.order.ui.common.OrderDetailActivity;
import com.seltatro.business.module.order.ui.help.OrderHelpDetailActivity;

import app.user.UserSession;

class OrderPushDialogListener implements DialogInterface.OnClickListener {
    final BaseFragmentActivity activity;
    final String orderId;
    final int msgType;

    OrderPushDialogListener(BaseFragmentActivity activity, String orderId, int msgType) {
        this.activity = activity;
        this.orderId = orderId;
        this.msgType = msgType;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Does nothing for a null or empty order id.
        if (!TextUtils.isEmpty(orderId)) {
            NotificationManager nma = (NotificationManager) XKApplication.getInstance()
                    .getSystemService(Context.NOTIFICATION_SERVICE);
            nma.cancel(15556);
            // 跳转至订单详情页面
            Intent intent = new Intent();
            // Visit type 5 always gets OrderSupportDetailActivity; otherwise message type 9 gets
            // OrderHelpDetailActivity and any other type OrderDetailActivity. For example, visit
            // type 2 with message type 9 opens the help detail.
            if (UserSession.getInstance().getVisitType() == 5) {
                intent.setClass(ActivityStack.getInstance().getTopActivity(), OrderSupportDetailActivity
                        .class);
            } else {
                if (msgType == 9) {
                    intent.setClass(ActivityStack.getInstance().getTopActivity(), OrderHelpDetailActivity
                            .class);
                } else {
                    // 通用订单
                    intent.setClass(ActivityStack.getInstance().getTopActivity(), OrderDetailActivity
                            .class);
                }
            }
            intent.putExtra("order_id", orderId);
            // The intent names the top activity when setting its component but is started from the
            // activity that built the dialog.
            activity.startActivity(intent);
        }
    }
}
