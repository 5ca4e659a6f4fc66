/*
 * Lets the user collect up to eight photos from the camera or a gallery and returns their paths to
 * the caller. Grid taps open an action sheet; the camera writes to a timestamped file and the
 * gallery returns a selection, and both come back through onActivityResult. Camera shots are added
 * at once and rewritten by CameraCompressThread, while gallery picks are compressed by
 * CompressPhotosRunnable and added when CompressResultHandler gets message 0 on the main thread.
 * The submit button returns the list under "pics".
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
public class FinishServicecActivity extends TitleBaseActivity implements TraceFieldInterface {

    private static final String TAG = "FinishServiceActivity";

    /**
     * Paths of the chosen pictures in grid order. The adapter, the result callback and the
     * compress workers read it; it changes on the main thread only.
     */
    public ArrayList<String> mPicList = new ArrayList<>();
    @Bind(R.id.gv_pics)
    GridView gv_pics;
    /**
     * Set before the camera is launched and kept across recreation through the saved state, so
     * onActivityResult can still find the file.
     */
    String mCameraPath;

    /**
     * Appended straight after the millisecond stamp; CompressPhotosRunnable checks endsWith on it
     * to tell camera shots from gallery files.
     */
    String CAMERA_END_NAME = "cameraTmp.jpg";
    /**
     * Filled in initActivity; its widthPixels and heightPixels bound the decode size the compress
     * workers use on their own threads.
     */
    DisplayMetrics metric = new DisplayMetrics();
    public static final int REQUEST_CODE_TAKE_PICTURE = 2;
    public static final int REQUEST_CODE_GALLERY = 3;

    PicGridAdapter adapter;

    /**
     * Built during field initialisation on the main thread, so its messages are handled on the
     * main looper.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new CompressResultHandler(this);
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
        return R.layout.activity_finish_service_layout;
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
                // An empty list blocks submission with a toast and returns nothing.
                if(mPicList.size() < 1){
                    ToastUtil.showToast("至少需要一张照片!",false);
                    return;
                }
                data = new Intent();
                data.putStringArrayListExtra("pics", mPicList);
                setResult(RESULT_OK,data);
                ActivityStack.getInstance().finishTopActivity();
                break;
        }
    }

    public class PicGridAdapter extends BaseAdapter{

        // lets the top-level click listeners reach the activity
        final FinishServicecActivity activity = FinishServicecActivity.this;

        @Override
        public int getCount() {
            // Cells are the pictures plus one add tile while under the cap: 3 pictures give 4
            // cells, 7 give 8, and 8 give exactly 8 with no add tile.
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
            // A new item view is inflated on every call and convertView is not reused, so
            // listeners always match the current position.
            View itemView = View.inflate(FinishServicecActivity.this, R.layout.view_grid_item,null);
            ImageView deleteView = (ImageView) itemView.findViewById(R.id.iv_del_pic);
            ImageView picView = (ImageView) itemView.findViewById(R.id.add_pic);
            // The add tile is the cell at index mPicList.size(), present only below the cap; its
            // delete icon is INVISIBLE so it keeps its layout space.
            if(mPicList.size() < MAX_PIC_NUM && position == mPicList.size()){
                deleteView.setVisibility(View.INVISIBLE);
                picView.setOnClickListener(new AddPicClickListener(this));
            }else{
                ImageLoaderFactory.create(FinishServicecActivity.this).display(mPicList.get(position),picView);
                picView.setOnClickListener(new FinishServiceBigImageClickListener(this,position));
                // Preview and delete listeners capture the position when the view is made;
                // notifyDataSetChanged rebuilds the views so positions follow the list.
                deleteView.setOnClickListener(new FinishServiceRemovePicClickListener(this,position));
            }
            return itemView;
        }
    }

    final void jumpToSystemCamera(){
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if(SdCardUtil.isExist()) {
            // For example <imageDir>/<millis>cameraTmp.jpg; EXTRA_OUTPUT asks the camera app to
            // write the full image there. Without an SD card the old path stays and only a toast
            // shows.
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
        // The sheet is built on first use and reused; its margins are 8 dp converted to pixels.
        if (mSelectDialog == null) {
            ActionSheetDialog.Builder builder = new ActionSheetDialog.Builder(this);
            int padding = DensityUtil.dpToPx(this, 8);

            builder.addSheetItem("拍照", new CameraDialogClickListener(this))
                    .addSheetItem("从相册中选取", new GalleryDialogClickListener(this))
                    .addSheetItem("取消", new DismissDialogClickListener(this))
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
        // The position is set after show, the same order ShowImagesClickListener uses.
        previewDialog.setCurrentPosition(position);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == REQUEST_CODE_TAKE_PICTURE){

            // File existence, not resultCode, decides whether a shot arrived; an unset or missing
            // path ends handling here.
            if(mCameraPath == null || !(new File(mCameraPath).exists())) return;
            if(adapter != null){
                // At the cap the shot is not added, but the grid is still refreshed and the file
                // still rewritten.
                if(mPicList.size() < MAX_PIC_NUM){
                    mPicList.add(mCameraPath);
                }
                adapter.notifyDataSetChanged();
            }
            new CameraCompressThread(this).start();
        }
        if(requestCode == REQUEST_CODE_GALLERY && data != null){
            // The gallery returns the whole selection under "exist_paths"; the worker compresses
            // what mPicList lacks and the handler adds it.
            compressPhoto(data.getStringArrayListExtra("exist_paths"));
        }
    }


    private void compressPhoto(ArrayList<String> photoPaths) {
        // The loading dialog stays up until CompressResultHandler receives the worker's message.
        showLoadingDialog();
        new Thread(new CompressPhotosRunnable(this, photoPaths)).start();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved because the activity may be recreated while the camera app is in front; restore
        // fills it only when still null.
        outState.putString("camera_path", mCameraPath);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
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
