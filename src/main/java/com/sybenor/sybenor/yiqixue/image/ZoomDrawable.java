/*
 * Draws a bitmap scaled by one factor and moved by an offset that is kept within limits worked out
 * from the drawable's bounds. updateBounds recomputes those limits whenever the bounds or the
 * scale change. An image smaller than the bounds is centred, and a larger one may move only so far
 * that its edges never pull inside the bounds. setTarget records a fixed screen point and the
 * image point under it, and setScale then zooms around that point by recomputing the offset. All
 * the limits and the offset live in one ZoomBounds instance that is changed in place.
 */
package com.sybenor.sybenor.yiqixue.image;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;

/**
 * 图片显示的绘图区域
 *
 */
public class ZoomDrawable extends Drawable {
    private Bitmap bitmap;

    /**
     * A single zoom factor for both axes. It also scales the intrinsic size and the excess used
     * for the limits.
     */
    private float scale;

    /**
     * Static, so every instance shares one paint. draw uses it unless paintDisabled is set, in
     * which case a null paint is passed.
     */
    private static final Paint PAINT = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG | Paint.ANTI_ALIAS_FLAG);
    private boolean paintDisabled;

    /**
     * Screen-space anchor for zooming, set by setTarget.
     */
    private PointF targetPoint;
    /**
     * Bitmap coordinates that lay under targetPoint when setTarget was called; setScale keeps this
     * point under the anchor.
     */
    private PointF imagePoint;
    private ZoomBounds bounds;

    /**
     * Create a new ZoomDrawable.
     *
     * @param bitmap the bitmap to display
     */
    public ZoomDrawable(Bitmap bitmap) {
        this.bitmap = bitmap;
        scale = 1.0f;
        paintDisabled = false;
        targetPoint = new PointF();
        imagePoint = new PointF();
        bounds = new ZoomBounds();
    }


    @Override
    public synchronized void draw(Canvas canvas) {
        // Nothing is drawn for a missing or recycled bitmap, because drawing a recycled bitmap
        // throws.
        if (bitmap == null || bitmap.isRecycled()) {
            return;
        }
        // Scaling first and translating second means the offset is in screen pixels and is not
        // multiplied by the scale.
        Matrix matrix = new Matrix();
        matrix.preScale(scale, scale);
        matrix.postTranslate(bounds.offsetX, bounds.offsetY);
        int sc = canvas.save();
        canvas.drawBitmap(bitmap, matrix, paintDisabled ? null : PAINT);
        canvas.restoreToCount(sc);
    }

    @Override
    public void setAlpha(int alpha) {
        // do nothing
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        // do nothing
    }

    @Override
    public int getOpacity() {
        return PixelFormat.UNKNOWN;
    }

    @Override
    public int getIntrinsicWidth() {
        // The intrinsic size follows the current scale, truncated to int; for example, a bitmap
        // 1000 pixels wide at scale 1.5 reports 1500.
        if (bitmap == null) {
            return 0;
        }
        return (int) (bitmap.getWidth() * scale);
    }

    @Override
    public int getIntrinsicHeight() {
        if (bitmap == null) {
            return 0;
        }
        return (int) (bitmap.getHeight() * scale);
    }


    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        // Each bounds change recomputes the limits and resets the offset. With no bitmap, the old
        // limits and offset stay.
        super.setBounds(left, top, right, bottom);
        if (bitmap != null) {
            updateBounds(bitmap, bounds);
        }
    }

    /**
     * Recomputes the limits from the gap between the bounds and the scaled bitmap, then resets the
     * offset. Example: bounds 1080 wide and a bitmap 540 wide at scale 1 give an excess of 540, so
     * min, max and offset are all 270 and the image is centred. At scale 3 the image is 1620 wide
     * and the excess is -540, so the offset may run from -540 to 0 and is reset to 0.
     */
    private void updateBounds(Bitmap bitmap, ZoomBounds bounds) {
        PointF excess = new PointF();
        PointF computedSize = new PointF();
        PointF lowerBound = new PointF();
        PointF upperBound = new PointF();

        if (bitmap != null) {
            excess.x = getBounds().width() - bitmap.getWidth() * scale;
            excess.y = getBounds().height() - bitmap.getHeight() * scale;
        } else {
            excess.set(0, 0);
        }

        // A positive excess means the image is narrower than the bounds, so both limits collapse
        // to half the gap and the image can only sit centred.
        if (excess.x > 0) {
            upperBound.x = lowerBound.x = excess.x / 2;
        } else {
            // Otherwise the image hangs over the bounds, and the offset may run from the negative
            // excess up to 0.
            upperBound.x = Math.max(0, excess.x);
            lowerBound.x = Math.min(0, excess.x);
        }
        if (excess.y > 0) {
            upperBound.y = lowerBound.y = excess.y / 2;
        } else {
            upperBound.y = Math.max(0, excess.y);
            lowerBound.y = Math.min(0, excess.y);
        }

        // Clamps 0 into the range from lower to upper, which gives either the centred position or
        // 0, aligned to the left or top. Any earlier offset is discarded.
        computedSize.x = Math.min(0, upperBound.x);
        computedSize.x = Math.max(lowerBound.x, computedSize.x);
        computedSize.y = Math.min(0, upperBound.y);
        computedSize.y = Math.max(lowerBound.y, computedSize.y);

        bounds.offsetX = computedSize.x;
        bounds.offsetY = computedSize.y;
        bounds.minX = lowerBound.x;
        bounds.minY = lowerBound.y;
        bounds.maxX = upperBound.x;
        bounds.maxY = upperBound.y;
    }

    /**
     * Does nothing until a bitmap exists. After the scale and limits change, the offset is chosen
     * so the image point recorded by setTarget lands back under the target, and is then clamped.
     * Example: a target x of 500 over an image x of 250 at scale 2 wants an offset x of 500 - 250
     * * 2 = 0.
     */
    public void setScale(float scale) {
        if (bitmap == null) {
            return;
        }

        this.scale = scale;
        // The limits must be recomputed for the new scale before the offset is clamped against
        // them. updateBounds also resets the offset, and setOffset then replaces it.
        updateBounds(bitmap, bounds);
        setOffset(targetPoint.x - imagePoint.x * this.scale, targetPoint.y - imagePoint.y * this.scale);
    }

    /**
     * Call this before setScale. It stores the screen anchor and turns it into bitmap coordinates
     * using the current offset and scale; for example, an anchor x of 600 with an offset of 100 at
     * scale 2 gives an image x of 250.
     */
    public void setTarget(float targetX, float targetY) {
        targetPoint.set(targetX, targetY);
        imagePoint.set((targetPoint.x - bounds.offsetX) / this.scale, (targetPoint.y - getOffsetY()) / this.scale);
    }

    /**
     * Clamps each coordinate into the min and max limits from the last updateBounds. On a centred
     * axis min equals max, so that axis cannot move.
     */
    public void setOffset(float x, float y) {
        float minX = Math.min(bounds.maxX, x);
        minX = Math.max(bounds.minX, minX);
        float maxY = Math.min(bounds.maxY, y);
        maxY = Math.max(bounds.minY, maxY);
        bounds.offsetX = minX;
        bounds.offsetY = maxY;
    }

    /**
     * With painting disabled, draw passes a null paint, so the shared filtering paint is skipped.
     */
    public void setPaintDisabled(boolean disabled) {
        paintDisabled = disabled;
    }

    public float getScale() {
        return scale;
    }

    /**
     * These getters read straight from the shared ZoomBounds, so the values reflect the latest
     * updateBounds or setOffset.
     */
    public float getOffsetX() {
        return bounds.offsetX;
    }

    public float getOffsetY() {
        return bounds.offsetY;
    }

    public float getMaxX() {
        return bounds.maxX;
    }

    public float getMaxY() {
        return bounds.maxY;
    }

    public float getMinX() {
        return bounds.minX;
    }

    public float getMinY() {
        return bounds.minY;
    }


    /**
     * Mutable holder for the current offset and the min and max limits it is clamped to; each
     * drawable has one and changes it in place.
     */
    static class ZoomBounds {

        float offsetX;
        float offsetY;
        float minX;
        float minY;
        float maxX;
        float maxY;
        float minXBound;
        float minYBound;
        float maxXBound;
        float maxYBound;
    }
}
