/*
 * Draws a bitmap clipped to a circle, or to a rounded rectangle when a corner radius is set, with
 * an optional inner border and a one-pixel outer ring. setBounds scales and centers the bitmap
 * shader so the image covers the view. draw then renders every layer once into an offscreen
 * ARGB_8888 bitmap, which is reused until a setter clears it.
 */
package com.sybenor.sybenor.common.view;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

public class RoundedBitmapDrawable extends Drawable {

    private RectF bounds;
    private Bitmap sourceBitmap;
    private int bitmapWidth;
    private int bitmapHeight;
    private int viewWidth;
    private int viewHeight;
    private int diameter;
    private Paint imagePaint;
    /**
     * Static, so all instances share one Matrix; the first constructor creates it.
     */
    private static Matrix shaderMatrix;
    /**
     * Stays 0 until setOuterBorderColor sets it to 1; it is the outer ring's thickness and the
     * inset of the inner border.
     */
    private int ringWidth = 0;
    private Paint innerPaint;
    private Paint outerPaint;
    private Bitmap cachedBitmap;
    private float cornerRadius;
    private int borderWidth;

    public RoundedBitmapDrawable(Bitmap bitmap) {
        this.sourceBitmap = bitmap;
        this.bitmapWidth = bitmap.getWidth();
        this.bitmapHeight = this.sourceBitmap.getHeight();
        if (shaderMatrix == null) {
            shaderMatrix = new Matrix();
        }
        this.imagePaint = new Paint();
        this.imagePaint.setAntiAlias(true);
        this.imagePaint.setShader(new BitmapShader(bitmap, Shader.TileMode.MIRROR, Shader.TileMode.MIRROR));
    }

    public void setBorderWidth(int width) {
        // A width of 0 is ignored, so the previous width stays. buildMatrix reads borderWidth only
        // when setBounds runs, so a later change resizes the layers but not the shader offset.
        if (width != 0) {
            borderWidth = width;
            cachedBitmap = null;
        }
    }

    public void setInnerBorderColor(int color) {
        // Color 0 is ignored. When borderWidth is non-zero, createBitmap draws with innerPaint,
        // which exists only after a call here with a non-zero color.
        if (color != 0) {
            if (innerPaint == null) {
                innerPaint = new Paint();
                innerPaint.setAntiAlias(true);
            }
            innerPaint.setColor(color);
            cachedBitmap = null;
        }
    }

    public void setOuterBorderColor(int color) {
        if (color != 0) {
            if (outerPaint == null) {
                outerPaint = new Paint();
                outerPaint.setAntiAlias(true);
            }
            outerPaint.setColor(color);
            ringWidth = 1;
            cachedBitmap = null;
        }
    }

    public Bitmap getBitmap() {
        return sourceBitmap;
    }

    public void setCornerRadius(float radius) {
        this.cornerRadius = radius;
        cachedBitmap = null;
    }

    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        super.setBounds(left, top, right, bottom);
        viewWidth = right - left;
        viewHeight = bottom - top;
        // Cover scaling: a bitmap relatively wider than the view is matched to the view height and
        // overflows in width; otherwise it is matched to the width. Example: a 200x100 bitmap in a
        // 100x100 view gives 2.0 > 1.0, so the shader is 200x100. The integer division drops
        // fractions.
        if ((float) bitmapWidth / bitmapHeight > (float) viewWidth / viewHeight) {
            imagePaint.getShader().setLocalMatrix(buildMatrix(viewHeight * bitmapWidth / bitmapHeight,viewHeight));
        } else {
            imagePaint.getShader().setLocalMatrix(buildMatrix(viewWidth,viewWidth * bitmapHeight / bitmapWidth));
        }
        diameter = Math.min(viewWidth, viewHeight);
        bounds = new RectF(0, 0, viewWidth, viewHeight);
        cachedBitmap = null;
    }

    private Matrix buildMatrix(double shaderWidth,double shaderHeight) {
        shaderMatrix.set(null);
        float scaleX = (float) shaderWidth / bitmapWidth;
        float scaleY = (float) shaderHeight / bitmapHeight;
        // Centers the scaled image in the space left after the border and ring; in the 200x100
        // example with no border, offsetX is (100 - 200) / 2 = -50, cropping 50 px from each side.
        float offsetX = (float) (viewWidth - borderWidth - ringWidth - shaderWidth) / 2;
        float offsetY = (float) (viewHeight - borderWidth - ringWidth - shaderHeight) / 2;
        shaderMatrix.postScale(scaleX, scaleY);
        shaderMatrix.postTranslate(offsetX, offsetY);
        return shaderMatrix;
    }

    @Override
    public void draw(Canvas canvas) {
        // The bitmap is built on the first draw and then reused. Changes to bounds, radius,
        // border or alpha clear it, so the next draw rebuilds it.
        cachedBitmap = (cachedBitmap != null) ? cachedBitmap : createBitmap();
        if (cachedBitmap != null) {
            canvas.drawBitmap(cachedBitmap, getBounds().left, getBounds().top, null);
        }
    }

    private Bitmap createBitmap() {
        // Bitmap.createBitmap throws IllegalArgumentException for a zero width or height, so
        // positive bounds must be set before the first draw.
        Bitmap result = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);

        if (cornerRadius == 0) {
            if (borderWidth != 0) {
                if (ringWidth != 0) {
                    // The circle is centered at (viewWidth/2, viewHeight/2), in the middle
                    // of the bitmap.
                    canvas.drawCircle(viewWidth / 2, viewHeight / 2, diameter / 2, outerPaint);
                }
                // Layers shrink inward: with diameter 100, ringWidth 1 and borderWidth 4, the
                // outer ring has radius 50, the inner border 49 and the image 46, leaving a 1 px
                // outer band and a 3 px inner band.
                canvas.drawCircle(viewWidth / 2, viewHeight / 2, diameter / 2 - ringWidth, innerPaint);
            }
            canvas.drawCircle(viewWidth / 2, viewHeight / 2, diameter / 2 - borderWidth,
                    imagePaint);
        } else {
            if (borderWidth != 0) {
                if (ringWidth != 0) {
                    canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, outerPaint);
                }
                // The inner rect is inset by ringWidth and the image rect by borderWidth, and each
                // corner radius is cut by the same amount, so the curves stay concentric.
                canvas.drawRoundRect(new RectF(bounds.left + ringWidth, bounds.top + ringWidth, bounds.right - ringWidth, bounds.bottom - ringWidth), cornerRadius - ringWidth, cornerRadius - ringWidth, innerPaint);
            }
            canvas.drawRoundRect(new RectF(bounds.left + borderWidth, bounds.top + borderWidth, bounds.right - borderWidth, bounds.bottom - borderWidth), cornerRadius - borderWidth, cornerRadius - borderWidth
                    , imagePaint);
        }

        return result;
    }

    @Override
    public void setAlpha(int alpha) {
        // Alpha and the color filter affect only the image layer, not the border paints.
        imagePaint.setAlpha(alpha);
        cachedBitmap = null;
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        imagePaint.setColorFilter(cf);
        cachedBitmap = null;
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
