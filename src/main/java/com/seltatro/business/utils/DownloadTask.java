/*
 * Runs one HTTP GET on the AsyncTask worker thread and streams the body to a file named after the
 * url's last path segment. doInBackground publishes byte counts after every chunk, and
 * onProgressUpdate and onPostExecute relay them to the listener. downSize and totalSize are
 * written by the worker and read in onPostExecute once it has finished.
 */
package com.seltatro.business.utils;

import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.seltatro.business.config.AppConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads url into AppConfig.DOWNLOAD_DIR, reporting progress to the listener on the main
 * thread. The result is the saved file's path, or null on failure.
 */
class DownloadTask extends AsyncTask<Void, Long, String> {

    private final String url;
    private final DownloadHelper.DownloadListener listener;
    private long downSize;
    private long totalSize;

    DownloadTask(String url, DownloadHelper.DownloadListener listener) {
        this.url = url;
        this.listener = listener;
    }

    @Override
    protected String doInBackground(Void... params) {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            // getContentLength returns -1 when the length is unknown or exceeds int range, so
            // listeners then see a total of -1.
            totalSize = conn.getContentLength();
            String name = Uri.parse(url).getLastPathSegment();
            if (!AppConfig.DOWNLOAD_DIR.exists()) {
                AppConfig.DOWNLOAD_DIR.mkdirs();
            }
            // A url with no path segment is named by the current time in milliseconds. A file
            // already there with the same name is overwritten.
            File file = new File(AppConfig.DOWNLOAD_DIR, TextUtils.isEmpty(name) ? System.currentTimeMillis() + "" : name);
            InputStream in = conn.getInputStream();
            OutputStream out = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[4096];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                    downSize += len;
                    // Publishes once per read of up to 4096 bytes. For example, a 10000-byte body
                    // read as 4096, 4096 and 1808 bytes gives three progress calls: 4096, 8192 and
                    // 10000.
                    publishProgress(downSize, totalSize);
                }
            } finally {
                out.close();
                in.close();
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    @Override
    protected void onProgressUpdate(Long... values) {
        listener.download(values[0], values[1]);
    }

    @Override
    protected void onPostExecute(String path) {
        if (path == null) {
            listener.downloadFaile();
        } else {
            listener.downloadComplete(downSize, totalSize, path);
        }
    }
}
