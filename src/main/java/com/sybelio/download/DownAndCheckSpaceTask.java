package com.sybelio.download;

import com.sybelio.utils.ContextProvider;
import com.sybelio.utils.SpaceNotEnoughException;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * A DownloadTask that needs room for the whole file, twice over, before it writes anything; with
 * less room it ends with "space not enough" (2002).
 */
public class DownAndCheckSpaceTask extends DownloadTask {

    public DownAndCheckSpaceTask(GetResourcesObserver observer) {
        super(observer);
    }

    @Override
    protected File getTempFile(String url, long contentLength) throws SpaceNotEnoughException, FileNotFoundException {
        return CacheManager.getCacheFile(ContextProvider.getApplicationContext(), url,
                Math.max(contentLength, 0) * 2, true);
    }
}
