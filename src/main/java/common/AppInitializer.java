package common;

import android.content.Context;

/**
 * 公共库的初始化入口。它初始化的外部 SDK 在本项目中不存在，所以这里只记下 Application 的 Context。
 */
public class AppInitializer {

    private static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }
}
