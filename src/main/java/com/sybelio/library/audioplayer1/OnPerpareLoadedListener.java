/*
 * Declares two hooks keyed by a play URL, one of them taking a resource observer.
 */
package com.sybelio.library.audioplayer1;

import com.sybelio.download.GetResourcesObserver;

public interface OnPerpareLoadedListener {
	void copySourceToCache(GetResourcesObserver observer, String playUrl);
	boolean perparedLocalSource(String playUrl);
}
