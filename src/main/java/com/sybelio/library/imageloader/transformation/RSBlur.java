/*
 * Blurs an ARGB bitmap in place with the RenderScript blur intrinsic and returns that same bitmap.
 * It creates a RenderScript context, the input and output allocations and the script in that
 * order. The blur runs into the output allocation, and the result is copied back into the source
 * bitmap. Each object that was created is destroyed in the finally block, whether or not a step
 * throws, and any exception still reaches the caller.
 */
package com.sybelio.library.imageloader.transformation;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RSRuntimeException;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

public class RSBlur {

    /**
     * Blur方式需要提供radius来表示模糊效果的程度
     * Blur会直接修改传入的位图，并返回该位图。
     *
     * @param radius      模糊效果的程度
     */
    public static Bitmap blur(Context context, Bitmap inputBitmap, int radius)
            throws RSRuntimeException {
        RenderScript rs = null;
        Allocation input = null;
        Allocation output = null;
        ScriptIntrinsicBlur blur = null;
        try {
            rs = RenderScript.create(context);
            rs.setMessageHandler(new RenderScript.RSMessageHandler());
            // The input allocation wraps the caller's bitmap, and its type sets the output's size,
            // so output.copyTo can write back into a bitmap of exactly those dimensions.
            input = Allocation.createFromBitmap(
                    rs, inputBitmap, Allocation.MipmapControl.MIPMAP_NONE,
                    Allocation.USAGE_SCRIPT);
            output = Allocation.createTyped(rs, input.getType());
            blur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
            blur.setInput(input);
            blur.setRadius(radius);
            // Perform the Renderscript
            blur.forEach(output);

            // Copy the output to the blurred bitmap
            output.copyTo(inputBitmap);
        } finally {
            if (rs != null) {
                rs.destroy();
            }
            if (input != null) {
                input.destroy();
            }
            if (output != null) {
                output.destroy();
            }
            if (blur != null) {
                blur.destroy();
            }
        }

        return inputBitmap;
    }
}
