/*
 * Downloads a resource together with a second URL it depends on and reports to callers once, under
 * the child URL. Each request registers its observer in sObserverMap. Unless a MultiDownEntity for
 * the same pair is already running, it starts one that fetches both URLs through CacheResource and
 * forwards a merged stream back to this singleton. Completion or error for a child URL notifies
 * all its observers and clears both maps.
 */
package com.sybelio.download;

import com.sybelio.statuscode.StatusMessage;
import com.sybelio.utils.Utils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class DependentCacheResource implements GetResourcesObserver {

	private static final DependentCacheResource INSTANCE = new DependentCacheResource();

	/**
	 * Observers waiting on each child URL; the key matches the URL that MultiDownEntity reports
	 * under.
	 */
	private static Map<String, Set<GetResourcesObserver>> sObserverMap = new HashMap<String, Set<GetResourcesObserver>>();

	/**
	 * Running combined download for each child URL, used so the same pair is not started twice.
	 */
	private static Map<String, MultiDownEntity> sDownloading = new HashMap<String, MultiDownEntity>();

	public static DependentCacheResource getInstance() {

		return INSTANCE;

	}

	/**
	 * 下载资源及其依赖包，两者都完成后回调
	 * 
	 * @param observer
	 * @param mainUrl
	 * @param childUrl
	 */
	public void getCacheResource(final GetResourcesObserver observer, final String mainUrl, final String childUrl) {
		synchronized (sObserverMap) {
			if (sObserverMap.get(childUrl) == null) {
				Set<GetResourcesObserver> observers = new HashSet<GetResourcesObserver>();
				if (observer != null) {
					observers.add(observer);
				}
				sObserverMap.put(childUrl, observers);
			} else {
				if (observer != null) {
					sObserverMap.get(childUrl).add(observer);
				}
			}

			if (sDownloading.get(childUrl) == null) {
				MultiDownEntity downEntity = new MultiDownEntity(mainUrl, childUrl);
				sDownloading.put(childUrl, downEntity);
				// startDown runs while the lock is held; callbacks it triggers on this thread
				// re-enter the lock without blocking.
				downEntity.startDown(this);
			} else {
				// The same child with a different main URL replaces the entry and starts a new
				// pair; the old entity still reports under that child URL, so its callbacks reach
				// the same observers.
				if (!Utils.isStringEquals(sDownloading.get(childUrl).getMainUrl(), mainUrl)) {
					MultiDownEntity downEntity = new MultiDownEntity(mainUrl, childUrl);
					sDownloading.put(childUrl, downEntity);
					downEntity.startDown(this);
				}
			}
		}
	}

	private DependentCacheResource() {

	}

	/*
	 * 从所有任务中移除该观察者
	 */
	public boolean clearResourcesObserver(GetResourcesObserver observer) {
		boolean isFind = false;
		synchronized (sObserverMap) {
		// 当前没有任务时不需要执行以下代码
		if (observer == null || sObserverMap.size() == 0) {
			return isFind;
		}

		for (Set<GetResourcesObserver> observers : sObserverMap.values()) {
			if (observers.contains(observer)) {
				observers.remove(observer);
				isFind = true;
			}
		}

		return isFind;
		}
	}

	@Override
	public void onProgress(final int percent, final String url) {
		synchronized (sObserverMap) {
			if (sObserverMap.get(url) == null) {
				return;
			}
			// refresh
			for (final GetResourcesObserver observer : sObserverMap.get(url)) {
				observer.onProgress(percent, url);
			}
		}
	}

	@Override
	public void onResourcesError(final String url, final StatusMessage msg) {
		synchronized (sObserverMap) {
			if (sObserverMap.get(url) == null) {
				return;
			}
			for (final GetResourcesObserver observer : sObserverMap.get(url)) {
				observer.onResourcesError(url, msg);
			}
			// Both maps are cleared, so the next request for this child starts over.
			sObserverMap.remove(url);
			sDownloading.remove(url);
		}
	}

	@Override
	public void onResourcesCompleted(final String url, final CompletedResource resource) {
		synchronized (sObserverMap) {
			if (sObserverMap.get(url) == null) {
				return;
			}
			for (final GetResourcesObserver observer : sObserverMap.get(url)) {
				observer.onResourcesCompleted(url, resource);
			}
			sObserverMap.remove(url);
			sDownloading.remove(url);
		}
	}

}
