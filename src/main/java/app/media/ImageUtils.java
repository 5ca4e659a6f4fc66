/*
 * Static helpers for image files: take a path's bare file name, write a Bitmap to a file, decode a
 * photo rotated and shrunk to fit a target box, and pick a random int. The methods share no state
 * and can be called in any order.
 */
package app.media;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Random;

public class ImageUtils {

    /**
     * 去掉图片路径的扩展名
     */
    public static String getFileNameWithoutExtension(String absolutePath){
        // Takes the text between the last '/' and the last '.'. For "/sdcard/DCIM/a.jpg" that is
        // "a". The result is null when there is no '/' or when the last '.' comes before it, as in
        // "/data/v1.2/file".
        String filePath = null;
        int start = absolutePath.lastIndexOf("/");
        int end = absolutePath.lastIndexOf(".");
        if(start != -1 && end > start){
            filePath = absolutePath.substring(start + 1 , end);
        }else{
            filePath = null;
        }
        return filePath ;
    }

    /**
     * 保存图片
     */
    public static void saveBitmap(Bitmap bitmap, Bitmap.CompressFormat format, File outFile){
        if(outFile.exists()){
            outFile.delete();
        }
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(outFile);
            // Quality 100 is the top of the 0 to 100 range. Errors from opening, compressing or
            // flushing are printed and swallowed, so the caller gets no failure signal. The
            // finally block closes the stream whenever it was opened.
            bitmap.compress(format,100,fileOutputStream);
            fileOutputStream.flush();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * 根据屏幕尺寸压缩图片
     */
    public static Bitmap decodeSampledBitmap(String filePath, int orientation, int newWidth, int newHeight){
        // 根据屏幕大小计算出合适的压缩比
        boolean sampled = false; // 刚开始不进行压缩
        // The requested box is halved first, so a 1080x1920 request becomes a 540x960 box.
        newWidth /= 2;
        newHeight /= 2;
        Bitmap bm = null, bm1;
        try {
            // 设置 inJustDecodeBounds 为 true 读取而不加载图像的原始尺寸
            final BitmapFactory.Options options = new BitmapFactory.Options();
            // 不生成位图，返回对象只有尺寸相关的相关参数(options.outWidth/ outHeight)
            options.inJustDecodeBounds = true;
            //然后我们判断其是否超过指定的宽高，加载缩略图
            NBSBitmapFactoryInstrumentation.decodeFile(filePath, options);
            int width = 0;
            int height = 0;
            // For 90 and 270 degrees the stored width and height are swapped, so the comparison
            // uses the size after rotation. A 4000x3000 photo at 90 is checked as 3000x4000.
            if (orientation == 90 || orientation == 270) {
                width = options.outHeight;
                height = options.outWidth;
            } else {
                width = options.outWidth;
                height = options.outHeight;
            }

            // Example with a 540x960 box and a 4000x3000 photo at 0 degrees: ratioW is 7.41 and
            // ratioH is 3.13, so a file over 500 KB gets inSampleSize 7. A file of 500 KB or less
            // is decoded at full size even when it is larger than the box, and sampled stays
            // false.
            if(width > newWidth || height > newHeight){
                float ratioW = (float) width / newWidth;
                float ratioH = (float) height / newHeight;
                // This must be reset, otherwise the next decode would again fill in only the
                // bounds and return no Bitmap.
                options.inJustDecodeBounds = false;
                File f = new File(filePath);
                //大小超过500K压缩
                if (f.length() > 500 * 1024) {
                    options.inSampleSize = (int)Math.max(ratioW,ratioH);
                    sampled = true;
                }
                bm = NBSBitmapFactoryInstrumentation.decodeFile(filePath, options);
            }else{
                bm = NBSBitmapFactoryInstrumentation.decodeFile(filePath);
            }
            // Any positive orientation rotates the decoded Bitmap by that many degrees before the
            // final size check.
            if (orientation > 0) {
                Matrix m = new Matrix();
                m.postRotate(orientation);
                bm1 = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(),
                        bm.getHeight(), m, true);
                bm = bm1;
            }
            width = bm.getWidth();
            height = bm.getHeight();
            // 只对已采样的图片再按比例缩放
            if((width > newWidth || height > newHeight) && sampled){
                float ratio = Math.max((float)width / (float)newWidth, (float)height / (float)newHeight);
                bm1 = Bitmap.createScaledBitmap(bm, (int) (width / ratio),
                        (int) (height / ratio), true);
                bm.recycle();
                bm = bm1;
            }
        } catch (Exception e) {
            // 出错时返回已得到的图片
        }
        // On any exception, for example when a failed decode gives null and getWidth then throws,
        // bm holds whatever was last assigned, possibly null, and that is what is returned.
        return bm;
    }

    /**
     * 得到随机数
     */
    public static int randomInt(int min, int max) {
        // The result lies in min..max inclusive. For 3 and 5, nextInt(3) gives 0 to 2, and adding
        // 3 gives 3 to 5. If max is below min the bound is not positive and nextInt throws
        // IllegalArgumentException. A new Random is created on every call.
        return new Random().nextInt(max - min + 1) + min;
    }
}
