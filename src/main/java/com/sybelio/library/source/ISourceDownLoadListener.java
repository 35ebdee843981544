/*
 * Callbacks that report a resource download's progress, its saved file path or its failure, each
 * keyed by URL.
 */
package com.sybelio.library.source;

public interface ISourceDownLoadListener {
	
	void downSuccess(String url,String filePath);

	void downProgress(String url, int progress, String text);

	void downError(String url, String msg);
}
