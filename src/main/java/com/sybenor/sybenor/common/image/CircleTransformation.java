/*
 * Glide bitmap transformation that cuts each loaded image to the largest circle centred in it. Its
 * cache identity is the class alone: equals, hashCode and the disk cache key depend only on the
 * type, so every instance matches every other and they share cached results.
 */
package com.sybenor.sybenor.common.image;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Crops the image to the largest centred circle, as the avatars are shown.
 */
public class CircleTransformation extends BitmapTransformation {

    /**
     * Built once: the class name as UTF-8 bytes, the whole input to the disk cache key, so a
     * different class name gives different cache entries.
     */
    private static final byte[] ID_BYTES = CircleTransformation.class.getName().getBytes(StandardCharsets.UTF_8);

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CircleTransformation;
    }

    @Override
    public int hashCode() {
        return CircleTransformation.class.getName().hashCode();
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }
}
