/*
 * Shows a ProgressDialog in the mySelectorDialog style whose content is swapped for
 * dialog_loading_layout. The constructors only record a string resource id and a cancel flag. Both
 * are applied in onCreate, which runs when the dialog is first created or shown.
 */
package com.seltatro.business.widget.dialog;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.seltatro.business.R;

/**
 * 加载菊花dialog
 * 
 */
public class LoadingDialog extends ProgressDialog {

    /**
     * Defaults to false, so the (context) and (context, msgId) constructors give a dialog the user
     * cannot cancel.
     */
    private boolean mCancelable;
    private int mMsgId;

    public LoadingDialog(Context context, int msgId) {
        super(context, R.style.mySelectorDialog);
        mMsgId = msgId;
    }

    /**
     * 不可取消
     * 
     * @param context
     *            上下文
     */
    public LoadingDialog(Context context) {
        super(context, R.style.mySelectorDialog);
        mMsgId = R.string.default_loading_message;
    }

    /**
     * 是否能够取消
     * 
     * @param context
     *            上下文
     * @param flag
     *            是否取消
     */
    public LoadingDialog(Context context, boolean flag) {
        super(context, R.style.mySelectorDialog);
        mCancelable = flag;
        mMsgId = R.string.default_loading_message;
    }

    public LoadingDialog(Context context, boolean flag,
                         int msgId){
        super(context, R.style.mySelectorDialog);
        mCancelable = flag;
        mMsgId = msgId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_loading_layout);
        TextView tv = (TextView) findViewById(R.id.tv_message);
        // mMsgId is passed as a string resource id, so it must name an existing string or setText
        // throws Resources.NotFoundException.
        tv.setText(mMsgId);

        // Applied in onCreate, so a setCancelable call made by the caller before the first show is
        // overridden by the constructor's flag.
        this.setCancelable(mCancelable);
    }
}
