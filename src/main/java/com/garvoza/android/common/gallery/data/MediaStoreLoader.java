/*
 * Reads the device's external image store and groups images into folders. A single shared instance
 * needs init before any load, because init supplies the content resolver. Each load first reads
 * every thumbnail row into a map keyed by image id, then walks the image rows, creating one
 * ImageFolder per bucket id and attaching each image with its thumbnail path. getFolders runs that
 * load on the first call or when asked to refresh, and otherwise returns the folders cached from
 * the last load.
 */
package com.garvoza.android.common.gallery.data;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MediaStoreLoader {
    private MediaStoreLoader() {
    }

    private static MediaStoreLoader instance;

    /**
     * Creates the instance on the first call; later calls return the same object.
     */
    public static MediaStoreLoader getInstance() {
        if (instance == null) {
            instance = new MediaStoreLoader();
        }
        return instance;
    }

    final String tag = getClass().getSimpleName();
    Context context;
    ContentResolver resolver;
    /**
     * Maps an image id, as a decimal string, to its thumbnail file path; it is never cleared, so a
     * refresh overwrites entries by key and keeps the rest.
     */
    HashMap<String, String> thumbnails = new HashMap<>();
    List<HashMap<String, String>> rows = new ArrayList<HashMap<String, String>>();

    /**
     * Keyed by bucket id; emptied and rebuilt on each loadImages.
     */
    HashMap<String, ImageFolder> folders = new HashMap<>();
    /**
     * Set after the first completed load, so getFolders can skip querying again.
     */
    boolean loaded = false;

    /**
     * Only the first call takes effect; later calls keep the first context and its resolver.
     */
    public void init(Context context) {
        if (this.context == null) {
            this.context = context;
            resolver = context.getContentResolver();
        }
    }

    private void loadThumbnails() {
        Uri images = MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI;
        String[] projection = {MediaStore.Images.Thumbnails._ID, MediaStore.Images.Thumbnails.IMAGE_ID, MediaStore.Images.Thumbnails.DATA};
        Cursor thumbnailCursor = resolver.query(images, projection, null, null, null);
        readThumbnails(thumbnailCursor);
        thumbnailCursor.close();
    }

    private void readThumbnails(Cursor thumbnailCursor) {
        // Keys by IMAGE_ID, the image a thumbnail belongs to, rather than the thumbnail's own _ID,
        // so loadImages can look it up by the image's _id; if two thumbnails name one image, the
        // last row read wins, and an empty cursor adds nothing.
        if (thumbnailCursor.moveToFirst()) {
            int thumbnailImageID = thumbnailCursor.getColumnIndex(MediaStore.Images.Thumbnails.IMAGE_ID);
            int thumbnailPath = thumbnailCursor.getColumnIndex(MediaStore.Images.Thumbnails.DATA);
            do {
                int thumbnailID = thumbnailCursor.getInt(thumbnailImageID);
                String thumbnailPathData = thumbnailCursor.getString(thumbnailPath);
                // The int id becomes a string, for example 42 becomes "42", to match the string
                // _id that loadImages reads.
                thumbnails.put("" + thumbnailID, thumbnailPathData);
            }
            while (thumbnailCursor.moveToNext());
        }
    }

    /**
     * 按 bucket_id 将图片分组到各个文件夹
     */
    void loadImages() {
        // Thumbnails are read first so each image's thumbnailPath can be filled in while grouping.
        loadThumbnails();
        String[] projection = {
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.BUCKET_ID,
                MediaStore.Images.Media.PICASA_ID,
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.TITLE,
                MediaStore.Images.Media.SIZE,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME
        };
        Cursor cursor = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, null);
        // Emptied before reading so a refresh does not add images a second time to folders already
        // built.
        folders.clear();
        // With no images, folders stay empty, but loaded still becomes true.
        if (cursor.moveToFirst()) {
            int idColumn = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID);
            int dataColumn = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA);
            int bucketDisplayNameColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME);
            int bucketIdColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.BUCKET_ID);
            do {
                String _id = cursor.getString(idColumn);
                String path = cursor.getString(dataColumn);
                String bucketDisplayName = cursor.getString(bucketDisplayNameColumn);
                String bucketId = cursor.getString(bucketIdColumn);
                // The first image of a bucket creates its folder, named after that image's bucket
                // display name; for example, three rows with bucket id "7" give one folder with
                // count 3.
                ImageFolder folder = folders.get(bucketId);
                if (folder == null) {
                    folder = new ImageFolder();
                    folders.put(bucketId, folder);
                    folder.images = new ArrayList<>();
                    folder.name = bucketDisplayName;
                    folder.count = 0;
                }
                folder.count++;
                ImageItem image = new ImageItem();

                image.imageId = _id;
                image.imagePath = path;
                // Null when no thumbnail row names this image.
                image.thumbnailPath = thumbnails.get(_id);
                folder.images.add(image);
            } while (cursor.moveToNext());
        }
        cursor.close();
        loaded = true;
    }

    public List<ImageFolder> getFolders(boolean refresh) {
        // Queries the store when refresh is true or nothing has loaded yet. The returned list is
        // new on each call but holds the same ImageFolder objects, in HashMap iteration order,
        // which does not follow the query order.
        if (refresh || (!refresh && !loaded)) {
            loadImages();
        }
        List<ImageFolder> imageFolders = new ArrayList<>();
        for (Map.Entry<String, ImageFolder> entry : folders.entrySet()) {
            imageFolders.add(entry.getValue());

        }
        return imageFolders;
    }
}
