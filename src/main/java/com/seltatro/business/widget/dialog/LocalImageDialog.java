package com.seltatro.business.widget.dialog;

import android.content.Context;

import java.util.List;

import dialog.ImagePreviewDialog;

/**
 * The image viewer under the names the agent order screen calls it by.
 */
public class LocalImageDialog extends ImagePreviewDialog {

    public LocalImageDialog(Context context) {
        super(context);
    }

    public void setUrl(String url) {
        setImage(url);
    }

    public void setUrls(List<String> urls) {
        setImages(urls);
    }

    public void setClickCancel(boolean clickCancel) {
        setDismissible(clickCancel);
    }

    public void setSelection(int position) {
        setCurrentPosition(position);
    }
}
