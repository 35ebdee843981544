/*
 * Glide transformation that circle-crops an image and then strokes a ring of one colour along the
 * inside of its rim. The border width is turned into pixels once, in the constructor. equals,
 * hashCode and the disk cache key all use that pixel width together with the colour, so instances
 * with the same settings share cache entries.
 */
package com.sybenor.sybenor.common.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Crops the image to a centred circle and rings it with a border of borderWidth dp in
 * borderColor, as the teacher avatars are shown.
 */
public class RoundedCornerTransform extends BitmapTransformation {

    private final float borderWidth;
    private final int borderColor;

    public RoundedCornerTransform(Context context, int borderWidthDp, int borderColor) {
        // Pixel width kept for drawing and for the cache identity: 2 dp at density 3 gives 6 px.
        this.borderWidth = borderWidthDp * context.getResources().getDisplayMetrics().density;
        this.borderColor = borderColor;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap circle = TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight);
        if (borderWidth <= 0) {
            return circle;
        }
        Canvas canvas = new Canvas(circle);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(borderColor);
        paint.setStrokeWidth(borderWidth);
        // A stroke is centred on its path, so drawing at the radius minus half the width keeps the
        // whole ring inside the crop. For a 100 px crop with a 6 px border, the radius is 50, the
        // path radius is 47, and the ring spans 44 to 50.
        float radius = Math.min(circle.getWidth(), circle.getHeight()) / 2f;
        canvas.drawCircle(circle.getWidth() / 2f, circle.getHeight() / 2f, radius - borderWidth / 2f, paint);
        // Detaches the canvas from the bitmap before the bitmap is handed back.
        canvas.setBitmap(null);
        return circle;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RoundedCornerTransform)) {
            return false;
        }
        RoundedCornerTransform other = (RoundedCornerTransform) o;
        return other.borderWidth == borderWidth && other.borderColor == borderColor;
    }

    @Override
    public int hashCode() {
        return 31 * Float.floatToIntBits(borderWidth) + borderColor;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update((RoundedCornerTransform.class.getName() + borderWidth + "/" + borderColor)
                .getBytes(StandardCharsets.UTF_8));
    }
}
