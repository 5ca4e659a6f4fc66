/*
 * Starts a download task for a URL and reports progress, completion or failure through a listener.
 * An AsyncTask is launched through NBSAsyncTaskInstrumentation rather than directly.
 */
package com.seltatro.business.utils;

import android.os.AsyncTask;

import com.networkbench.agent.impl.instrumentation.NBSAsyncTaskInstrumentation;

public class DownloadHelper {

    private static long downloadedBytes = 0L;
    private static long totalBytes = 0L;

    public static void startDownload(String url, DownloadListener listener) {
        DownloadTask task = new DownloadTask(url, listener);
        // Execute takes a Void varargs array, so a single null element is passed.
        Void[] params = {null};
        if (!(task instanceof AsyncTask)) {
            task.execute(params);
        } else {
            NBSAsyncTaskInstrumentation.execute((AsyncTask) task, params);
        }
    }

    /**
     * The first two callbacks take downloaded and total byte counts. Completion also receives the
     * resulting path.
     */
    public interface DownloadListener {
        public abstract void download(long downSize, long totalSize);

        public abstract void downloadComplete(long downSize, long totalSize, String path);

        public abstract void downloadFaile();
    }
}
