/*
 * Encodes a string into a QR code bitmap of the requested size. ZXing produces a bit matrix, which
 * is copied into a row-major ARGB pixel array.
 */
package com.seltatro.business.utils;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Hashtable;

/**
 * 生成二维码
 *
 */
public class QrCodeUtil {
    
    /**
     * 生成二维码
     * @param str 字符串
     * @param width 宽度
     * @param height 高度
     * @return Bitmap
     */
    public static Bitmap createQrCode(String str, int width, int height) {
        Bitmap bitmap = null;
        try {
            // Null or empty input returns null. A zero width or height also returns null, without
            // encoding anything.
            if (str == null || "".equals(str) || str.length() < 1) {
                return null;
            }

            if (width != 0 && height != 0) {
                // 生成二维矩阵,编码时指定大小,不要生成了图片以后再进行缩放,这样会模糊导致识别失败
                Hashtable hst = new Hashtable();
                hst.put(EncodeHintType.CHARACTER_SET, "utf-8");

                // A negative size or another invalid argument raises an exception that the
                // WriterException catch does not cover.
                BitMatrix matrix = new QRCodeWriter().encode(str, BarcodeFormat.QR_CODE, width, height, hst);

                // 二维矩阵转为一维像素数组,也就是一直横着排了
                int[] pixels = new int[width * height];
                for (int i = 0; i < height; i++) {
                    for (int j = 0; j < width; j++) {
                        if (matrix.get(j, i)) {
                            // Column j and row i map to index i*width+j. For example, with width
                            // 200, x=3 and y=2 gives 403. Set modules are opaque black and the
                            // rest opaque white.
                            pixels[i * width + j] = 0xff000000;
                        } else {
                            pixels[i * width + j] = 0xffffffff;
                        }
                    }
                }

                bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            }
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

}
