/*
 * Builds the photo picker's folder list from the MediaStore image table, newest first by date
 * taken. Each row that passes the filters becomes one PhotoInfo, which is added both to a
 * synthetic all-photos folder and to the folder of its bucket. Paths found in the GalleryFinal
 * config's selected list are copied into the caller's map, and that selected list is cleared when
 * the scan ends.
 */
package app.media;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import app.util.LogUtil;

import cn.finalteam.galleryfinal.R;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoFolderInfo;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 说明：加载目录
 */
public class MediaFolderLoader {

    /**
     * Returns the all-photos folder first, then one folder per bucket, in the order each bucket's
     * newest photo appears. requestPhotoList receives, keyed by path, each kept photo whose path
     * is selected. If the query or the scan throws, the error is logged and the folders built so
     * far are returned.
     */
    public static List<PhotoFolderInfo> loadFolders(Context ctx, Map<String, PhotoInfo> requestPhotoList){
        List<PhotoFolderInfo> folderList = new ArrayList<PhotoFolderInfo>();
        final String orderBy = MediaStore.Images.Media.DATE_TAKEN + " DESC";
        String[] projection = {
                MediaStore.Images.Media._ID,                            //图片id
                MediaStore.Images.Media.BUCKET_ID,                      //图片文件夹ID
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME,            //图片文件夹名称
                MediaStore.Images.Media.DATA,                           //图片路径
                MediaStore.Images.Media.DATE_TAKEN,                     //图片拍摄时间
                MediaStore.Images.Media.ORIENTATION,
                MediaStore.Images.Media.DATA};
        List<PhotoFolderInfo> catalogList = new ArrayList<PhotoFolderInfo>();
        Map<Integer, PhotoFolderInfo> catalogMap = new HashMap<Integer, PhotoFolderInfo>();
        //所有图片
        PhotoFolderInfo allPhotoFolderInfo = new PhotoFolderInfo();
        // The all-photos entry uses id 0 and is inserted at index 0 of catalogList, so it comes
        // ahead of every bucket folder.
        allPhotoFolderInfo.setFolderId(0);
        allPhotoFolderInfo.setFolderName(ctx.getResources().getString(R.string.all_photo));
        allPhotoFolderInfo.setPhotoList(new ArrayList<PhotoInfo>());
        catalogList.add(0,allPhotoFolderInfo);
        // Both lists are read from the shared function config. The selected list is cleared at the
        // end of this method, so a second call finds it empty and fills no map entries.
        List<String> selectedPhotos = GalleryFinal.getFunctionConfig().getSelectedList();
        List<String> excludePhotos = GalleryFinal.getFunctionConfig().getFilterList();
        Cursor cursor = null;
        try {
            cursor = MediaStore.Images.Media.query(ctx.getContentResolver(), MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                    "", null, orderBy);
            if(cursor != null){
                int folder_nameIndex = cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
                int folder_idIndex = cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_ID);
                while (cursor.moveToNext()) {
                    int folderId = cursor.getInt(folder_idIndex);
                    String folderName = cursor.getString(folder_nameIndex);
                    int dataColumn = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                    int photoId = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media._ID));
                    String photoPath = cursor.getString(dataColumn);
                    //排除在已有的文件集合
                    File fileItem = new File(photoPath);
                    if(excludePhotos != null && excludePhotos.contains(photoPath))
                        continue;
                    // Rows whose file is missing or zero bytes are skipped, so folder sizes can be
                    // lower than the number of MediaStore rows.
                    if(!fileItem.exists() || fileItem.length() <= 0){
                        continue;
                    }

                    PhotoInfo photoInfo = new PhotoInfo();
                    photoInfo.setPhotoId(photoId);
                    photoInfo.setPhotoPath(photoPath);
                    // Rows arrive newest first, so the first kept photo becomes the all-photos
                    // cover. Likewise, a bucket's first kept photo becomes that bucket's cover
                    // below.
                    if(allPhotoFolderInfo.getCoverPhoto() == null){
                        allPhotoFolderInfo.setCoverPhoto(photoInfo);
                    }
                    allPhotoFolderInfo.getPhotoList().add(photoInfo);
                    // catalogMap looks up an existing folder by bucket id. A new folder is also
                    // appended to catalogList, so the list order follows each bucket's first
                    // appearance.
                    PhotoFolderInfo _photoFolderInfo = catalogMap.get(folderId);
                    if(_photoFolderInfo == null){
                        _photoFolderInfo = new PhotoFolderInfo();
                        _photoFolderInfo.setPhotoList(new ArrayList<PhotoInfo>());
                        _photoFolderInfo.setFolderId(folderId);
                        _photoFolderInfo.setFolderName(folderName);
                        _photoFolderInfo.setCoverPhoto(photoInfo);
                        catalogMap.put(folderId, _photoFolderInfo);
                        catalogList.add(_photoFolderInfo);
                    }
                    _photoFolderInfo.getPhotoList().add(photoInfo);
                    // Matching is by exact path string, and only photos that passed the exclusion
                    // and file checks can be added. A repeated path keeps the last PhotoInfo.
                    if(selectedPhotos != null && selectedPhotos.size() > 0){
                        //判断是否已经选入的
                        if(selectedPhotos.contains(photoPath)){
                            requestPhotoList.put(photoPath, photoInfo);
                        }
                    }
                }
            }
        }catch (Exception e){
            LogUtil.logError(e);
        }finally {
            // The cursor is closed whether the loop ends normally or through the exception path.
            if(cursor != null){
                cursor.close();
            }
        }
        // folderList holds the same folder objects as catalogList, in the same order.
        folderList.addAll(catalogList);
        if(selectedPhotos != null) selectedPhotos.clear();
        return folderList;
    }
}
