package com.sybelio.library.imageloader;

import android.view.View;

/**
 * What loads the images LoaderOptions describe.
 */
public interface ILoader {
    void request(LoaderOptions options);

    void clearMemoryCache(View view);

    void trimMemory(int level);

    void clearMemory();
}
