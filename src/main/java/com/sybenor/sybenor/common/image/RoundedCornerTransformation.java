/*
 * A Glide bitmap transformation that centre-crops an image to the requested size and then draws it
 * with rounded corners. transform passes the cropped bitmap to roundBitmap. roundBitmap paints it
 * through a clamped BitmapShader onto a pooled ARGB_8888 bitmap of the same size, so only the
 * rounded rectangle is drawn and the corners are left as the pooled bitmap had them.
 */
package com.sybenor.sybenor.common.image;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

public class RoundedCornerTransformation extends BitmapTransformation {

    /**
     * Held per instance, so each transformation draws with the radius it was constructed with.
     */
    private float cornerRadius = 0.0f;

    public RoundedCornerTransformation(Context context) {
        // Defaults to a radius of 4 dp.
        this(context, 4);
    }

    public RoundedCornerTransformation(Context context, int dp) {
        // Converts dp to pixels with the system display density rather than the passed context's;
        // at density 3.0 the default 4 dp gives a radius of 12 px.
        cornerRadius = dp * Resources.getSystem().getDisplayMetrics().density;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap centerCropBitmap = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        return roundBitmap(pool, centerCropBitmap);
    }

    private Bitmap roundBitmap(BitmapPool bitmapPool, Bitmap source) {
        // A null source gives a null result.
        if (source == null) {
            return null;
        }

        final Bitmap result = bitmapPool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);

        Paint paint = new Paint();
        paint.setShader(new BitmapShader(source,
                Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);

        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        // Both radii are equal, so each corner is a circular arc.
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);
        return result;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {

    }

    /**
     * 由类名和圆角半径组成的 id
     *
     * @return String
     */
    public String getId() {
        // Rounds the radius to whole pixels, so 12.0 px gives the class name followed by 12, and
        // radii that round to the same value share an id.
        return getClass().getName() + Math.round(cornerRadius);
    }
}
