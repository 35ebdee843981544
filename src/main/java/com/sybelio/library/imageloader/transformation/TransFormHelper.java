/*
 * Canvas helpers that paint a source bitmap into a result bitmap through a BitmapShader clipped to
 * a rounded rectangle, optionally over a border-coloured rounded rectangle, plus a Gaussian blur
 * entry point. The shader is never translated, so each painted result pixel takes the source pixel
 * at the same coordinates. The result must be at least as large as the rectangles drawn.
 */
package com.sybelio.library.imageloader.transformation;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Build;
import android.renderscript.RSRuntimeException;

public class TransFormHelper {

    public static void setRectRoundBorder(Bitmap source, Bitmap result,
                                          float mRadius, int mBorderWidth, int mBorderColor) {

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setDither(true);
        paint.setAntiAlias(true);
        paint.setColor(mBorderColor);
        paint.setAntiAlias(true);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_ATOP));
        canvas.drawARGB(0, 0, 0, 0);

        // The border colour first fills a rounded rectangle as large as the whole result (source
        // size plus border), and the image is drawn over it afterwards.
        RectF rectF = new RectF(0, 0, source.getWidth() + mBorderWidth, source.getHeight() + mBorderWidth);
        canvas.drawRoundRect(rectF, mRadius, mRadius, paint);// 画边圆角矩形

        paint = new Paint();
        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP,
                Shader.TileMode.CLAMP);
        paint.setShader(shader);
        paint.setAntiAlias(true);

        // The inner rectangle starts at the border width but ends at the source size, and its
        // corner radius shrinks by the border width. For example, a 100x80 source with a 6px
        // border shows source pixels 6..100 by 6..80 inside a 106x86 result, leaving a 6px border
        // on all four sides.
        rectF = new RectF(mBorderWidth, mBorderWidth, source.getWidth(), source.getHeight());
        canvas.drawRoundRect(rectF, mRadius - mBorderWidth, mRadius - mBorderWidth, paint);// 画内圆角矩形

    }

    public static void setRectRoundCorner(Bitmap source, Bitmap result, float mRadius) {

        Canvas canvas = new Canvas(result);

        Paint paint = new Paint();
        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP,
                Shader.TileMode.CLAMP);
        paint.setShader(shader);
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0, 0, source.getWidth(), source.getHeight());
        canvas.drawRoundRect(rectF, mRadius, mRadius, paint);// 画圆角矩形，第二个参数是x半径，第三个参数是y半径

    }

    //高斯模糊
    public static void addBlurVague(Context context  , Bitmap icon ,int radiu){
        // On API 18 and newer the RenderScript blur, which writes into icon itself, is tried
        // first. An RSRuntimeException falls back to FastBlur, and that includes the subclass
        // ScriptIntrinsicBlur throws for a radius outside its accepted range. Older APIs go
        // straight to FastBlur.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            //rs模糊
            try {
                RSBlur.blur(context , icon , radiu);
            } catch (RSRuntimeException e) {
                //java高斯模糊
                FastBlur.blur(icon , radiu, true);
            }
        } else {
            //java高斯模糊
            FastBlur.blur(icon , radiu, true);
        }
    }
}
