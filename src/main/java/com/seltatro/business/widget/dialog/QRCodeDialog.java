/*
 * Shows the signed-in user's name and a QR code in an ActionSheetDialog, built from the values
 * UserSession returns, through one shared instance. show builds the dialog lazily and injects the
 * @XKView fields from the inflated root. It reuses that dialog while the same context is passed,
 * and drops it and builds a new one when a different context arrives. The dismiss listener clears
 * the dialog, context and view fields, so the next show starts from scratch. setQRImage reads
 * mContext and ivQrCode, so it must run after the context is stored and the views are injected.
 */
package com.seltatro.business.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.seltatro.business.R;
import com.seltatro.business.utils.QrCodeUtil;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.garvoza.android.common.annotation.ui.ViewInjector;
import com.garvoza.android.common.annotation.ui.XKView;

import dialog.ActionSheetDialog;
import util.DensityUtil;
import app.user.UserSession;

/**
 * 二维码
 *
 */
public class QRCodeDialog{

    /**
     * Filled by ViewInjector.inject from the dialog's root view; null before the first build and
     * again after a dismiss.
     */
    @XKView(R.id.iv_qr_code)
    ImageView ivQrCode;
    @XKView(R.id.iv_close)
    ImageView ivClose;

    /**
     * 单例
     */
    private static QRCodeDialog mCouponsDialog;
    /**
     * Null means the next show call builds the dialog again with the current context.
     */
    ActionSheetDialog mXKDialog;

    private Context mContext;

    /**
     * Creates one shared instance on first call; later calls reuse the same dialog and injected
     * views until the dialog is dismissed.
     */
    public static QRCodeDialog getInstance(){
        if(mCouponsDialog == null){
            mCouponsDialog = new QRCodeDialog();
        }
        return mCouponsDialog;
    }

    public void show(final Context context){
        // 当跟之前的context不一致时 刷新 dialog
        if(mContext != null && mContext != context && mXKDialog != null){
            if(mXKDialog.isShowing()){
                mXKDialog.dismiss();
                mXKDialog.cancel();
            }
            // Clearing the reference makes the block below build a fresh dialog bound to the new
            // context.
            mXKDialog = null;
        }

        mContext = context;
        // The user name and QR image are read only while building. Later calls with the same
        // context, before a dismiss, show the content captured then.
        if(mXKDialog == null){
            mXKDialog = new ActionSheetDialog(mContext);
            mXKDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View root = LayoutInflater.from(mContext).inflate(R.layout.dialog_show_qrcode, null);
            TextView tvBusinessName = ((TextView) root.findViewById(R.id.tv_business_name));
            tvBusinessName.setText(UserSession.getInstance().getUserName());
            mXKDialog.setContentView(root);

            // Touching outside does not close it; the close button dismisses it.
            mXKDialog.setCanceledOnTouchOutside(false);
            mXKDialog.setBackgroundColor(Color.TRANSPARENT);
            mXKDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // The identity check stops a dismiss callback from a dialog that show already
                    // replaced from clearing the newer dialog's fields.
                    if(mXKDialog == dialog && !mXKDialog.isShowing()){
                        mXKDialog = null;
                        mContext = null;
                        ivQrCode = null;
                        ivClose = null;
                    }
                }
            });
            // Must run before setQRImage and the close-button setup, since both dereference the
            // injected views.
            ViewInjector.inject(this, root);

            setQRImage();

            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    // This only dismisses; the dismiss listener then releases the built dialog.
                    mXKDialog.dismiss();
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
        }
        mXKDialog.show();
    }

    /**
     * 设置二维码
     */
    private void setQRImage(){
        // The code content is rendered as a square of 233 dp per side, converted to pixels for the
        // current screen; if createQrCode returns null, the image view keeps whatever the layout
        // gives it.
        Bitmap targetBitmap = com.seltatro.business.utils.QrCodeUtil.createQrCode(
                UserSession.getInstance().getTwoDimensionCodeContent(),
                DensityUtil.dpToPx(mContext, 233), DensityUtil.dpToPx(mContext, 233));
        if(targetBitmap!=null){
            ivQrCode.setImageBitmap(targetBitmap);
        }
    }

}
