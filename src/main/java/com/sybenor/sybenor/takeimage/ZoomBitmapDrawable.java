package com.sybenor.sybenor.takeimage;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;

/**
 * ZoomBitmapDrawable can manage bitmap scaling and other behaviours under the
 * hood and places it's content inside view following the specification
 *
 */
public class ZoomBitmapDrawable extends Drawable {

    private Bitmap bitmap;
    private float scale; // 放大倍数

    // 缩放过程中图片适当平移
    private Translation translation; //记录了图片当前的位置的坐标点 minTranslateX, maxTranslateX, minTranslateY, maxTranslateY,

    /**
     * An anchor point for scaling in client coordinates
     * 在屏幕上的缩放环中心点的x, y坐标是什么样的.
     */
    private PointF focusPoint;
    /**
     * An anchor point for scaling in bitmap coordinates
     * 缩放中心点
     */
    private PointF imagePoint;

    /**
     * Shared by every instance, so any change to its flags affects all drawables at once.
     */
    private static final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG |
            Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);

    private boolean paintDisabled;

    /**
     * Creates new drawable
     * @param bitmap Bitmap to draw
     */
    public ZoomBitmapDrawable(Bitmap bitmap) {
        this.bitmap = bitmap;
        scale = 1.0f;
        paintDisabled = false;
        focusPoint = new PointF();
        imagePoint = new PointF();
        translation = new Translation();
    }

    /**
     * @param tintOff whether to draw the bitmap without the filtering paint
     */
    public void setPaintDisabled(boolean tintOff) {
        this.paintDisabled = tintOff;
    }

    @Override
    /**
     * Properly scales and sets up the bitmap
     */
    public void draw(Canvas canvas) {

        // Drawing a recycled bitmap throws, so a null or recycled bitmap draws nothing instead.
        synchronized(this) {
            if (bitmap == null || bitmap.isRecycled()) {
                return;
            }

            Matrix tmpBitmapMatrix = new Matrix();
            // Scale first, then translate: a bitmap pixel p lands at p * scale + translation, so
            // translation is in unscaled view pixels.
            tmpBitmapMatrix.preScale(scale, scale);
            tmpBitmapMatrix.postTranslate(translation.translateX, translation.translateY);

            int clip = canvas.save();

            // A null paint draws without anti-aliasing, bitmap filtering or dithering.
            Paint paintCopy = paintDisabled ? null : paint;
            canvas.drawBitmap(bitmap, tmpBitmapMatrix, paintCopy);

            canvas.restoreToCount(clip);
        }
    }

    @Override
    public int getIntrinsicWidth() {
        // Reports the scaled size, truncated toward zero: 801 px at scale 1.5 gives 1201.
        return bitmap == null ? 0 : (int)(bitmap.getWidth() * scale);
    }

    @Override
    public int getIntrinsicHeight() {
        return bitmap == null ? 0 : (int)(bitmap.getHeight() * scale);
    }

    /**{@inheritDoc}*/
    @Override
    public int getOpacity() {
        return PixelFormat.UNKNOWN;
    }

    /**{@inheritDoc}*/
    @Override
    public void setAlpha(int alpha) {
        // not used
    }

    /**{@inheritDoc}*/
    @Override
    public void setColorFilter(ColorFilter cf) {
        // not used
    }

    /**{@inheritDoc}*/
    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        super.setBounds(left, top, right, bottom);

        // Limits depend on the bounds, so they are rebuilt on every resize; this also resets the
        // translation to its rest position.
        if (bitmap != null) {
            updateLimits(bitmap, translation);
        }
    }

    /**
     * Rebuilds the translation limits for the current bounds and scale, then moves the image to
     * its rest position. When the scaled image is narrower than the bounds, min equals max and it
     * is centred: bounds 1080, width 800 at scale 1 gives 140 for both. When wider, the range is
     * [bounds - width, 0]: width 2000 gives [-920, 0] and a rest of 0, left edge aligned.
     */
    private void updateLimits(Bitmap bitmap, Translation translation) {
        final PointF maxTranslation = new PointF();
        final PointF minTranslation = new PointF();
        final PointF extraPadding = new PointF();
        final PointF center = new PointF();

        if (bitmap != null) {
            extraPadding.x = getBounds().width() - bitmap.getWidth() * scale;
            extraPadding.y = getBounds().height() - bitmap.getHeight() * scale;
        } else {
            extraPadding.set(0, 0);
        }

        if (extraPadding.x > 0) {
            minTranslation.x = center.x = extraPadding.x / 2;
            maxTranslation.x = center.x;
        } else {
            maxTranslation.x = Math.max(0, extraPadding.x);
            minTranslation.x = Math.min(0, extraPadding.x);
        }

        if (extraPadding.y > 0) {
            minTranslation.y = center.y = extraPadding.y / 2;
            maxTranslation.y = center.y;
        } else {
            maxTranslation.y = Math.max(0, extraPadding.y);
            minTranslation.y = Math.min(0, extraPadding.y);
        }

        // Clamps 0 into [min, max]; in the centred case this yields the centre offset.
        center.x = Math.max(minTranslation.x, Math.min(maxTranslation.x, 0f));
        center.y = Math.max(minTranslation.y, Math.min(maxTranslation.y, 0f));

        translation.translateX = center.x;
        translation.translateY = center.y;
        translation.minX = minTranslation.x;
        translation.minY = minTranslation.y;
        translation.maxX = maxTranslation.x;
        translation.maxY = maxTranslation.y;
    }

    /**
     * Sets image zoom
     * @param scale new scale. 1f equals to original scale
     */
    public void setScale(float scale) {

        // Without a bitmap the scale is left unchanged.
        if (bitmap == null) {
            return;
        }

        this.scale = scale;
        // Limits must be rebuilt for the new scale before clamping; updateLimits also moves the
        // image, which the next line overrides.
        updateLimits(bitmap, translation);
        // Keeps imagePoint under focusPoint: focus 540, image point 200, scale 2 gives translation
        // 140, then clamped to the limits.
        setTranslation(focusPoint.x - imagePoint.x * this.scale, focusPoint.y - imagePoint.y * this.scale);
    }

    /**
     * Sets new focus point
     * @param focusX focus x-coordinate in visible (client) area
     * @param focusY focus y-coordinate in visible (client) area
     */
    public void setFocusPoint(float focusX, float focusY) {
        focusPoint.set(focusX, focusY);
        // Inverse of the draw mapping; scale must be non-zero. Call this before setScale so the
        // zoom anchors here.
        this.imagePoint.set(
                (focusPoint.x - translation.translateX) / scale,
                (focusPoint.y - getTranslateY()) / scale);
    }


    /**
     * Sets new translation, clamped to the current limits
     * @param translationX requested x translation
     * @param translationY requested y translation
     */
    public void setTranslation(float translationX, float translationY) {
        // Clamped to [min, max]; when the image is smaller than the bounds the two are equal, so
        // it stays centred.
        translationX = Math.max(translation.minX,
                Math.min(translation.maxX, translationX));
        translationY = Math.max(translation.minY,
                Math.min(translation.maxY, translationY));

        translation.translateX = translationX;
        translation.translateY = translationY;
    }

    /**
     * @return current image scale
     */
    public float getScale() {
        return scale;
    }

    /**
     * @return current x translation
     */
    public float getTranslateX() {
        return translation.translateX;
    }

    /**
     * @return current y translation
     */
    public float getTranslateY() {
        return translation.translateY;
    }

    /**
     * @return current translation x maximum limit
     */
    public float getMaxX() {
        return translation.maxX;
    }

    /**
     * @return current translation y maximum limit
     */
    public float getMaxY() {
        return translation.maxY;
    }

    /**
     * @return current translation x minimum limit
     */
    public float getMinX() {
        return translation.minX;
    }

    /**
     * @return current translation y minimum limit
     */
    public float getMinY() {
        return translation.minY;
    }

    static class Translation {
        float translateX;
        float translateY;
        float minX;
        float minY;
        float maxX;
        float maxY;
        @SuppressWarnings({"UNUSED", "unused"})
        float spare1;
        @SuppressWarnings({"UNUSED", "unused"})
        float spare2;
        @SuppressWarnings({"UNUSED", "unused"})
        float spare3;
        @SuppressWarnings({"UNUSED", "unused"})
        float spare4;
    }

}
