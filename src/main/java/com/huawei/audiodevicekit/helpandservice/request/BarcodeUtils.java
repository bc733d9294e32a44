/*
 * Encodes a string as a CODE_128 barcode and paints it into an ARGB bitmap, one black or white
 * pixel per matrix module.
 */
package com.huawei.audiodevicekit.helpandservice.request;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

public class BarcodeUtils {

    /**
     * Returns null if WriterException is thrown. The caller passes the result straight to setImageBitmap, so a
     * failed encode leaves the barcode view empty.
     */
    public static Bitmap createBarcode(String content) {
        try {
            // Asks ZXing for a 3000 by 1132 matrix; the steps below read the width and height back
            // from the matrix instead of reusing these numbers.
            BitMatrix matrix = new MultiFormatWriter().encode(content, BarcodeFormat.CODE_128, 3000, 1132);
            int width = matrix.getWidth();
            int height = matrix.getHeight();
            int[] pixels = new int[width * height];
            for (int i = 0; i < height; i++) {
                // Pixels are stored row by row, so module (j, i) lands at i * width + j; column 5
                // of row 2 in a 3000-wide matrix is index 6005, which matches the stride passed to
                // setPixels.
                int offset = i * width;
                for (int j = 0; j < width; j++) {
                    pixels[offset + j] = matrix.get(j, i) ? Color.BLACK : Color.WHITE; // 确定点的颜色
                }
            }
            // 生成条码图片
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }
}
