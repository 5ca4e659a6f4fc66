/*
 * Stores the log directory given to init in a static field and creates the directory when it is
 * missing.
 */
package com.seltatro.business.utils;

import java.io.File;

/**
 * 日志文件目录
 */
public class FileUtils {

    private static File logDir;

    /**
     * 记下日志目录，目录不存在时创建
     */
    public static void init(String logDirPath) {
        logDir = new File(logDirPath);
        if (!logDir.exists()) {
            logDir.mkdirs();
        }
    }
}
