/*
 * A Glide bitmap transformation that draws the decoded image into an ARGB_8888 bitmap with rounded
 * corners, and also draws a coloured rounded border when a border width is set. The output bitmap
 * comes from Glide's pool, or is created if the pool has none, and is larger than the source by
 * the border width in each dimension. TransFormHelper then paints into it. Equality compares
 * radius, border width and colour. The disk cache key hashes a class-wide random ID plus those
 * three values.
 */
package com.sybelio.library.imageloader.transformation;

import android.content.res.Resources;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.UUID;

/**
 * 圆角矩形图片
 */
public class RoundRectTransform extends BitmapTransformation {

    private static final UUID ID = UUID.randomUUID();
    private float mRadius = 0.0f;
    private int mBorderWidth;
    private int mBorderColor;

    public RoundRectTransform(int radius) {
        this.mRadius = radius;
    }

    public RoundRectTransform(int radius, int borderWidth, int borderColor) {
        this.mRadius = radius;
        // Border width is given in dp and scaled by the display density after truncating the
        // density to an integer: density 2.75 and borderWidth 3 give 2 * 3 = 6 pixels.
        this.mBorderWidth = ((int) Resources.getSystem().getDisplayMetrics().density) * borderWidth;
        this.mBorderColor = borderColor;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return roundCrop(pool, toTransform);// 生成图片
    }

    private Bitmap roundCrop(BitmapPool pool, Bitmap source) {
        if (source == null) return null;
        // The output grows by the border width once, not twice: a 100x80 source with a 6px border
        // gives a 106x86 bitmap.
        int outWidth = source.getWidth() + mBorderWidth;
        int outHeight = source.getHeight() + mBorderWidth;
        Bitmap result = pool.get(outWidth, outHeight, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(outWidth, outHeight, Bitmap.Config.ARGB_8888);
        }
        if (mBorderWidth == 0) {
            TransFormHelper.setRectRoundCorner(source, result, mRadius);
        } else {
            TransFormHelper.setRectRoundBorder(source, result, mRadius, mBorderWidth, mBorderColor);
        }
        return result;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundRectTransform && 
                ((RoundRectTransform) o).mRadius == this.mRadius &&
                ((RoundRectTransform) o).mBorderWidth == this.mBorderWidth &&
                ((RoundRectTransform) o).mBorderColor == this.mBorderColor;
    }

    @Override
    public int hashCode() {
        // Every instance returns the hash of the shared ID, so equal instances always hash alike.
        return ID.hashCode();
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID.toString().getBytes());
        // Twelve bytes hold the 4-byte float radius followed by the two 4-byte ints, so instances
        // that differ in any field get different keys.
        messageDigest.update(ByteBuffer.allocate(12).putFloat(mRadius).putInt(mBorderWidth).putInt(mBorderColor).array());
    }

}
