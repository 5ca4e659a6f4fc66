/*
 * Reacts to a RestError according to its error type, but only when the stored context is a live
 * Activity. Type 500 logs out, shows a toast, opens login and closes the other activities. Type
 * 501 shows a modal alert with the message. Every other type, 200 included, falls through to a
 * plain toast. If the context is null, not an Activity, finishing or restricted, the error is
 * dropped with no UI.
 */
package com.seltatro.business.protocol;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import app.user.UserSession;

import com.seltatro.business.app.ActivityStack;
import com.seltatro.business.module.login.ui.LoginActivity;
import com.seltatro.business.protocol.helper.RestError;
import com.seltatro.business.utils.ToastUtil;

/**
 * 对异常类型进入处理分发
 */
public class ExceptionDispose {

    private Context mContext;

    /**
     * These values are compared against RestError.getErrorType(). Only 500 and 501 get special
     * handling in disponse.
     */
    public static final int SUCCESS = 200;
    public static final int EXCEPTION_TICK_OUT = 500;  // 用户被踢下
    public static final int EXCEPTION_VALIDITY = 501;  // 权限异常
    public static final int EXCEPTION_NETWORK = 502;  // 网络异常，服务端无响应
    public static final int EXCEPTION_DIRTY_DATA = 503;  // 数据非法，即脏数据
    public static final int EXCEPTION_BUSINESS = 504;  // 业务异常
    public static final int EXCEPTION_JSON_CONVERT = 505; // JSON转换异常， 即服务端返回的JSON格式与客户端所定义格式不一致


    public ExceptionDispose(Context context) {
        mContext = context;
    }

    public void disponse(RestError restError) {
        // Bails out before reading the error, so an invalid context means no toast, dialog or
        // logout at all.
        if (checkIsActivityInvalid() == true) {
            return;
        }
        String msg = restError.getMsg();
        int exceptionType = restError.getErrorType();
        switch (exceptionType) {
            case EXCEPTION_TICK_OUT:
                popTickOutDialog(mContext, msg);
                break;
            case EXCEPTION_VALIDITY:
                popShowOfficialTipDialog(mContext, msg);
                break;
            default:
                ToastUtil.showToast(msg, false);
                break;
        }
    }

    /*
     * 检查Context.有效否
     */
    private boolean checkIsActivityInvalid() {
        boolean flag = false;
        if (mContext == null) {  // 判断当前界面有效与否,如果外界没有显示弹出Activity的标记值mContext则跳过
            return true;
        }

        // A non-Activity Context, such as the application, counts as invalid and suppresses all
        // handling.
        Activity currActivity = (mContext instanceof Activity) ? (Activity) mContext : null;
        if (currActivity == null
                || currActivity.isFinishing()
                || currActivity.isRestricted()) {
            flag = true;
        }
        return flag;
    }

    /**
     * Shows no dialog. It logs out, toasts the message, starts login, then closes every activity
     * whose simple name is not LoginActivity.
     */
    private void popTickOutDialog(final Context activity, final String msg) {
        UserSession.getInstance().logout2();
        ToastUtil.showToast(msg, false);
        LoginActivity.launch(activity);
        ActivityStack.getInstance().finishActivitiesExceptName(LoginActivity.class.getSimpleName());
    }

    /**
     * This is only called after the Activity check passes, which AlertDialog.show() relies on for
     * a window.
     */
    private void popShowOfficialTipDialog(final Context activity, final String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("提示");
        builder.setMessage(msg);
        // The dialog cannot be dismissed by back or an outside tap. Both buttons only close it:
        // the positive listener is empty and the negative listener is null.
        builder.setCancelable(false);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.setNegativeButton("取消", null);

        builder.show();
    }


}
