package com.sybelio.library.imageloader.transformation;

import android.graphics.Bitmap;

/**
 * Blurs a bitmap in Java (a box blur run three times each way, which comes close to a Gaussian):
 * the fallback where RenderScript can't run.
 */
public class FastBlur {

    /** Blurs source by radius; in place when it is mutable and canReuseInBitmap, else a copy. */
    public static Bitmap blur(Bitmap source, int radius, boolean canReuseInBitmap) {
        if (source == null || radius < 1) {
            return source;
        }
        Bitmap bitmap = canReuseInBitmap && source.isMutable() ? source : source.copy(Bitmap.Config.ARGB_8888, true);
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        int[] tmp = new int[w * h];
        for (int pass = 0; pass < 3; pass++) {
            boxBlur(pixels, tmp, w, h, radius, true);
            boxBlur(tmp, pixels, w, h, radius, false);
        }
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }

    private static void boxBlur(int[] in, int[] out, int w, int h, int radius, boolean horizontal) {
        int lines = horizontal ? h : w;
        int len = horizontal ? w : h;
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < len; i++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                for (int k = Math.max(0, i - radius); k <= Math.min(len - 1, i + radius); k++) {
                    int p = horizontal ? in[line * w + k] : in[k * w + line];
                    a += p >>> 24;
                    r += (p >> 16) & 0xFF;
                    g += (p >> 8) & 0xFF;
                    b += p & 0xFF;
                    n++;
                }
                int idx = horizontal ? line * w + i : i * w + line;
                out[idx] = ((a / n) << 24) | ((r / n) << 16) | ((g / n) << 8) | (b / n);
            }
        }
    }
}
