/*
 * Static, independent bitmap helpers that callers chain: decodeSampledBitmap loads a file reduced
 * by a power-of-two sample, getBitmapDegree reads the EXIF angle that rotateBitmap can undo, and
 * compressBitmap writes JPEG. toBitmap draws a Drawable into a new ARGB bitmap. rotateBitmap and
 * compressBitmap may recycle the bitmap they receive.
 */
package bitmap;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片的按尺寸采样解码、旋转与压缩保存
 */
public class ImageCompressor {

    /**
     * 解码图片，采样率取宽高都不小于 reqWidth x reqHeight 的最大 2 的幂
     */
    public static Bitmap decodeSampledBitmap(String path, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, the first decode returns no bitmap and only fills outWidth
        // and outHeight.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        // Doubles the sample while the next halving still leaves both sides at or above the
        // request. Example: a 4000x3000 file with a 1000x1000 request goes to 2 (2000x1500); at 4
        // the height would be 750, so sampleSize stays 2.
        while (options.outWidth / (sampleSize * 2) >= reqWidth && options.outHeight / (sampleSize * 2) >= reqHeight) {
            sampleSize *= 2;
        }
        options.inSampleSize = sampleSize;
        // Must be cleared, or the second decode would again return only the bounds.
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * 以 JPEG 质量 quality 写入 path；recycle 为 true 时写完回收 bitmap
     */
    public static boolean compressBitmap(Bitmap bitmap, int quality, String path, boolean recycle) {
        // A null bitmap returns false; nothing is written and nothing is recycled.
        if (bitmap == null) {
            return false;
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(path);
            // The finally block still runs after this return, closing the file and recycling when
            // asked.
            return bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignore) {
                }
            }
            // Recycling happens on success and on failure alike, so with recycle true the caller
            // must not draw the bitmap afterwards.
            if (recycle) {
                bitmap.recycle();
            }
        }
    }

    public static Bitmap rotateBitmap(Bitmap bitmap, int degree) {
        // A null bitmap or zero degrees returns the input unchanged and recycles nothing.
        if (bitmap == null || degree == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        // createBitmap can hand back the same object when nothing changes; the input is recycled
        // only when a new bitmap came back, so callers should keep only the returned value.
        if (rotated != bitmap) {
            bitmap.recycle();
        }
        return rotated;
    }

    /**
     * 照片 EXIF 中记录的旋转角度
     */
    public static int getBitmapDegree(String path) {
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            // Only the three plain rotations map to degrees; flipped or transposed orientations
            // fall to 0, and unreadable files reach 0 through the catch.
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }

    public static Bitmap toBitmap(Drawable drawable) {
        // Drawables without an intrinsic size report -1; clamping to 1 keeps createBitmap from
        // rejecting the size, which yields a 1x1 bitmap.
        int width = Math.max(drawable.getIntrinsicWidth(), 1);
        int height = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }
}
