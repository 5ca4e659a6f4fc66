/*
 * Action-sheet item that opens the multi-select gallery for a JS request: it stores the request's
 * callback on the activity, opens GalleryFinal with the activity's result handler, then closes the
 * sheet.
 */
package com.seltatro.business.module.h5;

import android.text.TextUtils;
import android.view.View;

import cn.finalteam.galleryfinal.GalleryFinal;

import com.seltatro.business.jsbridge.JsCallback;

import dialog.ActionSheetDialog;

class PickImageDialogListener implements ActionSheetDialog.OnSheetItemClickListener {
    final JsCallback callback;
    final String gallerySize;
    final H5Activity activity;

    PickImageDialogListener(H5Activity h5Activity, JsCallback jsCallback, String str) {
        this.activity = h5Activity;
        this.callback = jsCallback;
        this.gallerySize = str;
    }

    @Override
    public void onClick(View view, ActionSheetDialog actionSheetDialog) {
        // The callback is stored first because the picked photos arrive later through
        // mOnHanlderResultCallback, not through this listener.
        this.activity.mTempJsCallBack = this.callback;
        // An empty or null gallerySize passes 3; otherwise the string is parsed, so "5" passes 5,
        // and a non-numeric value throws NumberFormatException.
        if (TextUtils.isEmpty(this.gallerySize) || this.gallerySize == null) {
            GalleryFinal.openGalleryMuti(16, 3, this.activity.mOnHanlderResultCallback);
        } else {
            GalleryFinal.openGalleryMuti(16, Integer.parseInt(this.gallerySize), this.activity.mOnHanlderResultCallback);
        }
        actionSheetDialog.dismiss();
    }
}
