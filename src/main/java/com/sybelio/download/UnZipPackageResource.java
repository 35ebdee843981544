/*
 * Shares one unzip task per URL among all callers. The first request starts an UnZipPackageTask
 * and registers a TaskState in the static sUnPacking map; later requests for the same URL join its
 * observer set and get the last progress. The task reports back to this singleton, which passes
 * each callback to every observer while holding the map lock and removes the entry on completion
 * or error. getInstance must run before getCacheResource, because getInstance fills sCacheManager.
 */
package com.sybelio.download;

import com.sybelio.statuscode.StatusMessage;
import com.sybelio.utils.Utils;

import java.io.File;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

//解压缩包资源 zip文件.
public class UnZipPackageResource implements GetResourcesObserver {
	private static final UnZipPackageResource INSTANCE = new UnZipPackageResource();
	// 缓存管理.
	private static CacheManager sCacheManager;

	@Override
	public void onResourcesError(String url, StatusMessage statusMessage) {
		// Callbacks for a URL that is not in the map are dropped.
		synchronized (sUnPacking) {
			if (sUnPacking.get(url) == null) {
				return;
			}
			Set<GetResourcesObserver> observers = sUnPacking.get(url).getObservers();
			for (GetResourcesObserver observer : observers) {
				observer.onResourcesError(url, statusMessage);
			}
			// Removing the entry lets the next request for this URL start a fresh task.
			sUnPacking.remove(url);
		}
	}

	@Override
	public void onResourcesCompleted(String url, CompletedResource completedResource) {
		synchronized (sUnPacking) {
			if (sUnPacking.get(url) == null) {
				return;
			}
			Set<GetResourcesObserver> observers = sUnPacking.get(url).getObservers();
			for (GetResourcesObserver observer : observers) {
				observer.onResourcesCompleted(url, completedResource);
			}
			sUnPacking.remove(url);
		}
	}

	// 正在解压缩的任务管理
	private static Map<String, TaskState> sUnPacking = new HashMap<String, TaskState>();

	public static UnZipPackageResource getInstance() {
		sCacheManager = CacheManager.getInstance();
		return INSTANCE;
	}

	public void getCacheResource(GetResourcesObserver observer, String url, String destPath) {
		// An empty URL returns without any callback.
		if (Utils.isStringEmpty(url)) {
			return;
		}
		String dataSource = url;
		// For http URLs the cached download is used. If it is missing, error 3004 is reported; if
		// it is a directory, it was already unpacked and completes at once; otherwise its file
		// path is unpacked. Any other url is taken as the zip path itself.
		if (url.startsWith("http")) {
			File cacheFile = sCacheManager.getCacheFile(url);
			if (cacheFile == null || !cacheFile.exists()) {
				observer.onResourcesError(url, new StatusMessage(3004));
				return;
			}
			if (cacheFile.isDirectory()) {
				observer.onResourcesCompleted(url, new CompletedResource(cacheFile));
				return;
			}
			dataSource = cacheFile.getAbsolutePath();
		}
		synchronized (sUnPacking) {
			if (sUnPacking.get(url) != null) {
				// 如果当前有正在执行的任务 把cb加入监听队列 并返回当前解压进度
				sUnPacking.get(url).getObservers().add(observer);
				observer.onProgress(sUnPacking.get(url).getProgress(), url);
			} else {
				// 第一次请求该解压缩，调用解压缩任务
				unPackResources(observer, url, dataSource, destPath);
			}
		}
	}

	public void getCacheResource(GetResourcesObserver observer, String url) {
		// The empty destination makes the task unpack under the cache directory.
		getCacheResource(observer, url, "");
	}

	private UnZipPackageResource() {
	}

	// 获取缓存文件
	public File getCacheFile(String url) {
		File cacheFile = sCacheManager.getCacheFile(url);
		if (cacheFile != null && cacheFile.exists()) {
			return cacheFile;
		}
		return null;
	}

	// 解压缩资源为新的目录缓存文件.
	private void unPackResources(GetResourcesObserver observer, String url, String dataSource, String destPath) {
		Set<GetResourcesObserver> observers = new HashSet<GetResourcesObserver>();
		observers.add(observer);
		synchronized (sUnPacking) {
			TaskState taskState = new TaskState();
			taskState.setProgress(0);
			taskState.setObservers(observers);
			sUnPacking.put(url, taskState);
		}
		UnZipPackageTask unZipPackageTask = new UnZipPackageTask(this);
		unZipPackageTask.setUnzipDir(destPath);
		// The map key stays the original URL, not the file path; passing both lets the task's
		// callbacks carry that same key.
		unZipPackageTask.execute(url, dataSource);
	}

	@Override
	public void onProgress(int progress, String url) {
		synchronized (sUnPacking) {
			if (sUnPacking.get(url) == null) {
				return;
			}
			sUnPacking.get(url).setProgress(progress);
			Set<GetResourcesObserver> observers = sUnPacking.get(url).getObservers();
			for (GetResourcesObserver observer : observers) {
				observer.onProgress(progress, url);
			}
		}
	}

}
