/*
 * Turns Retrofit outcomes into one Status-based failure path and a result path, and both call the
 * excute() hook before anything else. Transport errors are sorted by RetrofitError kind into
 * ErrorCode values. Server replies whose isSuccess() is false have some codes remapped and are
 * passed on with the server message. failure(Status) then picks the UI reaction: session-expiry
 * codes log out and return to the login screen, and connection problems show a toast. Subclasses
 * override result() or excute() to react to the outcome.
 */
package com.seltatro.business.protocol;

import app.user.UserSession;

import com.seltatro.business.app.ActivityStack;
import com.seltatro.business.app.XKApplication;
import com.seltatro.business.module.login.ui.LoginActivity;
import com.seltatro.business.utils.NetworkUtil;
import com.seltatro.business.utils.ToastUtil;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public abstract class DaggerServiceCallback<T extends ResponseProtocol> implements
		Callback<T> {

	public void failure(Status status) {
		// Because excute() runs first, the hook still fires for codes that go on to do nothing,
		// such as PHONE_UNAUTH or the default branch.
		excute();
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
			// The steps are toast, then clear the session, then open login, then close every other
			// activity. The finish step keeps activities whose simple name matches LoginActivity,
			// so the login screen just launched survives.
			ToastUtil.showToast(status.msg, false);
			UserSession.getInstance().logout2();
			LoginActivity.launch(XKApplication.getInstance());
			ActivityStack.getInstance().finishActivitiesExceptName(
					LoginActivity.class.getSimpleName());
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
			// A network type of 0 selects the not-connected toast, and any other value selects the
			// server-connection toast.
			if (NetworkUtil.getNetworkType(XKApplication.getInstance()) == 0) {
				ToastUtil.showToast("网络未连接", false);
			} else {
				ToastUtil.showToast("服务器连接错误", false);
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Subclasses that override this must call super to keep the excute() hook running on success.
	 */
	public void result(T t) {
		excute();
	}

	/**
	 * No-op hook, called at the start of both result() and failure(Status).
	 */
	public void excute() {
	}

	@Override
	public void failure(RetrofitError retrofitError) {
		if (retrofitError.getKind() == RetrofitError.Kind.HTTP) {
			// For HTTP-kind errors the raw Retrofit message is shown to the user as the toast
			// text.
			failure(new Status(retrofitError.getMessage(), retrofitError.getMessage(), ErrorCode.CONNECT_ERROR));
		} else if (retrofitError.getKind() == RetrofitError.Kind.CONVERSION) {
			failure(new Status("序列化body错误", retrofitError.getMessage(), ErrorCode.CONVERSION_ERROR));
		} else if (retrofitError.getKind() == RetrofitError.Kind.UNEXPECTED) {
			failure(new Status("服务器非200错误", retrofitError.getMessage(), ErrorCode.UNEXPECTED_ERROR));
		} else if (retrofitError.getKind() == RetrofitError.Kind.NETWORK) {
			failure(new Status("网络连接异常", retrofitError.getMessage(), ErrorCode.NETWORK_ERROR));
		}
	}

	@Override
	public void success(T t, Response response) {
			if (t.isSuccess()) {
				result(t);
			} else {
				// Example: server code 3002 becomes USER_TOKEN_INVALID (10002), which still
				// reaches the logout branch. Code 2001 becomes USER_UN_AUTHENTICATION (10000),
				// which has no case in failure(Status) and does nothing. Unlisted codes pass
				// through unchanged.
				int code = t.getErrorCode();
				switch (t.getErrorCode()) {
				case ErrorCode.PHONE_UNAUTH:
					code = ErrorCode.USER_UN_AUTHENTICATION;
					break;
				case ErrorCode.USER_TOKEN_OUT_TIME:
					code = ErrorCode.USER_TOKEN_INVALID;
					break;
				case ErrorCode.PHONE_OTHER_LOGIN:
					code = ErrorCode.USER_LOGIN_OTHER;
					break;
				case 2011:
					code = ErrorCode.UNKNOW_MASTER;
					break;
				default:
					break;
				}
				// exceptionMsg is null here, since the failure came from the server body and not
				// from an exception.
				failure(new Status(t.getMsg(), null, code));
			}
	}

	/**
	 * msg is the user-facing text, exceptionMsg is the Retrofit exception message when there is
	 * one, and code is an ErrorCode value or a passed-through server code.
	 */
	public static class Status {
		public String msg;
		public String exceptionMsg;
		public int code;

		public Status(String msg, String exceptionMsg, int code) {
			this.msg = msg;
			this.exceptionMsg = exceptionMsg;
			this.code = code;
		}
	}

}
