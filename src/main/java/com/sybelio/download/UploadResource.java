/*
 * Shares one upload per URL. The first getUploadResource for a URL stores a TaskState in the
 * static sUploading map and starts an UploadTask; later callers join that task's observer set and
 * receive its last progress. Callbacks from the task arrive at this singleton, which forwards them
 * to every observer under the map lock and drops the entry on completion or error.
 */
package com.sybelio.download;

import android.os.AsyncTask;
import android.os.Build;

import com.sybelio.statuscode.StatusMessage;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class UploadResource implements GetResourcesObserver {
	private static final UploadResource INSTANCE = new UploadResource();

	@Override
	public void onResourcesError(String url, StatusMessage statusMessage) {
		synchronized (sUploading) {
			if (sUploading.get(url) == null) {
				return;
			}
			Set<GetResourcesObserver> observers = sUploading.get(url).getObservers();
			for (GetResourcesObserver observer : observers) {
				observer.onResourcesError(url, statusMessage);
			}
			// Removing the entry lets the next request for this URL upload again.
			sUploading.remove(url);
		}
	}

	@Override
	public void onResourcesCompleted(String url, CompletedResource completedResource) {
		synchronized (sUploading) {
			if (sUploading.get(url) == null) {
				return;
			}
			Set<GetResourcesObserver> observers = sUploading.get(url).getObservers();
			for (GetResourcesObserver observer : observers) {
				observer.onResourcesCompleted(url, completedResource);
			}
			sUploading.remove(url);
		}
	}

	// 正在上传的任务管理
	private static Map<String, TaskState> sUploading = new HashMap<String, TaskState>();

	// 提供单例模式
	public static UploadResource getInstance() {
		return INSTANCE;
	}

	// 获取上传Resource,若已有相同地址的上传任务则加入监听 若没有 则上传
	public void getUploadResource(GetResourcesObserver getResourcesObserver, UploadResourceParams params) {
		// Invalid params report 5001 with an empty URL and start nothing.
		if (params == null || params.isParamsInValid()) {
			getResourcesObserver.onResourcesError("", new StatusMessage(5001));
			return;
		}
		synchronized (sUploading) {
			// Only the URL is compared, so a later request with other post data joins the running
			// upload and its own params are not sent.
			if (sUploading.get(params.getUrl()) != null) {
				// 如果当前有正在执行的任务 把cb加入监听队列 并返回当前上传进度
				sUploading.get(params.getUrl()).getObservers().add(getResourcesObserver);
				getResourcesObserver.onProgress(sUploading.get(params.getUrl()).getProgress(), params.getUrl());
			} else {
				// 第一次请求该资源，调用上传任务上传资源
				uploadResources(getResourcesObserver, params);
			}
		}
	}

	private UploadResource() {
	}

	// 上传资源.
	private void uploadResources(GetResourcesObserver getResourcesObserver, UploadResourceParams params) {
		Set<GetResourcesObserver> observers = new HashSet<GetResourcesObserver>();
		observers.add(getResourcesObserver);
		synchronized (sUploading) {
			TaskState taskState = new TaskState();
			taskState.setProgress(0);
			taskState.setObservers(observers);
			sUploading.put(params.getUrl(), taskState);
		}
		UploadTask uploadTask = new UploadTask(this);
		// From Honeycomb on, plain execute runs tasks one at a time, so the thread pool lets
		// several uploads run in parallel.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			uploadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
		} else {
			uploadTask.execute(params);
		}
	}

	@Override
	public void onProgress(int progress, String url) {
		synchronized (sUploading) {
			if (sUploading.get(url) == null) {
				return;
			}
			sUploading.get(url).setProgress(progress);
			Set<GetResourcesObserver> observers = sUploading.get(url).getObservers();
			for (GetResourcesObserver observer : observers) {
				observer.onProgress(progress, url);
			}
		}
	}

}
