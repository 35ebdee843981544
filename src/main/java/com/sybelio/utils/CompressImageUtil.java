/*
 * Reads an image's dimensions and works out one scale factor from the short-side and long-side
 * limits. It then decodes and scales the bitmap, turns it upright by EXIF and writes a timestamped
 * JPEG beside the source. Results reach only the listener: onCompressSuccess with the new path, or
 * onCompressFailed with a reason, including the message of any Throwable.
 */
package com.sybelio.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Scales an image so its short side is at most shortSiteMax and its long side at most
 * longSiteMax, then writes it as JPEG with quality ratio (0-100) next to the source.
 */
public class CompressImageUtil {

    public interface CompressListener {
        void onCompressSuccess(String path);

        void onCompressFailed(String path, String msg);
    }

    private final int mShortSiteMax;
    private final int mLongSiteMax;
    private final int mRatio;

    public CompressImageUtil(int shortSiteMax, int longSiteMax, int ratio) {
        mShortSiteMax = shortSiteMax;
        mLongSiteMax = longSiteMax;
        // Out-of-range quality falls back to 100: a ratio of 0 or 150 both become 100.
        mRatio = ratio <= 0 || ratio > 100 ? 100 : ratio;
    }

    public void compress(String path, CompressListener listener) {
        if (Utils.isStringEmpty(path) || !new File(path).isFile()) {
            if (listener != null) {
                listener.onCompressFailed(path, "file not found");
            }
            return;
        }
        FileOutputStream out = null;
        Bitmap bitmap = null;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // A bounds-only decode fills outWidth and outHeight without allocating pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            int shortSide = Math.min(options.outWidth, options.outHeight);
            int longSide = Math.max(options.outWidth, options.outHeight);
            float scale = 1f;
            // A limit of 0 or less turns that side's check off. For 4000x3000 with limits 1080 and
            // 1920, the factors are 0.36 and 0.48; the smaller, 0.36, wins and gives 1440x1080.
            if (mShortSiteMax > 0 && shortSide > mShortSiteMax) {
                scale = Math.min(scale, (float) mShortSiteMax / shortSide);
            }
            if (mLongSiteMax > 0 && longSide > mLongSiteMax) {
                scale = Math.min(scale, (float) mLongSiteMax / longSide);
            }
            options.inJustDecodeBounds = false;
            // The full decode reuses options with the flag cleared and no sample size, so the
            // whole image is loaded before scaling.
            bitmap = BitmapFactory.decodeFile(path, options);
            if (bitmap == null) {
                if (listener != null) {
                    listener.onCompressFailed(path, "decode failed");
                }
                return;
            }
            if (scale < 1f) {
                // Math.max(1, ...) keeps each side at least one pixel when truncation would give
                // zero.
                Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, (int) (bitmap.getWidth() * scale)),
                        Math.max(1, (int) (bitmap.getHeight() * scale)), true);
                // createScaledBitmap can return the same object, which must stay unrecycled
                // because it is used next.
                if (scaled != bitmap) {
                    bitmap.recycle();
                }
                bitmap = scaled;
            }
            bitmap = BitmapUtils.rotaingImageView(BitmapUtils.readPictureDegree(path), bitmap);
            File outFile = new File(new File(path).getParentFile(), "compress_" + System.currentTimeMillis() + ".jpg");
            out = new FileOutputStream(outFile);
            bitmap.compress(Bitmap.CompressFormat.JPEG, mRatio, out);
            if (listener != null) {
                listener.onCompressSuccess(outFile.getAbsolutePath());
            }
        } catch (Throwable e) {
            if (listener != null) {
                listener.onCompressFailed(path, e.getMessage());
            }
        } finally {
            IOUtils.closeStream(out);
            if (bitmap != null) {
                bitmap.recycle();
            }
        }
    }
}
