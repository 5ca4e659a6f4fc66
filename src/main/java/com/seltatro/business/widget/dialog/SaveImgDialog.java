/*
 * Offers a single save button that downloads the image at a given url into AppConfig.imageDir.
 * Pressing it dismisses this dialog and shows a non-cancelable loading dialog, then starts a
 * worker thread that fetches the url, retrying when the response is not 200. On success, a task
 * posted to the main looper inserts the file into MediaStore, broadcasts a media scan for it,
 * dismisses the loading dialog and shows a toast with the saved path. mLoadingDialog and mImgName
 * are shared between the click handler, the worker thread and the posted tasks. Only the
 * three-argument constructor sets up the layout and the button.
 */
package com.seltatro.business.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.seltatro.business.R;
import com.seltatro.business.config.AppConfig;
import com.seltatro.business.utils.ToastUtil;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumentation;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import util.DensityUtil;

public class SaveImgDialog extends Dialog {
    /**
     * Replaced whenever showLoadingDialog finds none or a hidden one; dismissLoadingDialog acts
     * only on the latest instance.
     */
    private Dialog mLoadingDialog;
    /**
     * Written by the worker thread before it posts the success task, which then reads it for the
     * MediaStore title and the toast path.
     */
    String mImgName;
    Context mContext;

    /**
     * Sets no content view or button, so this dialog has nothing to save with.
     */
    public SaveImgDialog(Context context) {
        super(context);
        mContext = context;
    }

    public SaveImgDialog(Context context, int theme,String url) {
        super(context, theme);
        mContext = context;
        // A final copy of the context, captured by the click listener below.
        final Context context1 = context;
        int viewLayout = R.layout.dialog_save_img_layout;

        View view = View.inflate(context, viewLayout, null);
        setContentView(view);
        TextView btnSaveImg = (TextView) view.findViewById(R.id.btn_save_img);
        btnSaveImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // This dialog is dismissed first; the download does not depend on it staying
                // visible.
                dismiss();
                showLoadingDialog(context1);
                saveImg(url);
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        setCanceledOnTouchOutside(true);
        setCancelable(true);

        Window dialogWindow = getWindow();
        // 30 dp of horizontal padding on the decor view, combined with MATCH_PARENT width, leaves
        // a margin on each side; alpha 0.7 makes the whole window partly transparent.
        dialogWindow.getDecorView().setPadding(DensityUtil.dpToPx(context, 30), 0, DensityUtil.dpToPx(context, 30), 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        lp.gravity = Gravity.CENTER;
        lp.alpha = 0.7f;
        dialogWindow.setAttributes(lp);
    }
    final void saveImg(String url) {
            // The main-looper post only starts a thread, so the network and file work run off the
            // main thread, while the success work is posted back to the main looper.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    new Thread() {
                        public void run() {
                            if (!AppConfig.imageDir.exists()) {
                                AppConfig.imageDir.mkdir();
                            }
                            // The name is the current entry count plus one. For example, 4
                            // existing entries give "5.jpg". If that name is taken, the number
                            // is raised until the name is free.
                            int imgNumber = AppConfig.imageDir.list().length + 1;
                            while (new File(AppConfig.imageDir, imgNumber + ".jpg").exists()) {
                                imgNumber++;
                            }
                            mImgName = imgNumber + ".jpg";
                            File imgFile = new File(AppConfig.imageDir, mImgName);
                            if (!AppConfig.imageDir.exists()) {
                                AppConfig.imageDir.mkdir();
                            }
                            if (imgFile.exists()) {
                                imgFile.delete();
                            }
                            // 最多尝试下载3次
                            int count = 0;
                            do {
                                FileOutputStream fileOutputStream = null;
                                try {
                                    // Opening the stream creates or truncates the file before any
                                    // connection is made, so every attempt starts from an empty
                                    // file.
                                    fileOutputStream = new FileOutputStream(imgFile);
                                    URL url1 = new URL(url);
                                    HttpURLConnection httpURLConnection = (HttpURLConnection) NBSInstrumentation.openConnection(url1.openConnection());
                                    // Only the connect timeout is set, to 20 seconds; reads use
                                    // the connection's default timeout.
                                    httpURLConnection.setConnectTimeout(20 * 1000);
                                    int code = httpURLConnection.getResponseCode();
                                    // Any other status, including redirects, counts as a failed
                                    // attempt.
                                    if (code == HttpURLConnection.HTTP_OK) {
                                        InputStream inputStream = httpURLConnection.getInputStream();
                                        // Copies the body in chunks of up to 1024 bytes until read
                                        // returns -1.
                                        byte[] bytes = new byte[1024];
                                        int len = 0;
                                        while ((len = inputStream.read(bytes)) != -1) {
                                            fileOutputStream.write(bytes, 0, len);
                                        }
                                        // Closed before the post so the file is complete when the
                                        // main-thread task reads it; the close in finally then has
                                        // no further effect on the closed stream.
                                        fileOutputStream.close();
                                        inputStream.close();
                                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                                            @Override
                                            public void run() {
                                                try {
                                                    // A FileNotFoundException here is only printed; the
                                                    // scan broadcast, the dismissal and the toast still
                                                    // run.
                                                    MediaStore.Images.Media.insertImage(mContext.getContentResolver(),
                                                            imgFile.getAbsolutePath(), mImgName, null);
                                                } catch (FileNotFoundException e) {
                                                    e.printStackTrace();
                                                }
                                                String imgPath = AppConfig.imageDir.getAbsolutePath() + File.separator + mImgName;
                                                mContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(imgFile)));
                                                dismissLoadingDialog();
                                                ToastUtil.showToast("图片保存的位置：" + imgPath, true);
                                            }
                                        });
                                        // Leaves the retry loop after the first successful
                                        // download.
                                        break;
                                    } else {
                                        count++;
                                        // The empty file from this attempt is removed before
                                        // retrying. On the third failed response, count reaches 3,
                                        // a failure toast is posted and the loop condition ends
                                        // the loop.
                                        imgFile.delete();
                                        if (count >= 3) {
                                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    dismissLoadingDialog();
                                                    ToastUtil.showToast("图片保存失败", false);
                                                }
                                            });
                                        }
                                    }
                                } catch (FileNotFoundException e) {
                                    // Every exception counts as an attempt, dismisses both dialogs
                                    // and shows a toast. The loop still retries while count is
                                    // below 3, so up to three failure toasts can appear.
                                    dismissLoadingDialog();
                                    e.printStackTrace();
                                    count++;
                                    dismiss();
                                    ToastUtil.showToast("保存失败", false);
                                } catch (MalformedURLException e) {
                                    dismissLoadingDialog();
                                    e.printStackTrace();
                                    count++;
                                    dismiss();
                                    ToastUtil.showToast("保存失败", false);

                                } catch (IOException e) {
                                    dismissLoadingDialog();
                                    e.printStackTrace();
                                    count++;
                                    dismiss();
                                    ToastUtil.showToast("保存失败", false);
                                } finally {
                                    if (fileOutputStream != null) {
                                        try {
                                            fileOutputStream.close();
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            } while (count < 3);
                        };
                    }.start();
                }
            });
    }
    /**
     * A finishing or restricted Activity gets no dialog; non-Activity contexts always pass this
     * check.
     */
    public void showLoadingDialog(Context context) {
        boolean isFinishing = false;
        if (context instanceof Activity) {
            isFinishing = ((Activity) context).isFinishing() || context.isRestricted();
        }
        // A new dialog is built only when none exists or the previous one is hidden, so repeated
        // calls while one is showing keep that one.
        if (!isFinishing && (mLoadingDialog == null || !mLoadingDialog.isShowing())) {
            View progressView = LayoutInflater.from(context).inflate(R.layout.loadingdialog, null);
            mLoadingDialog = new Dialog(context, R.style.selectorDialog);
            mLoadingDialog.setContentView(progressView);
            mLoadingDialog.setCancelable(false);
            mLoadingDialog.show();
        }
    }

    /**
     * Null-safe; it keeps the reference, so a later showLoadingDialog sees a hidden dialog and
     * builds a new one.
     */
    public void dismissLoadingDialog() {
        if (mLoadingDialog != null) {
            if (mLoadingDialog.isShowing())
                mLoadingDialog.dismiss();
        }
    }

}
