/*
 * Collects up to eight photos plus a remark and returns them to the caller. Grid taps open an
 * action sheet for the camera or gallery, and both come back through onActivityResult: a camera
 * shot is added at once and handed to a CameraPhotoCompressThread, while a gallery selection goes
 * to a PicCompressTask on a new thread after the loading dialog is shown. The handler, a
 * PicCompressResultHandler built as a field on the main thread, receives the workers' messages.
 * Submission returns "pics" and the trimmed "remark".
 */
package com.seltatro.business.module.order.ui.agent;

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
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import com.seltatro.business.R;
import com.seltatro.business.app.ActivityStack;
import com.seltatro.business.app.TitleBaseActivity;
import com.seltatro.business.config.AppConfig;
import com.seltatro.business.utils.ToastUtil;
import com.seltatro.business.utils.image.ImageLoaderFactory;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.garvoza.android.common.gallery.XKGalleryActivity;

import app.inject.ActivityComponent;
import util.DensityUtil;
import util.SdCardUtil;
import dialog.ActionSheetDialog;
import dialog.ImagePreviewDialog;

import java.io.File;
import java.util.ArrayList;

@NBSInstrumented
public class OrderModifyPicActivity extends TitleBaseActivity implements TraceFieldInterface {

    private static final String TAG = "OrderModifyPicActivity";

    /**
     * Paths of the chosen pictures in grid order, shared by the adapter, onActivityResult and the
     * compress workers; it changes on the main thread only.
     */
    public ArrayList<String> mPicList = new ArrayList<String>();
    @Bind(R.id.gv_pics)
    GridView gv_pics;
    /**
     * Set before the camera starts and restored from saved state, so onActivityResult can find the
     * file after recreation.
     */
    String mCameraPath;

    /**
     * Appended straight after the millisecond stamp, so every camera file name ends with it.
     */
    String CAMERA_END_NAME = "cameraTmp.jpg";
    /**
     * Empty until initActivity fills it from the default display; widthPixels and heightPixels
     * read before then are zero.
     */
    DisplayMetrics metric = new DisplayMetrics();
    public static final int REQUEST_CODE_TAKE_PICTURE = 2;
    public static final int REQUEST_CODE_GALLERY = 3;
    @Bind(R.id.et_remark)
    EditText etRemark;

    PicGridAdapter adapter;

    @SuppressLint("HandlerLeak")
    Handler handler = new PicCompressResultHandler(this);
    /**
     * Caps both mPicList and the grid's cell count.
     */
    public static final int MAX_PIC_NUM = 8;

    @Override
    public void initActivity(View rootView) {
        initVariables();
        getWindowManager().getDefaultDisplay().getMetrics(metric);
    }

    @Override
    public void inject(ActivityComponent activityComponent) {

    }

    @Override
    public int inflateContentView() {
        return R.layout.activity_order_modify_pic_layout;
    }

    @SuppressWarnings("ConstantConditions")
    private void initVariables() {
        showContent();
        setHeaderTitle("选择照片");
        adapter = new PicGridAdapter();
        gv_pics.setAdapter(adapter);
        gv_pics.setSelector(new ColorDrawable(Color.TRANSPARENT));
    }

    @OnClick(R.id.btn_submit_pic)
    public void processClick(View view){
        Intent data;
        switch (view.getId()) {
            case R.id.btn_submit_pic:
                // A remark alone is not enough; at least one picture is required before anything
                // is returned.
                if(mPicList.size() < 1){
                    ToastUtil.showToast("至少需要一张照片!",false);
                    return;
                }
                data = new Intent();
                data.putStringArrayListExtra("pics", mPicList);
                // Leading and trailing whitespace is stripped, so "  done " is returned as "done".
                data.putExtra("remark", etRemark.getText().toString().trim());
                setResult(RESULT_OK,data);
                ActivityStack.getInstance().finishTopActivity();
                break;
        }
    }

    public class PicGridAdapter extends BaseAdapter{

        // lets the top-level click listeners reach the activity
        final OrderModifyPicActivity activity = OrderModifyPicActivity.this;

        @Override
        public int getCount() {
            // 0 pictures give a single add tile, 5 give 6 cells, and 8 give exactly 8 with no add
            // tile.
            return mPicList.size() < MAX_PIC_NUM?mPicList.size() + 1:MAX_PIC_NUM;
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
            // A fresh item view is inflated on every call, ignoring convertView, so listeners
            // always match the current position.
            View itemView = View.inflate(OrderModifyPicActivity.this, R.layout.view_grid_item,null);
            ImageView deleteView = (ImageView) itemView.findViewById(R.id.iv_del_pic);
            ImageView picView = (ImageView) itemView.findViewById(R.id.add_pic);
            // The add tile is the cell at index mPicList.size() and exists only below the cap;
            // INVISIBLE keeps its delete icon's space.
            if(mPicList.size() < MAX_PIC_NUM && position == mPicList.size()){
                deleteView.setVisibility(View.INVISIBLE);
                picView.setOnClickListener(new OrderModifyAddPicClickListener(this));
            }else{
                ImageLoaderFactory.create(OrderModifyPicActivity.this).display(mPicList.get(position),picView);
                picView.setOnClickListener(new OrderModifyBigImageClickListener(this,position));
                // Listeners capture the position at creation; notifyDataSetChanged rebuilds the
                // views so positions follow the list.
                deleteView.setOnClickListener(new OrderModifyRemovePicClickListener(this,position));
            }
            return itemView;
        }
    }

    final void jumpToSystemCamera(){
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if(SdCardUtil.isExist()) {
            // For example <imageDir>/<millis>cameraTmp.jpg; EXTRA_OUTPUT asks the camera app to
            // write there. With no SD card the old path stays and a toast shows.
            mCameraPath = AppConfig.imageDir.getAbsolutePath() + File.separator + System.currentTimeMillis() + CAMERA_END_NAME;
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(mCameraPath)));
            intent.putExtra("return-data", true);
            startActivityForResult(intent, REQUEST_CODE_TAKE_PICTURE);
        }else{
            ToastUtil.showToast(getString(R.string.sdcard_not_exist), false);
        }
    }

    final void jumpToGallery(){
        XKGalleryActivity.jumpToGallery(this, MAX_PIC_NUM, mPicList);
    }

    private ActionSheetDialog mSelectDialog;

    final void showSelectDialog() {
        // The sheet is built once, on first use, and reused afterwards.
        if (mSelectDialog == null) {
            ActionSheetDialog.Builder builder = new ActionSheetDialog.Builder(this);
            int padding = DensityUtil.dpToPx(this, 8);

            builder.addSheetItem("拍照", new OrderModifyCameraPickListener(this))
                    .addSheetItem("从相册中选取", new OrderModifyGalleryPickListener(this))
                    .addSheetItem("取消", new OrderModifyDialogDismissListener(this))
                    .setMargins(padding, padding, padding, padding).setTextColor(Color.WHITE);
            mSelectDialog = builder.build();
        }
        mSelectDialog.show();
    }

    final void showBigImage(int position,ArrayList<String> pics){
        ImagePreviewDialog previewDialog = new ImagePreviewDialog(this);
        previewDialog.setImages(pics);
        previewDialog.setShowIndicator(true);
        previewDialog.show();
        // The current position is set only after the dialog is shown.
        previewDialog.setCurrentPosition(position);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == REQUEST_CODE_TAKE_PICTURE){

            // File existence, not resultCode, decides whether a shot arrived.
            if(mCameraPath == null || !(new File(mCameraPath).exists())) return;
            if(adapter != null){
                // At the cap the shot is not added, but the grid still refreshes and the compress
                // thread still starts.
                if(mPicList.size() < MAX_PIC_NUM){
                    mPicList.add(mCameraPath);
                }
                adapter.notifyDataSetChanged();
            }
            new CameraPhotoCompressThread(this).start();
        }
        if(requestCode == REQUEST_CODE_GALLERY && data != null){
            // The returned "exist_paths" is the full selection; the worker compresses what the
            // list lacks and the handler adds it.
            compressPhoto(data.getStringArrayListExtra("exist_paths"));
        }
    }


    private void compressPhoto(ArrayList<String> photoPaths) {
        // The dialog is shown before the worker starts, so the wait is visible while decoding runs
        // off the main thread.
        showLoadingDialog();
        new Thread(new PicCompressTask(this, photoPaths)).start();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The activity may be recreated while the camera is in front; this path survives that.
        outState.putString("camera_path", mCameraPath);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Only a null path is filled, so a path set since creation is kept.
        if (mCameraPath == null) {
            mCameraPath = savedInstanceState.getString("camera_path");
        }
    }

    @Override
    public void onPostCreate(Bundle bundle) {
        // Each lifecycle hook below reports to NBS before calling super.
        NBSEventTraceEngine.onPostCreateEvent(getClass().getSimpleName());
        super.onPostCreate(bundle);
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
