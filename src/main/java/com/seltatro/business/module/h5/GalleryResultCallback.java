/*
 * Result handler for the GalleryFinal picker that collects the chosen photos' file paths and
 * passes them to the activity's presenter for upload; failures are ignored.
 */
package com.seltatro.business.module.h5;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.seltatro.business.config.ImageType;

import java.util.ArrayList;
import java.util.List;

class GalleryResultCallback implements GalleryFinal.OnHanlderResultCallback {
    final H5Activity activity;

    GalleryResultCallback(H5Activity h5Activity) {
        this.activity = h5Activity;
    }

    @Override
    public void onHanlderFailure(int i, String str) {
    }

    @Override
    public void onHanlderSuccess(int i, List<PhotoInfo> list) {
        // A null list uploads nothing.
        if (list != null) {
            List<String> arrayList = new ArrayList();
            for (PhotoInfo photoPath : list) {
                arrayList.add(photoPath.getPhotoPath());
            }
            // The upload key is the saveKey of the pending JS upload request when one is set,
            // otherwise the HTML image type.
            if (this.activity.mUploadJs != null) {
                this.activity.mPresenter.upload(arrayList, this.activity.mUploadJs.optString("saveKey"));
            } else {
                this.activity.mPresenter.upload(arrayList, ImageType.HTML.getType());
            }
        }
    }
}
