/*
 * Shrinks an image file into a JPEG at dstPath in two stages: a power-of-two subsampled decode to
 * fit the size bounds, then quality steps to approach the byte limit.
 */
package com.altenex.waiqin.mvp.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtil {

    /**
     * 压缩图片: 先按采样率缩到 maxWidth x maxHeight(长边对长边)以内, 再降低 JPEG 质量直到不超过
     * maxSizeKb, 质量不低于 minQuality; 结果写入 dstPath
     */
    public static void compressImage(String srcPath, String dstPath, int maxWidth, int maxHeight,
                                     int maxSizeKb, int minQuality) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Reads only the dimensions, without allocating pixels. For an unreadable file they stay
        // negative, the loop below keeps sample 1, and the real decode returns null.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(srcPath, options);
        int longSide = Math.max(options.outWidth, options.outHeight);
        int shortSide = Math.min(options.outWidth, options.outHeight);
        int maxLong = Math.max(maxWidth, maxHeight);
        int maxShort = Math.min(maxWidth, maxHeight);
        int sample = 1;
        // Matches long side to long side, so orientation doesn't matter. For example, 4000x3000
        // into 1280x720 goes 1, 2, 4 (1000x750, still over 720 on the short side) and stops at 8
        // (500x375).
        while (longSide / sample > maxLong || shortSide / sample > maxShort) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath, options);
        if (bitmap == null) {
            throw new IOException("cannot decode " + srcPath);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        // Steps down by 10 and clamps at minQuality: with minQuality 35 the tries are 100, 90, ...
        // 40, 35. If the result is still too large, it is written anyway.
        while (out.size() > maxSizeKb * 1024 && quality > minQuality) {
            quality = Math.max(minQuality, quality - 10);
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        // Pixels are freed before writing, since only the encoded bytes in out are needed.
        bitmap.recycle();
        FileOutputStream fos = new FileOutputStream(dstPath);
        try {
            out.writeTo(fos);
        } finally {
            fos.close();
        }
    }
}
