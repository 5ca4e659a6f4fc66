/*
 * Fixed directories under one root folder on external storage, plus two API base addresses read
 * from string resources. The File objects are only paths, and nothing here creates the folders.
 * The lower-case fields are aliases that point at the same File objects as the upper-case ones.
 * The address getters need a live XKApplication instance.
 */
package com.seltatro.business.config;

import android.os.Environment;

import com.seltatro.business.R;
import com.seltatro.business.app.XKApplication;

import java.io.File;

/**
 * 接口地址与应用在外部存储上的目录
 */
public class AppConfig {

    /**
     * Evaluated when the class loads, so the storage root is read only once.
     */
    public static final File ROOT_DIR = new File(Environment.getExternalStorageDirectory(), "seltatro_business");
    public static final File IMAGE_CACHE_DIR = new File(ROOT_DIR, "imageCache");
    public static final File DOWNLOAD_DIR = new File(ROOT_DIR, "download");
    public static final File PHOTO_DIR = new File(ROOT_DIR, "photo");
    public static final File TEMP_DIR = new File(ROOT_DIR, "temp");
    public static final File CACHE_DIR = new File(ROOT_DIR, "cache");
    public static final File CRASH_DIR = new File(ROOT_DIR, "crash");
    public static final File LOG_DIR = new File(ROOT_DIR, "log");

    // 同一组目录的另一套名字
    public static final File picDir = PHOTO_DIR;
    /**
     * Aliases hold the very same File object as PHOTO_DIR, so identity comparisons with it are
     * true.
     */
    public static final File photoDir = PHOTO_DIR;
    public static final File imageDir = PHOTO_DIR;
    public static final File tempDir = TEMP_DIR;
    public static final File imageCacheDir = IMAGE_CACHE_DIR;

    /** 接口地址，取自字符串资源 api_url */
    public static String getApiUrl() {
        // The resource is read on every call and nothing is cached.
        return XKApplication.getInstance().getString(R.string.api_url);
    }

    /** https 接口地址，取自字符串资源 https_api_url */
    public static String getHttpsApiUrl() {
        return XKApplication.getInstance().getString(R.string.https_api_url);
    }
}
