/*
 * Action-sheet item that opens the GalleryFinal camera for a JS request, using the application's
 * shared gallery config and the activity's result handler, then closes the sheet.
 */
package com.seltatro.business.module.h5;

import android.view.View;

import cn.finalteam.galleryfinal.GalleryFinal;

import com.seltatro.business.app.XKApplication;
import com.seltatro.business.jsbridge.JsCallback;

import dialog.ActionSheetDialog;

class TakePhotoDialogListener implements ActionSheetDialog.OnSheetItemClickListener {
    final JsCallback callback;
    final H5Activity activity;

    TakePhotoDialogListener(H5Activity h5Activity, JsCallback jsCallback) {
        this.activity = h5Activity;
        this.callback = jsCallback;
    }

    @Override
    public void onClick(View view, ActionSheetDialog actionSheetDialog) {
        // The callback is saved before the camera opens because the photo result comes back later
        // through mOnHanlderResultCallback.
        this.activity.mTempJsCallBack = this.callback;
        GalleryFinal.openCamera(15, XKApplication.galleryFinalConfig, this.activity.mOnHanlderResultCallback);
        actionSheetDialog.dismiss();
    }
}
