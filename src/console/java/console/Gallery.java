/*
 * A content provider that Robolectric registers under MediaStore's authority to serve the image
 * paths Driver.photo adds. Every query returns one row per path, newest first, whatever the uri,
 * selection, arguments or sort order. Insert, delete and update change nothing.
 */
package console;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The device's gallery (MediaStore's images) for the console: the photos put there with the `photo` command, newest first. */
public class Gallery extends ContentProvider {
    private final List<String> paths = new ArrayList<>();

    void add(String path) {
        // Adding at the front keeps the newest path at index 0.
        paths.add(0, path);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        // A null projection gets these five image columns.
        if (projection == null) {
            projection = new String[] {MediaStore.Images.Media._ID, MediaStore.Images.Media.BUCKET_ID,
                    MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.DATA,
                    MediaStore.Images.Media.DATE_TAKEN};
        }
        MatrixCursor cursor = new MatrixCursor(projection);
        for (int i = 0; i < paths.size(); i++) {
            File file = new File(paths.get(i));
            Object[] row = new Object[projection.length];
            for (int c = 0; c < projection.length; c++) {
                switch (projection[c]) {
                    // Ids count down from the list size, so a path keeps its id as newer ones go
                    // in front. With three paths, the newest (i = 0) gets 3 and the first one
                    // added gets 1.
                    case MediaStore.Images.Media._ID: row[c] = paths.size() - i; break;
                    // Photos in the same directory share a bucket id, because it is the hash of
                    // the parent path.
                    case MediaStore.Images.Media.BUCKET_ID: row[c] = file.getParent().hashCode(); break;
                    case MediaStore.Images.Media.BUCKET_DISPLAY_NAME: row[c] = file.getParentFile().getName(); break;
                    case MediaStore.Images.Media.DATA: row[c] = file.getPath(); break;
                    case MediaStore.Images.Media.DATE_TAKEN: row[c] = file.lastModified(); break;
                    // Any other requested column reads 0.
                    default: row[c] = 0;
                }
            }
            cursor.addRow(row);
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return "image/*";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
