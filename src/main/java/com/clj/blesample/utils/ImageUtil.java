/*
 * Loads a scaled-down bitmap from a file and writes bitmaps to files. Decoding is a two-pass read:
 * first the size only, then pixels at a power-of-two sample size. Write errors are logged, not
 * thrown.
 */
package com.clj.blesample.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtil {

    /** 按比例缩小读入图片，宽高不小于 reqWidth、reqHeight 的最大缩小倍数 */
    public static Bitmap decodeSampledBitmapFromFile(String path, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass fills only outWidth and outHeight and allocates no pixel memory.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        // Doubles the factor while the halved image still meets both requested sizes. For a
        // 4000×3000 file and a 1000×750 request, the factor goes 1 → 2 → 4 and stops at 8 (500 <
        // 1000), giving 1000×750.
        while (options.outWidth / (sampleSize * 2) >= reqWidth && options.outHeight / (sampleSize * 2) >= reqHeight) {
            sampleSize *= 2;
        }
        options.inSampleSize = sampleSize;
        // Must be reset, or the second decode would again return no bitmap.
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    public static void saveBitmapToFile(String path, Bitmap bitmap, Bitmap.CompressFormat format, int quality) {
        File file = new File(path);
        // Creates missing parent folders so the FileOutputStream can open the file.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(format, quality, out);
        } catch (IOException e) {
            LogUtils.e("ImageUtil", LogUtils.getStackElement(e));
        }
    }
}
