/*
 * Fetches a URL into the local cache, starting at most one download per URL at a time and passing
 * its callbacks to every observer that asked. sDownloading maps each URL in flight to a TaskState
 * holding its observers and last progress. downloadResources adds the entry, and DownloadTask
 * reports back to this singleton, whose callbacks update progress and drop the entry on completion
 * or error. Files already cached skip the download: getCacheResource posts the completion to the
 * main thread, while getCacheResourceSync calls the observer directly.
 */
package com.sybelio.download;

import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.sybelio.statuscode.StatusMessage;

import java.io.File;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class CacheResource implements GetResourcesObserver {

	private static CacheManager sCacheManager;

	private static Handler sHandler;

	private static CacheResource INSTANCE;

	private static final String TEMP_CACHE_SUFFIX = ".17zuoye";

	/**
	 * Builds the instance and the shared static collaborators under one lock; sCacheManager and
	 * sHandler stay null until the first call.
	 */
	public static CacheResource getInstance() {

		synchronized (TEMP_CACHE_SUFFIX) {
			if (INSTANCE == null) {
				INSTANCE = new CacheResource();
				sCacheManager = CacheManager.getInstance();
				sHandler = new Handler(Looper.getMainLooper());
			}
		}

		return INSTANCE;
	}

	// 正在下载的任务，防止资源重复下载
	private static Map<String, TaskState> sDownloading = new HashMap<String, TaskState>();

	/**
	 * 本地缓存无资源时下载资源，已有缓存时通过handler回调
	 * 
	 * @param observer
	 * @param limitDownloadSpeedInterface
	 * @param url
	 */
	public void getCacheResource(final GetResourcesObserver observer, ILimitDownloadSpeedInterface limitDownloadSpeedInterface, final String url) {
		// Looks up the non-temporary entry, so only a file under the unsuffixed name counts as
		// cached.
		final File cacheFile = sCacheManager.getCacheFile(url);

		// 判断如果已经存在,简化回调
		if (cacheFile != null && cacheFile.exists() && observer != null) {
			// 通过sHandler在主线程回调
			sHandler.post(new Runnable() {
				@Override
				public void run() {
					observer.onResourcesCompleted(url, new CompletedResource(cacheFile));
				}
			});
			return;
		}

		// 如果没有在下载，启动下载，否则加入队列
		synchronized (sDownloading) {
			// A second request for a URL in flight joins the existing task and is told the current
			// progress at once instead of starting another download.
			if (sDownloading.get(url) != null) {
				if (observer != null) {
					sDownloading.get(url).getObservers().add(observer);
					observer.onProgress(sDownloading.get(url).getProgress(), url);
				}
			} else {
				// A null observer still starts a download, registered with no observers.
				downloadResources(observer, url, limitDownloadSpeedInterface);
			}
		}

	}

	/**
	 * 不限速获取资源
	 * 
	 * @param observer
	 * @param url
	 */
	public void getCacheResource(final GetResourcesObserver observer, final String url) {
		getCacheResource(observer, null, url);
	}

	/**
	 * 本地缓存无资源时下载资源，已有缓存时直接回调
	 * 
	 * @param observer
	 * @param url
	 */
	public void getCacheResourceSync(final GetResourcesObserver observer, final String url) {
		final File cacheFile = sCacheManager.getCacheFile(url);

		// 判断如果已经存在,简化回调
		if (cacheFile != null && cacheFile.exists() && observer != null) {
			// Cache hits call back on the caller's thread here, not on the main thread.
			observer.onResourcesCompleted(url, new CompletedResource(cacheFile));
			return;
		}

		// 如果没有在下载，启动下载，否则加入队列
		synchronized (sDownloading) {
			if (sDownloading.get(url) != null) {
				if (observer != null) {
					sDownloading.get(url).getObservers().add(observer);
					observer.onProgress(sDownloading.get(url).getProgress(), url);
				}
			} else {
				// This path never passes a speed limit.
				downloadResources(observer, url, null);
			}
		}

	}

	private CacheResource() {

	}

	/*
	 * 从所有任务中移除该观察者
	 */
	public boolean clearResourcesObserver(GetResourcesObserver observer) {
		boolean isFind = false;
		synchronized (sDownloading) {
			// 当前没有任务时不需要执行以下代码
			if (observer == null || sDownloading.size() == 0) {
				return isFind;
			}
			// An observer can wait on several URLs; it is removed from each, and the result tells
			// whether any of them held it.
			for (TaskState state : sDownloading.values()) {
				Set<GetResourcesObserver> observers = state.getObservers();
				if (observers.contains(observer)) {
					observers.remove(observer);
					isFind = true;
				}
			}
		}
		return isFind;
	}

	/**
	 * 获取已存在的缓存文件，不存在返回null
	 * 
	 * @param url
	 */
	public File getCacheFile(final String url) {
		final File cacheFile = sCacheManager.getCacheFile(url);

		// 判断如果已经存在,简化回调
		if (cacheFile != null && cacheFile.exists()) {

			return cacheFile;
		}

		return null;
	}

	/**
	 * 登记下载任务并启动下载
	 * 
	 * @param observer
	 * @param url
	 * @param limitDownloadSpeedInterface
	 */
	private void downloadResources(final GetResourcesObserver observer, String url, ILimitDownloadSpeedInterface limitDownloadSpeedInterface) {
		Set<GetResourcesObserver> observerList = new HashSet<GetResourcesObserver>();
		if (observer != null) {
			observerList.add(observer);
		}
		synchronized (sDownloading) {
			TaskState state = new TaskState();
			state.setProgress(0);
			state.setObservers(observerList);
			sDownloading.put(url, state);
		}
		// The task reports to this instance, not to the observer, so every callback goes through
		// sDownloading.
		DownloadTask downLoadTask = new DownloadTask(this, limitDownloadSpeedInterface);
		// From Honeycomb on, AsyncTask.execute runs tasks one at a time; the thread-pool executor
		// lets downloads for different URLs run in parallel.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			downLoadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url);
		} else {
			downLoadTask.execute(url);
		}
	}

	@Override
	public void onResourcesError(final String url, final StatusMessage msg) {
		synchronized (sDownloading) {
			// Callbacks for a URL with no entry, such as one that has already finished, are
			// ignored.
			if (sDownloading.get(url) == null) {
				return;
			}
			TaskState state = sDownloading.get(url);
			// The entry is removed before observers are told, so a request made from inside an
			// error callback starts a fresh download.
			sDownloading.remove(url);
			final Set<GetResourcesObserver> observers = state.getObservers();
			for (final GetResourcesObserver downLoadObserver : observers) {
				downLoadObserver.onResourcesError(url, msg);
			}
		}
	}

	@Override
	public void onProgress(final int percent, final String url) {
		synchronized (sDownloading) {
			if (sDownloading.get(url) == null) {
				return;
			}
			// refresh
			sDownloading.get(url).setProgress(percent);
			// Observers are iterated over a copy, so one that removes itself through
			// clearResourcesObserver during the callback does not disturb the loop.
			for (final GetResourcesObserver observer : new HashSet<GetResourcesObserver>(sDownloading.get(url).getObservers())) {
				observer.onProgress(percent, url);
			}
		}
	}

	@Override
	public void onResourcesCompleted(String url, CompletedResource resource) {

		synchronized (sDownloading) {
			if (sDownloading.get(url) == null) {
				return;
			}
			for (final GetResourcesObserver downLoadObserver : new HashSet<GetResourcesObserver>(sDownloading.get(url).getObservers())) {
				downLoadObserver.onResourcesCompleted(url, resource);
			}
			sDownloading.remove(url);
		}
	}

	/**
	 * 查看资源是否已经下载
	 * 
	 * @param url
	 * @return
	 */
	public boolean isResourceHasDownload(String url) {
		File file = sCacheManager.getCacheFile(url);
		if (file != null && file.exists()) {
			return true;
		} else {
			return false;
		}
	}

}
