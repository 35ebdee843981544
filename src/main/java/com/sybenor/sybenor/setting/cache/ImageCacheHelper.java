package com.sybenor.sybenor.setting.cache;

import android.app.Activity;

import com.bumptech.glide.Glide;

/**
 * Empties Glide's image caches: the disk cache on the calling (background) thread, the memory
 * cache on the main thread.
 */
public class ImageCacheHelper {
    private static final ImageCacheHelper INSTANCE = new ImageCacheHelper();

    private ImageCacheHelper() {
    }

    public static ImageCacheHelper getInstance() {
        return INSTANCE;
    }

    public void clearCache(final Activity activity) {
        Glide.get(activity).clearDiskCache();
        activity.runOnUiThread(() -> Glide.get(activity).clearMemory());
    }
}
