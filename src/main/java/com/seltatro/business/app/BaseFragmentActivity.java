/*
 * Base activity that gives subclasses a reusable loading dialog and turns push flags stored in the
 * "YCDD_BUSINESS_SP" preferences into dialogs. Pending flags are read once in onResume, and
 * changes made while the listener is registered reach PushPreferenceListener, which calls back
 * into showActivityDialog or showOrderDialog. Both dialogs are built on the top activity from
 * ActivityStack and appear only while the app is in the foreground. onPause hides the soft
 * keyboard for whichever view has focus.
 */
package com.seltatro.business.app;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.inputmethod.InputMethodManager;

import com.seltatro.business.R;
import com.seltatro.business.utils.DeviceUtils;
import com.seltatro.business.widget.dialog.LoadingDialog;

import common.PreferenceHelper;

public class BaseFragmentActivity  extends AppCompatActivity {
    @Nullable
    private Dialog mLoadingDialog;

    public void showLoadingDialog() {
        showLoadingDialog(true, R.string.default_loading_message);
    }

    public void showLoadingDialog(int messageResId) {
        showLoadingDialog(true, messageResId);
    }

    public void showLockableLoadingDialog() {
        showLoadingDialog(false, R.string.default_loading_message);
    }

    public void showLockableLoadingDialog(int messageResId) {
        showLoadingDialog(false, messageResId);
    }

    /**
     * The dialog is built once and then reused, so the cancelable flag and message of the first
     * call stick: after showLockableLoadingDialog(), a later showLoadingDialog() still shows a
     * non-cancelable dialog. Calling it while the dialog is already showing does nothing.
     */
    public void showLoadingDialog(boolean cancelable, int messageResId) {
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(this, cancelable, messageResId);
        }
        if (mLoadingDialog != null && !mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    /**
     * Any exception thrown while dismissing is ignored.
     */
    public void dismissLoadingDialog() {
        try {
            if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                mLoadingDialog.dismiss();
            }
        } catch (Exception e) {
        }
    }

    /**
     * 监听push preference 变化
     */
    private SharedPreferences.OnSharedPreferenceChangeListener listener;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The listener is kept in a field because SharedPreferences holds registered listeners
        // only weakly; each activity instance gets its own.
        listener = new PushPreferenceListener(BaseFragmentActivity.this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registering before reading the flags means the commit that removes a flag also notifies
        // the listener; since the flag is already gone by then, the listener does not show the
        // same dialog a second time.
        PreferenceHelper.getPreferences(BaseFragmentActivity.this, "YCDD_BUSINESS_SP")
                .registerOnSharedPreferenceChangeListener(listener);
        if (PreferenceHelper.getPreferences(BaseFragmentActivity.this, "YCDD_BUSINESS_SP")
                .contains("is_h5_push")) {
            PreferenceHelper.getPreferences(BaseFragmentActivity.this, "YCDD_BUSINESS_SP")
                    .edit().remove("is_h5_push").commit();
            showActivityDialog(PreferenceHelper.getPreferences(BaseFragmentActivity.this,
                    "YCDD_BUSINESS_SP").getString("h5_url", ""));
        }

        if (PreferenceHelper.getPreferences(BaseFragmentActivity.this, "YCDD_BUSINESS_SP")
                .contains("is_order_push")) {
            PreferenceHelper.getPreferences(BaseFragmentActivity.this, "YCDD_BUSINESS_SP")
                    .edit().remove("is_order_push").commit();
            // Missing values fall back to message type 0 and empty strings.
            showOrderDialog(PreferenceHelper.getPreferences(BaseFragmentActivity.this,
                    "YCDD_BUSINESS_SP").getInt("push_msg_type", 0), PreferenceHelper
                    .getPreferences(BaseFragmentActivity.this, "YCDD_BUSINESS_SP").getString
                            ("push_order_id", ""), PreferenceHelper.getPreferences(BaseFragmentActivity
                    .this, "YCDD_BUSINESS_SP").getString("push_order_title", ""),
                    PreferenceHelper.getPreferences(BaseFragmentActivity.this,
                    "YCDD_BUSINESS_SP").getString("push_order_content",
                    ""));
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (this != null) {
            // Hides the keyboard only when some view has focus, because its window token is
            // needed.
            if (getCurrentFocus() != null) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context
                        .INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
            }

        }

    }

    final void showActivityDialog(String url) {
        // Uses the top activity rather than this one as the dialog context; with an empty url the
        // "查看" button does nothing.
        if (DeviceUtils.isAppOnForeground(XKApplication.getInstance())) {
            AlertDialog.Builder builder = new AlertDialog.Builder(ActivityStack.getInstance()
                    .getTopActivity());
            builder.setTitle("示例应用").setMessage("你有新的报名活动可以参加").setPositiveButton("查看",
                    new H5PushDialogListener(
                            BaseFragmentActivity.this, url)).setNegativeButton
                    ("取消", null);
            builder.show();
        }
    }

    final void showOrderDialog(int type, String orderId, String title, String content) {
        if (DeviceUtils.isAppOnForeground(XKApplication.getInstance())) {
            AlertDialog.Builder builder = new AlertDialog.Builder(ActivityStack.getInstance()
                    .getTopActivity());
            builder.setTitle(title).setMessage(content).setPositiveButton("查看",
                    new OrderPushDialogListener(BaseFragmentActivity.this, orderId, type))
                    .setNegativeButton
                            ("取消", null);
            builder.show();
        }
    }
}
