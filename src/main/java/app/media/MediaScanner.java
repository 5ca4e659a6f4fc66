/*
 * Asks the system media scanner to index a file. scanFile stores the path and MIME type and then
 * connects. The connected callback issues the scan and clears the pending values. The connection
 * is dropped when a scan completes or when release is called.
 */
package app.media;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

/**
 * 说明：扫描服务类
 */
public class MediaScanner {
    private MediaScannerConnection connection = null;
    private ScannerClient clientListener = null;
    /**
     * There is one pending slot, so a second scanFile call made before the connection is up
     * replaces the first path and MIME type.
     */
    private String pendingPath = null;
    private String pendingMimeType = null;
    private String[] pendingPaths = null;

    public MediaScanner (Context ctx)
    {
        if (clientListener == null) {
            clientListener = new ScannerClient();
        }
        if (connection == null) {
            connection = new MediaScannerConnection(ctx, clientListener);
        }
    }

    public void scanFile (String path, String mimeType)
    {
        pendingPath = path;
        pendingMimeType = mimeType;

        connection.connect();
    }

    class ScannerClient implements MediaScannerConnection.MediaScannerConnectionClient
    {

        public void onMediaScannerConnected() {
            if (pendingPath != null) {
                connection.scanFile(pendingPath, pendingMimeType);
            }
            if (pendingPaths != null) {
                for(String path : pendingPaths) {
                    connection.scanFile(path, pendingMimeType);
                }
            }
            pendingPath = null;
            pendingMimeType = null;
            pendingPaths = null;
        }

        /**
         * Disconnects as soon as any single scan reports completion.
         */
        public void onScanCompleted(String path, Uri uri) {
            connection.disconnect();
        }
    }

    public void release()
    {
        connection.disconnect();
    }
}
