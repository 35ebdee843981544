/*
 * Stateless helpers plus one static Handler bound to the main looper. getBitmapListenerProxy wraps
 * a caller's listener so that its callbacks run on the main thread, whichever thread delivers
 * them.
 */
package com.sybelio.library.imageloader.transformation;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.sybelio.library.imageloader.LoaderOptions;

/**
 * Helpers of the image loader: dp to px, empty url check, and a bitmap listener that is always
 * called on the main thread.
 */
public class ImageUtil {

    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());

    public static int dip2px(float dp, Context context) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to nearest instead of truncating, e.g. 3dp at density 1.5 gives
        // 4.5+0.5=5.0, so 5px rather than 4.
        return (int) (dp * scale + 0.5f);
    }

    public static boolean isUrlEmpty(String url) {
        // Whitespace-only text and the literal word "null" (e.g. " null ") count as empty, as does
        // a real null.
        return url == null || url.trim().length() == 0 || "null".equals(url.trim());
    }

    public static LoaderOptions.BitmapListener getBitmapListenerProxy(final LoaderOptions.BitmapListener listener) {
        // A null listener stays null, so callers can pass the result on without checks.
        if (listener == null) {
            return null;
        }
        return new LoaderOptions.BitmapListener() {
            @Override
            public void onSuccess(final Bitmap bitmap) {
                // Each callback is wrapped so the caller's listener always runs on the main thread
                // with the same bitmap.
                runOnMain(new Runnable() {
                    @Override
                    public void run() {
                        listener.onSuccess(bitmap);
                    }
                });
            }

            @Override
            public void onFail() {
                runOnMain(new Runnable() {
                    @Override
                    public void run() {
                        listener.onFail();
                    }
                });
            }
        };
    }

    private static void runOnMain(Runnable r) {
        // On the main thread the callback runs at once, synchronously; from any other thread it is
        // posted and runs later, in queue order.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            sMainHandler.post(r);
        }
    }
}
