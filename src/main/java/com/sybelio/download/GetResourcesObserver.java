/*
 * Callback contract for the progress, completion and failure of a resource, each tagged with its
 * URL.
 */
package com.sybelio.download;

import com.sybelio.statuscode.StatusMessage;

public interface GetResourcesObserver {
	public void onProgress(int percent,String url);
	public void onResourcesCompleted(String url, CompletedResource resource);
	public void onResourcesError(String url, StatusMessage msg);

}
