/*
 * Lets the user gather photos in a grid of at most six tiles and returns their file paths once at
 * least three are held. While fewer than six are held, a trailing add tile opens an action sheet
 * for the camera or the gallery. Camera shots are written to a timestamped file, listed at once
 * and recompressed in place on a background thread. Gallery picks are compressed on a worker
 * thread, and the new paths reach mPicList through CompressResultHandler on the main thread.
 * Submitting returns the list under "pics" with RESULT_OK.
 */
package com.seltatro.business.utils;

import app.inject.ActivityComponent;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import com.seltatro.business.R;
import com.seltatro.business.app.ActivityStack;
import com.seltatro.business.app.TitleBaseActivity;
import com.seltatro.business.config.AppConfig;
import com.seltatro.business.utils.image.ImageLoaderFactory;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.garvoza.android.common.gallery.XKGalleryActivity;

import util.DensityUtil;
import util.SdCardUtil;
import dialog.ActionSheetDialog;
import dialog.ImagePreviewDialog;

import java.io.File;
import java.util.ArrayList;

/**
 * 选择并压缩图片的页面
 */
@NBSInstrumented
public class AddPicActivity extends TitleBaseActivity implements TraceFieldInterface {

    /**
     * At this count the add tile disappears and camera shots are no longer listed.
     */
    public static final int MAX_PIC_NUM = 6;

    static final String TAG = AddPicActivity.class.getSimpleName();
    //标记调用系统相机
    public static final int REQUEST_CODE_TAKE_PICTURE = 2;
    /**
     * Matched in onActivityResult for gallery picks, whose paths arrive in the exist_paths extra.
     */
    public static final int REQUEST_CODE_GALLERY = 3;

    @Bind(R.id.gv_pics)
    GridView gv_pics;

    //存放图片的列表
    public ArrayList<String> mPicList = new ArrayList<>();
    /**
     * Created in initVariables; onActivityResult and CompressResultHandler check it for null
     * before refreshing the grid.
     */
    PicGridAdapter adapter;
    /**
     * Path of the pending camera shot; saved and restored across recreation so onActivityResult
     * can still find the file.
     */
    String mCameraPath;
    /**
     * Suffix of every camera file name; CompressPhotosRunnable uses it to tell camera shots from
     * gallery picks.
     */
    String CAMERA_END_NAME = "cameraTmp.jpg";
    /**
     * Filled with the screen size in initActivity; both compression paths pass its width and
     * height to decodeSampledBitmap.
     */
    DisplayMetrics metric = new DisplayMetrics();
    /**
     * Built on first use and reused for later taps.
     */
    private ActionSheetDialog mSelectDialog;

    @SuppressLint("HandlerLeak")
    Handler handler = new CompressResultHandler(this);

    
    @Override
    public void inject(ActivityComponent activityComponent) {
    }

    @Override
    public int inflateContentView() {
        return R.layout.activity_add_pic;
    }

    @Override
    public void initActivity(View view) {
        initVariables();
        getWindowManager().getDefaultDisplay().getMetrics(metric);
    }

    private void initVariables() {
        showContent();
        setHeaderTitle("选择照片");
        adapter = new PicGridAdapter();
        gv_pics.setAdapter(adapter);
        gv_pics.setSelector(new ColorDrawable(Color.TRANSPARENT));
    }

    @OnClick(R.id.btn_submit_pic)
    public void processClick(View view) {
        switch (view.getId()) {
            case R.id.btn_submit_pic:
                // With fewer than three paths the screen stays open and only a toast is shown.
                if (mPicList.size() < 3) {
                    ToastUtil.showToast("至少需要三张照片!", false);
                } else {
                    Intent data = new Intent();
                    data.putStringArrayListExtra("pics", mPicList);
                    setResult(RESULT_OK, data);
                    // setResult has already run, so the caller receives the list when this
                    // activity closes.
                    ActivityStack.getInstance().finishTopActivity();
                }
                break;
        }
    }

    /**
     * Shows one tile per path plus a trailing add tile while under the cap.
     */
    public class PicGridAdapter extends BaseAdapter {

        // 供列表项的点击监听访问所在的Activity
        final AddPicActivity activity = AddPicActivity.this;

        @Override
        public int getCount() {
            // Example: 2 paths give 3 tiles, the last being the add tile; 6 paths give 6 tiles and
            // no add tile.
            return mPicList.size() < MAX_PIC_NUM ? mPicList.size() + 1 : MAX_PIC_NUM;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @SuppressLint("ViewHolder")
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A fresh row is inflated on every call instead of reusing convertView, so each tile's
            // listeners always match its current position.
            View view = View.inflate(AddPicActivity.this, R.layout.view_grid_item, null);
            ImageView iv_del = (ImageView) view.findViewById(R.id.iv_del_pic);
            ImageView add_pic = (ImageView) view.findViewById(R.id.add_pic);

            // The tile right after the last path is the add tile, so its delete icon is hidden;
            // every other tile loads its image and gets preview and delete listeners bound to its
            // position.
            if (mPicList.size() < MAX_PIC_NUM && position == mPicList.size()) {
                iv_del.setVisibility(View.INVISIBLE);
                add_pic.setOnClickListener(new AddPicClickListener(PicGridAdapter.this));
            } else {
                ImageLoaderFactory.create(AddPicActivity.this).display(mPicList.get(position), add_pic);
                add_pic.setOnClickListener(new ShowBigImageClickListener(this, position));
                iv_del.setOnClickListener(new PicRemoveListener(this, position));
            }
            return view;
        }

    }

    /**
     * 调用系统相机拍照
     */
    final void jumpToSystemCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (SdCardUtil.isExist()) {
            // Each shot gets a new file name from the current milliseconds; without external
            // storage only a toast is shown and mCameraPath keeps its previous value.
            mCameraPath = AppConfig.picDir.getAbsolutePath() + File.separator + System.currentTimeMillis() + CAMERA_END_NAME;
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(mCameraPath)));
            intent.putExtra("return-data", true);
            startActivityForResult(intent, REQUEST_CODE_TAKE_PICTURE);
        } else {
            ToastUtil.showToast(getString(R.string.sdcard_not_exist), false);
        }
    }

    final void jumpToGallery() {
        XKGalleryActivity.jumpToGallery(AddPicActivity.this, MAX_PIC_NUM, mPicList);
    }

    final void showSelectDialog() {
        if (mSelectDialog == null) {
            ActionSheetDialog.Builder builder = new ActionSheetDialog.Builder(this);
            // 8 dp converted to pixels, used for all four margins of the sheet.
            int margin = DensityUtil.dp2px(this, 8);
            builder.addSheetItem("拍照", new CameraDialogListener(this)).addSheetItem("从相册中选取", new GalleryDialogListener(this)).addSheetItem("取消", new CancelDialogListener(this)).setMargins(margin, margin, margin, margin).setTitleColor(Color.WHITE);
            mSelectDialog = builder.build();
        }
        mSelectDialog.show();
    }

    final void showBigImage(int position, ArrayList<String> picList) {
        ImagePreviewDialog imagePreviewDialog = new ImagePreviewDialog(this);
        imagePreviewDialog.setImages(picList);
        imagePreviewDialog.setShowIndicator(true);
        imagePreviewDialog.show();
        imagePreviewDialog.setCurrentPosition(position);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // resultCode is not checked; whether a file exists at mCameraPath decides if the shot is
        // used.
        if (requestCode == REQUEST_CODE_TAKE_PICTURE) {
            if (mCameraPath == null) {
                return;
            }
            //拍照之后多张图片是不太可能的 直接add 处理压缩即可
            if (new File(mCameraPath).exists()) {
                if (adapter != null) {
                    // At the cap the shot is not listed, but the compression thread below still
                    // rewrites the file.
                    if (mPicList.size() < MAX_PIC_NUM) {
                        mPicList.add(mCameraPath);
                    }
                    adapter.notifyDataSetChanged();
                }
                // The thread rewrites the file in place after it is listed; its message carries no
                // paths, so the handler only refreshes the grid.
                new CompressCameraThread(this).start();
            }
        }


        if (requestCode == REQUEST_CODE_GALLERY) {
            if (data == null) {
                return;
            }
            // The gallery result carries its selection in exist_paths; CompressPhotosRunnable adds
            // only the paths not already in mPicList.
            ArrayList<String> picList = data.getStringArrayListExtra("exist_paths");
            compressPhoto(picList);
        }
    }

    private void compressPhoto(final ArrayList<String> picList) {
        // CompressResultHandler dismisses this dialog when the worker posts its result.
        showLoadingDialog();
        new Thread(new CompressPhotosRunnable(this, picList)).start();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("camera_path", mCameraPath);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restores the path only if it is still null, so a value set since creation is kept.
        if (mCameraPath == null) {
            mCameraPath = savedInstanceState.getString("camera_path");
        }
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        // Each lifecycle hook reports to the performance agent before calling super.
        NBSEventTraceEngine.onPostCreateEvent(getClass().getSimpleName());
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onPostResume() {
        NBSEventTraceEngine.onPostResumeEvent(getClass().getSimpleName());
        super.onPostResume();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getSimpleName());
        super.onStart();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getSimpleName());
        super.onStop();
    }
}
