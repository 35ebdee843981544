/*
 * Deduplicates cached resource downloads. A caller gets the cached file at once, or is attached to
 * a single shared download per URL. The singleton observes each DownAndCheckSpaceTask and fans
 * progress, completion and errors out to the observers in the static URL-to-TaskState map, which
 * every access locks. getInstance must be called first because it sets the CacheManager.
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

public class CacheCheckSpaceResource implements GetResourcesObserver {

	/**
	 * One entry per URL in flight. It is created before the task starts and removed on completion
	 * or error, so later requests recheck the cache.
	 */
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
			// Removing the entry after notifying lets a later request for the same URL start
			// afresh instead of joining a finished task.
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

	private static final CacheCheckSpaceResource INSTANCE = new CacheCheckSpaceResource();

	public static CacheCheckSpaceResource getInstance() {
		sCacheManager = CacheManager.getInstance();
		return INSTANCE;
	}

	/**
	 * 获取资源的本地地址
	 * 
	 * @param url
	 */
	public void getCacheResource(GetResourcesObserver observer, String url) {
		File filePath = sCacheManager.getCacheFile(url);
		if (filePath != null && filePath.exists() && observer != null) {
			observer.onResourcesCompleted(url,
					new CompletedResource(filePath));
		} else {
			synchronized (sDownloading) {
				// A URL already downloading gets the new observer added to its set. The observer
				// is told the last recorded progress so it need not wait for the next update.
				if (sDownloading.get(url) != null) {
					if (observer != null) {
						sDownloading.get(url).getObservers().add(observer);
						// 关联的url已经在下载中，发送当前的进度信息。
						observer.onProgress(sDownloading.get(url).getProgress(),
								url);
					}
				} else {
					downloadResources(observer, url);
				}
			}
		}
	}

	private CacheCheckSpaceResource() {
	}

	/**
	 * 清除关联下载资源的回调
	 * 
	 * @param observer
	 */
	public boolean clearResourcesObserver(GetResourcesObserver observer) {
		synchronized (sDownloading) {
			boolean isResult = false;
			if (observer == null || sDownloading.size() == 0) {
				isResult = false;
			} else {
				for (TaskState state : sDownloading.values()) {
					Set<GetResourcesObserver> ts = state.getObservers();
					// Detaches the observer from every pending URL while the downloads keep
					// running. The result is true if it was found under at least one.
					if (ts.contains(observer)) {
						ts.remove(observer);
						isResult = true;
					}
				}
			}
			return isResult;
		}
	}

	/**
	 * 获取cache中 的文件对象
	 * 
	 * @param url
	 * @return
	 */
	public File getCacheFile(String url) {
		File filePath = sCacheManager.getCacheFile(url);
		if (filePath != null && filePath.exists()) {
			return filePath;
		}
		return null;
	}

	private void downloadResources(GetResourcesObserver observer, String url) {
		Set<GetResourcesObserver> ts = new HashSet<GetResourcesObserver>();
		if (observer != null) {
			ts.add(observer);
		}
		// Registered before the task starts so concurrent requests see the entry and join instead
		// of launching a duplicate.
		synchronized (sDownloading) {
			TaskState state = new TaskState();
			state.setProgress(0);
			state.setObservers(ts);
			sDownloading.put(url, state);
		}
		DownAndCheckSpaceTask task = new DownAndCheckSpaceTask(this);
		// From Honeycomb on, AsyncTask.execute runs tasks one at a time, so the thread pool
		// executor lets downloads for different URLs proceed in parallel.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url);
		} else {
			task.execute(url);
		}

	}

	@Override
	public void onProgress(int progress, String url) {
		synchronized (sDownloading) {
			if (null == sDownloading.get(url)) {
				return;
			}
			sDownloading.get(url).setProgress(progress);
			for (GetResourcesObserver observer : sDownloading.get(url)
					.getObservers()) {
				observer.onProgress(progress, url);
			}
		}
	}

}
