/*
 * Merges the downloads of a main URL and a child URL, both started through CacheResource, into one
 * stream reported to a single observer under the child URL. Progress is averaged, completion is
 * forwarded after both finish, and the first error ends forwarding.
 */
package com.sybelio.download;

import com.sybelio.statuscode.StatusMessage;
import com.sybelio.utils.Utils;

import java.util.HashMap;
import java.util.Map;

public class MultiDownEntity implements GetResourcesObserver {

	/**
	 * Number of downloads that must finish before completion is forwarded.
	 */
	private static final int LOAD_SIZE_CNT = 2;

	private GetResourcesObserver mObserver;
	private String mMianUrl = "";
	private String mChildUrl = "";
	private Integer mCountCompleted = 0;
	private boolean mIsError = false;
	private Map<String, Integer> mProgressMap = new HashMap<String, Integer>();

	public MultiDownEntity(String mianUrl, String childUrl) {
		mMianUrl = mianUrl;
		mChildUrl = childUrl;
		mProgressMap.put(mMianUrl, 0);
		mProgressMap.put(mChildUrl, 0);
	}

	public void startDown(GetResourcesObserver observer) {
		mObserver = observer;
		CacheResource.getInstance().getCacheResource(this, mMianUrl);
		CacheResource.getInstance().getCacheResource(this, mChildUrl);

	}

	@Override
	public void onProgress(int percent, String url) {
		synchronized (mProgressMap) {
			mProgressMap.put(url, percent);
			if (!mIsError) {
				// Integer average of the two percentages: main at 75 and child at 40 give (40 +
				// 75) / 2 = 57.
				int total = (mProgressMap.get(mChildUrl) + mProgressMap.get(mMianUrl)) / LOAD_SIZE_CNT;
				mObserver.onProgress(total, mChildUrl);
			}
		}
	}

	@Override
	public void onResourcesCompleted(String url, CompletedResource resource) {
		synchronized (mCountCompleted) {
			mCountCompleted++;
			// Marking 100 keeps the average right while the other download is still reporting.
			mProgressMap.put(url, 100);
			if (mCountCompleted == LOAD_SIZE_CNT && !mIsError) {
				// The resource passed on is the one from whichever download finished second, which
				// may be either URL.
				mObserver.onResourcesCompleted(mChildUrl, resource);
			}
		}

	}

	@Override
	public void onResourcesError(String url, StatusMessage msg) {
		// A failure on the main URL is relabelled with status 2009 and a dependency-failure
		// message before it is forwarded.
		if (Utils.isStringEquals(url, mMianUrl)) {
			msg.setStatusCode(2009);
			msg.setStatusMessage("依赖包下载失败！");
		}
		// Only the first error is forwarded; after it, progress and completion are suppressed too.
		if (!mIsError) {
			mIsError = true;
			mObserver.onResourcesError(mChildUrl, msg);
		}
	}

	public String getMainUrl() {
		return mMianUrl;
	}

}
