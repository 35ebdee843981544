package com.sybelio.library.imageloader;

import android.content.Context;
import android.view.View;

/**
 * Entry of the image loader: with(context) starts a request; the memory calls go to the loader.
 */
public class ImageLoader {

    public static LoaderOptions.ConfigBuilder with(Context context) {
        return new LoaderOptions.ConfigBuilder(context);
    }

    public static void clearMomoryCache(View view) {
        GlobalConfig.getLoader().clearMemoryCache(view);
    }

    public static void trimMemory(int level) {
        GlobalConfig.getLoader().trimMemory(level);
    }

    public static void clearMomory() {
        GlobalConfig.getLoader().clearMemory();
    }
}
