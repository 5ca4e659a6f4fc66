/*
 * Keeps one lazily created AppSetup, which holds the context given to init.
 */
package com.seltatro.business.app;

import android.content.Context;

/**
 * 应用启动时的最后一步设置；保存 Application 的 Context 供之后使用
 */
public class AppSetup {

    private static AppSetup instance;
    private Context context;

    public static AppSetup getInstance() {
        if (instance == null) {
            instance = new AppSetup();
        }
        return instance;
    }

    public void init(Context context) {
        // Keeps the application context rather than the one passed, so a passed activity is not
        // retained.
        this.context = context.getApplicationContext();
    }
}
