package com.sybelio.library.imageloader;

import android.content.Context;
import android.util.DisplayMetrics;

import com.bumptech.glide.Glide;
import com.bumptech.glide.MemoryCategory;

/**
 * The image loader's settings: the app context, whether https certificates are checked by
 * default, the window size (used when a request names no size) and the loader itself.
 */
public class GlobalConfig {

    public static Context context;
    public static boolean ignoreCertificateVerify;
    private static int sCacheMaxSizeMb;
    private static ILoader sLoader;

    public static void init(Context ctx, int cacheMaxSizeMb, MemoryCategory memoryCategory, boolean ignoreCertificate) {
        context = ctx.getApplicationContext();
        sCacheMaxSizeMb = cacheMaxSizeMb;
        ignoreCertificateVerify = ignoreCertificate;
        try {
            Glide.get(context).setMemoryCategory(memoryCategory);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static int getCacheMaxSizeMb() {
        return sCacheMaxSizeMb;
    }

    public static ILoader getLoader() {
        if (sLoader == null) {
            sLoader = new GlideLoader();
        }
        return sLoader;
    }

    public static int getWinWidth() {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    public static int getWinHeight() {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }
}
