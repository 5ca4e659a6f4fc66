// Stand-in for galleryfinal's GalleryFinal (not served): opens the picker or camera, answers the app's callback.
package cn.finalteam.galleryfinal;

import android.content.Intent;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import java.util.List;

public class GalleryFinal {
    static CoreConfig coreConfig;
    static FunctionConfig functionConfig;
    static OnHanlderResultCallback callback;
    static int requestCode;

    public interface OnHanlderResultCallback {
        void onHanlderSuccess(int requestCode, List<PhotoInfo> resultList);

        void onHanlderFailure(int requestCode, String errorMsg);
    }

    /** The function config of the current pick. */
    public static FunctionConfig getFunctionConfig() {
        return functionConfig;
    }

    public static void init(CoreConfig config) {
        coreConfig = config;
        functionConfig = config.functionConfig;
    }

    /** Pick up to maxSize images. */
    public static void openGalleryMuti(int requestCode, int maxSize, OnHanlderResultCallback callback) {
        // This stub opens the picker with no checks and passes maxSize on as given, while
        // galleryfinal first checks its setup and the size and reports a failure through the
        // callback.
        open(requestCode, coreConfig.functionConfig, callback, PhotoSelectActivity.MODE_PICK, maxSize);
    }

    /** Take one photo with the camera. */
    public static void openCamera(int requestCode, FunctionConfig config, OnHanlderResultCallback callback) {
        open(requestCode, config, callback, PhotoSelectActivity.MODE_CAMERA, 1);
    }

    private static void open(int code, FunctionConfig config, OnHanlderResultCallback cb, int mode, int maxSize) {
        requestCode = code;
        functionConfig = config;
        callback = cb;
        Intent intent = new Intent(coreConfig.context, PhotoSelectActivity.class)
                .putExtra(PhotoSelectActivity.EXTRA_MODE, mode)
                .putExtra(PhotoSelectActivity.EXTRA_MAX, maxSize)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        coreConfig.context.startActivity(intent);
    }

    static void deliver(List<PhotoInfo> photos) {
        if (callback != null) {
            callback.onHanlderSuccess(requestCode, photos);
        }
    }

    static void fail(String message) {
        if (callback != null) {
            callback.onHanlderFailure(requestCode, message);
        }
    }
}
