/*
 * Declares a boolean check on a local file address and a cache-copy call taking an observer and
 * url.
 */
package com.sybelio.library.audioplayer2;

import com.sybelio.download.GetResourcesObserver;

public interface OnPerpareLoadedListener {
    public boolean perparedLocalSource(final String fileAddress);
    public void copySourceToCache(GetResourcesObserver o, String url);
    
}
