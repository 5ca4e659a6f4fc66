/*
 * Supplies default error handling for XKRequestCallback, so subclasses only need to override
 * onSuccess. onError shows toasts for connection problems. For session-expiry codes it logs out
 * and closes every activity except login. A static flag shared by all instances, cleared by a
 * delayed handler message, limits login launches to one per 3-second window.
 */
package com.seltatro.business.protocol;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import app.user.UserSession;

import com.seltatro.business.app.ActivityStack;
import com.seltatro.business.module.login.ui.LoginActivity;
import com.seltatro.business.utils.NetworkUtil;
import com.seltatro.business.utils.ToastUtil;

public abstract class DefaultXKRequestCallback<T> implements XKRequestCallback<T> {

    /**
     * Shared by every instance. It is set when login is launched and reset only when the message
     * with what == 10 arrives 3000 ms later.
     */
    static boolean haveLauached = false;

    /**
     * The no-argument Handler binds to the Looper of the constructing thread, so instances must be
     * created on a thread that has one. Each instance's handler clears the shared flag.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 10) {
                haveLauached = false;
            }
        }
    };

    @Override
    public void onSuccess(T data) {

    }

    private Context mContext;

    /**
     * The context is used both to launch the login screen and to query the network type.
     */
    public DefaultXKRequestCallback(Context context) {
        this.mContext = context;
    }

    @Override
    public void onError(ServiceCallback.Status status) {
        switch (status.code) {
            case ErrorCode.PHONE_UNAUTH:
                break;
            case ErrorCode.PERMISSION_SETTLE:
                break;
            case ErrorCode.USER_TOKEN_OUT_TIME:
            case ErrorCode.PHONE_OTHER_LOGIN:
            case ErrorCode.USER_INFO_MODIFY:
            case ErrorCode.USER_TOKEN_INVALID:
            case ErrorCode.USER_LOGIN_OTHER:
                // 登录界面已在栈顶时不再重复跳转
                if (ActivityStack.getInstance().getActivityCount() > 0
                        && ActivityStack.getInstance().getTopActivity() instanceof LoginActivity) {
                    break;
                }
                ToastUtil.showToast(status.msg, false);
                UserSession.getInstance().logout2();
                // 3 秒内只跳转一次登录界面
                if (!haveLauached) {
                    LoginActivity.launch(mContext);
                    haveLauached = true;
                    Message message = new Message();
                    message.what = 10;
                    mHandler.sendMessageDelayed(message, 3000);
                }
                ActivityStack.getInstance().finishActivitiesExceptName(LoginActivity.class.getSimpleName());
                break;
            case ErrorCode.CONNECT_ERROR: //连接错误
                ToastUtil.showToast(status.msg, false);
                break;
            case ErrorCode.CONVERSION_ERROR: //序列化错误
                ToastUtil.showToast(status.msg, false);
                break;
            case ErrorCode.UNEXPECTED_ERROR: //非200错误
                ToastUtil.showToast(status.msg, false);
                break;
            case ErrorCode.NETWORK_ERROR: //连接异常
                // A network type of 0 is treated as no connection, and any other value as a server
                // connection failure.
                if (NetworkUtil.getNetworkType(mContext) == 0) {
                    ToastUtil.showToast("网络未连接", false);
                } else {
                    ToastUtil.showToast("服务器连接错误", false);
                }
                break;
            default:
                break;
        }
    }
}
