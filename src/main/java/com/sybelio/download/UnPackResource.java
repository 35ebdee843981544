/*
 * Unpacks an already downloaded cache entry, running at most one unpack per URL and sharing its
 * callbacks among every observer that asked. sUnPacking holds a TaskState for each URL being
 * unpacked. unPackResources registers it and starts an UnPackTask that reports to this singleton,
 * which passes progress, completion and errors on to the observers and drops the entry when done.
 */
package com.sybelio.download;

import com.sybelio.statuscode.StatusMessage;

import java.io.File;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class UnPackResource implements GetResourcesObserver {

	private static CacheManager sCacheManager;

	private static final UnPackResource INSTANCE = new UnPackResource();

	/**
	 * Sets the static CacheManager reference on every call; the other methods rely on it having
	 * been set first.
	 */
	public static UnPackResource getInstance() {
		sCacheManager = CacheManager.getInstance();
		return INSTANCE;
	}

	/**
	 * 解压已下载的资源，已是目录时直接回调
	 * 
	 * @param observer
	 * @param url
	 */
	public void getCacheResource(final GetResourcesObserver observer, final String url) {
		// The observer must be non-null, since every branch calls it.
		final File cacheFile = sCacheManager.getCacheFile(url);

		// 判断如果已经存在,简化回调
		if (cacheFile != null && cacheFile.exists()) {
			// A directory at the cache path counts as already unpacked and completes at once on
			// the caller's thread.
			if (cacheFile.isDirectory()) {
				observer.onResourcesCompleted(url, new CompletedResource(cacheFile));
			} else {
				// 如果没有正在解压，启动解压，否则加入队列
				synchronized (sUnPacking) {
					if (sUnPacking.get(url) != null) {
						sUnPacking.get(url).getObservers().add(observer);
						observer.onProgress(sUnPacking.get(url).getProgress(), url);
					} else {
						// The task gets the URL for its callbacks and the file's absolute path as
						// the source.
						unPackResources(observer, url, cacheFile.getAbsolutePath());
					}
				}
			}
		} else {
			// If nothing is cached for the URL, this is an error with status 3004 and no download
			// is attempted.
			observer.onResourcesError(url, new StatusMessage(3004));
		}

	}

	private UnPackResource() {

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

	private static Map<String, TaskState> sUnPacking = new HashMap<String, TaskState>();

	/**
	 * 登记解压任务并启动解压
	 * 
	 * @param observer
	 * @param url
	 * @param fileSource
	 */
	private void unPackResources(final GetResourcesObserver observer, String url, String fileSource) {
		Set<GetResourcesObserver> observerList = new HashSet<GetResourcesObserver>();
		observerList.add(observer);
		synchronized (sUnPacking) {
			TaskState state = new TaskState();
			state.setProgress(0);
			state.setObservers(observerList);
			sUnPacking.put(url, state);
		}
		UnPackTask downLoadTask = new UnPackTask(this);
		// Plain execute uses AsyncTask's default executor, unlike CacheResource's downloads, which
		// use the thread pool.
		downLoadTask.execute(url, fileSource);
	}

	@Override
	public void onResourcesError(final String url, final StatusMessage msg) {
		synchronized (sUnPacking) {
			if (sUnPacking.get(url) == null) {
				return;
			}
			for (final GetResourcesObserver observer : sUnPacking.get(url).getObservers()) {
				observer.onResourcesError(url, msg);
			}
			sUnPacking.remove(url);
		}
	}

	@Override
	public void onProgress(final int percent, final String url) {
		synchronized (sUnPacking) {
			if (sUnPacking.get(url) == null) {
				return;
			}
			// refresh
			sUnPacking.get(url).setProgress(percent);
			for (final GetResourcesObserver observer : sUnPacking.get(url).getObservers()) {
				observer.onProgress(percent, url);
			}
		}
	}

	@Override
	public void onResourcesCompleted(String url, CompletedResource resource) {

		synchronized (sUnPacking) {
			if (sUnPacking.get(url) == null) {
				return;
			}
			for (final GetResourcesObserver observer : sUnPacking.get(url).getObservers()) {
				observer.onResourcesCompleted(url, resource);
			}
			sUnPacking.remove(url);
		}
	}

}
