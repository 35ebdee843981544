/*
 * Shares one download-and-unzip job per URL among any number of observers, answering straight from
 * the cache when an unpacked directory already exists. A static URL-to-TaskState map, locked on
 * every access, records the observers and the last progress. This singleton is passed to each
 * DownloadAndUnzipTask and relays the task's callbacks to them. getInstance must run before any
 * lookup, since it sets the CacheManager.
 */
package com.sybelio.download;

import android.os.AsyncTask;
import android.os.Build;

import com.sybelio.statuscode.StatusMessage;

import java.io.File;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class CacheDownAndUnzipResource implements GetResourcesObserver {

	private static Map<String, TaskState> sDownloading = new HashMap<String, TaskState>();
	private static CacheManager sCacheManager;

	@Override
	public void onResourcesError(String url, StatusMessage message) {
		synchronized (sDownloading) {
			if (null == sDownloading.get(url)) {
				return;
			}
			for (GetResourcesObserver observer : sDownloading.get(url)
					.getObservers()) {
				observer.onResourcesError(url, message);
			}
			sDownloading.remove(url);
		}
	}

	@Override
	public void onResourcesCompleted(String url, CompletedResource res) {
		synchronized (sDownloading) {
			if (null == sDownloading.get(url)) {
				return;
			}
			for (GetResourcesObserver observer : sDownloading.get(url)
					.getObservers()) {
				observer.onResourcesCompleted(url, res);
			}
			sDownloading.remove(url);
		}
	}

	private static final CacheDownAndUnzipResource INSTANCE = new CacheDownAndUnzipResource();

	public static CacheDownAndUnzipResource getInstance() {
		sCacheManager = CacheManager.getInstance();
		return INSTANCE;
	}

	/**
	 * 获取资源的本地地址
	 * 
	 * @param url
	 */
	public void getCacheResource(GetResourcesObserver observer, String url) {
		File filePath = null;
		filePath = sCacheManager.getCacheFile(url);
		// Only a directory counts as a hit, since the resource is stored unpacked; a plain file at
		// that path leads to a new download.
		if (filePath != null && filePath.exists() && filePath.isDirectory()) {
			observer.onResourcesCompleted(url, new CompletedResource(filePath));
		} else {
			synchronized (sDownloading) {
				if (sDownloading.get(url) != null) {
					// When joining a running job, the set ignores an observer already present, and
					// the current progress is sent at once.
					sDownloading.get(url).getObservers().add(observer);
					// 关联的url已经在下载中，发送当前的进度信息。
					observer.onProgress(sDownloading.get(url).getProgress(),
							url);
				} else {
					downloadResources(observer, url);
				}
			}
		}
	}

	private CacheDownAndUnzipResource() {
	}

	/**
	 * 清除关联本地地址的解压回调
	 * 
	 * @param observer
	 */
	public boolean clearResourcesObserver(GetResourcesObserver observer) {
		boolean isResult = false;
		synchronized (sDownloading) {
			if (observer == null || sDownloading.size() == 0) {
				isResult = false;
			} else {
				// Removes the observer from each pending job without cancelling it; returns true
				// if it was attached anywhere.
				for (TaskState state : sDownloading.values()) {
					Set<GetResourcesObserver> ts = state.getObservers();
					if (ts.contains(observer)) {
						ts.remove(observer);
						isResult = true;
					}
				}
			}
		}
		return isResult;
	}

	/**
	 * 获取cache中 的文件对象
	 * 
	 * @param url
	 * @return
	 */
	public File getCacheFile(String url) {
		File filePath = null;
		filePath = sCacheManager.getCacheFile(url);
		// Unlike getCacheResource, this accepts a plain file as well as a directory.
		if (filePath != null && filePath.exists()) {
			return filePath;
		}
		return null;
	}

	private void downloadResources(GetResourcesObserver observer, String url) {
		Set<GetResourcesObserver> ts = new HashSet<GetResourcesObserver>();
		ts.add(observer);
		synchronized (sDownloading) {
			TaskState state = new TaskState();
			state.setProgress(0);
			state.setObservers(ts);
			// Recorded before the task starts so a second request for the URL joins this job
			// rather than starting another.
			sDownloading.put(url, state);
		}
		DownloadAndUnzipTask task = new DownloadAndUnzipTask(this);
		 if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB){
			 task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url);
		 }else{
			 task.execute(url);
		 }
		
	}

	@Override
	public void onProgress(int progress, String url) {
		synchronized (sDownloading) {
			if (null == sDownloading.get(url)) {
				return;
			}
			// The stored progress is what late joiners receive first in getCacheResource.
			sDownloading.get(url).setProgress(progress);
			for (GetResourcesObserver observer : sDownloading.get(url)
					.getObservers()) {
				observer.onProgress(progress, url);
			}
		}
	}

}
