/*
 * Application entry point that sets up process-wide services before any activity runs. onCreate
 * stores the static instance, builds the base Dagger component and then the service component on
 * top of it, starts the push SDK, configures the gallery picker and image loader, creates the app
 * directories, starts file logging in LOG_DIR, and runs AppSetup and AppInitializer. resetAppState
 * returns the app to a first-launch state by finishing every tracked activity and cancelling image
 * requests.
 */
package com.seltatro.business.app;

import android.content.Context;
import android.support.multidex.MultiDex;

import cn.finalteam.galleryfinal.CoreConfig;
import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.ThemeConfig;

import com.seltatro.business.R;
import com.seltatro.business.config.AppConfig;
import com.seltatro.business.gallary.loader.GlideImageLoader;
import com.igexin.sdk.PushManager;
import com.garvoza.android.common.image.ImageLoader;
import com.garvoza.android.common.image.ImageLoaderConfig;

import garvoza.chat.ChatApplication;

import common.AppInitializer;
import app.inject.ApplicationComponentImpl;
import app.inject.BaseAppComponent;
import app.inject.ServiceComponent;
import app.inject.ServiceComponentImpl;
import app.di.AppModule;
import app.image.GlideRequestController;
import image.ImageTransformation;
import com.seltatro.business.utils.FileUtils;

public class XKApplication extends ChatApplication {

    /**
     * Set back to true by resetAppState.
     */
    public static boolean isFirstLaunch = true;
    // application context
    private static XKApplication instance;

    public static FunctionConfig galleryFinalConfig;

    /**
     * Null until onCreate has run.
     */
    public static XKApplication getInstance() {
        return instance;
    }

    // dagger 2 注入app组件全局单例
    private static ServiceComponent appComponent;
    private static BaseAppComponent activityComponent;

    public static ServiceComponent getAppComponent() {
        return appComponent;
    }

    public static BaseAppComponent getActivityComponent() {
        return activityComponent;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // application init with context
        instance = this;

        activityComponent = ApplicationComponentImpl.builder().setApplicationModule(new AppModule(this)).build();

        // Built after activityComponent because it takes that component as its parent; swapping
        // the two lines would pass null.
        appComponent = ServiceComponentImpl.builder().setApplicationComponent(activityComponent).build();

        PushManager.getInstance().initialize(this);

        // galery final
        initGalleryFinal();

        // 初始化ImageLoader
        initImageLoader();

        //app container dir create
        createAppDirectories();

        // Runs after createAppDirectories so the log directory already exists.
        FileUtils.init(AppConfig.LOG_DIR.getAbsolutePath());

        AppSetup.getInstance().init(this);

        AppInitializer.init(this);
    }

    private void initGalleryFinal() {
        //设置主题
        ThemeConfig theme = new ThemeConfig.Builder().build();
        // Kept in a public static field so other code can reuse the same picker options.
        galleryFinalConfig = new FunctionConfig.Builder()
                .d(true)
                .a(false)
                .a(8)
                .b(false)
                .c(false)
                .e(true)
                .f(true)
                .build();

        //配置功能
        GalleryFinal.init(new CoreConfig.Builder(this, new GlideImageLoader(), theme)
                .a(false)
                .setFunctionConfig(galleryFinalConfig)
                .setPauseOnScrollListener(new GlideRequestController(false, true))
                .build());

    }

    /**
     * 初始化 ImageLoader
     */
    private void initImageLoader() {
        // The image cache directory path serves as the cache key, together with a shared
        // transformation and a default placeholder.
        ImageLoaderConfig.ImageLoaderConfigBuilder cacheBuilder = ImageLoaderConfig.ImageLoaderConfigBuilder.create()
                .setCacheKey(AppConfig.IMAGE_CACHE_DIR.getAbsolutePath())
                .setTransformation(new ImageTransformation())
                .setPlaceholderRes(R.drawable.default_image);
        ImageLoader.getInstance().init(this, cacheBuilder);
    }

    public static void resetAppState() {
        isFirstLaunch = true;

        // Finishes and drops every activity tracked by ActivityStack.
        ActivityStack.getInstance().finishAllActivities();

        // 取消图片异步任务
        ImageLoader.getInstance().cancelAll();
    }

    /**
     * account dir init
     * 创建经常用的文件目录
     */
    private void createAppDirectories() {
        // mkdir creates only the last level of each path, so a directory listed here can be made
        // only once its parent exists; ROOT_DIR comes first.
        if (!AppConfig.ROOT_DIR.exists()) {
            AppConfig.ROOT_DIR.mkdir();
        }

        if (!AppConfig.IMAGE_CACHE_DIR.exists()) {
            AppConfig.IMAGE_CACHE_DIR.mkdir();
        }
        if (!AppConfig.DOWNLOAD_DIR.exists()) {
            AppConfig.DOWNLOAD_DIR.mkdir();
        }
        if (!AppConfig.PHOTO_DIR.exists()) {
            AppConfig.PHOTO_DIR.mkdir();
        }
        if (!AppConfig.TEMP_DIR.exists()) {
            AppConfig.TEMP_DIR.mkdir();
        }
        if (!AppConfig.CACHE_DIR.exists()) {
            AppConfig.CACHE_DIR.mkdir();
        }

        if (!AppConfig.CRASH_DIR.exists()) {
            AppConfig.CRASH_DIR.mkdir();
        }

        if (!AppConfig.LOG_DIR.exists()) {
            AppConfig.LOG_DIR.mkdir();
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex.install runs in attachBaseContext, before onCreate, so classes in secondary dex
        // files can load on platforms without built-in multidex support.
        MultiDex.install(base);
    }

}
