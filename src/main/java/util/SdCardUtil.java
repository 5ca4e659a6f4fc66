/*
 * True only when external storage is mounted with read and write access.
 */
package util;

import android.os.Environment;

/**
 * 外部存储(SD卡)状态
 */
public class SdCardUtil {

    public static boolean isExist() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
