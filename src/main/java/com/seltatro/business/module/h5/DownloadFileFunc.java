/*
 * Rx mapping step that downloads the resource at a connection's URL into a fixed file and returns
 * true once the whole body is written. A non-200 status or an I/O failure becomes a
 * RuntimeException, so the failure travels down the stream as an error rather than as a false
 * value.
 */
package com.seltatro.business.module.h5;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URLConnection;

import rx.functions.Func1;

class DownloadFileFunc implements Func1<URLConnection, Boolean> {
    final File file;
    final H5Activity activity;

    DownloadFileFunc(H5Activity h5Activity, File file) {
        this.activity = h5Activity;
        this.file = file;
    }

    @Override
    public Boolean call(URLConnection urlConnection) {
        try {
            // each try (retry re-subscribes with the same connection) opens a new connection to its url
            HttpURLConnection connection = (HttpURLConnection) urlConnection.getURL().openConnection();
            // Only status 200 counts as success; any other code, including other 2xx values, fails
            // the download.
            if (connection.getResponseCode() != 200) {
                throw new RuntimeException();
            }
            FileOutputStream fileOutputStream = new FileOutputStream(this.file);
            InputStream inputStream = connection.getInputStream();
            byte[] bArr = new byte[1024];
            // Copies in 1024-byte chunks until read returns -1; only the bytes actually read are
            // written, so a final chunk of 300 bytes writes just 300.
            while (true) {
                int read = inputStream.read(bArr);
                if (read == -1) {
                    break;
                }
                fileOutputStream.write(bArr, 0, read);
            }
            fileOutputStream.close();
            inputStream.close();
            return Boolean.valueOf(true);
        } catch (IOException e) {
            e.printStackTrace();
            // The IOException is rethrown unchecked because Func1.call cannot declare checked
            // exceptions.
            throw new RuntimeException();
        }
    }
}
