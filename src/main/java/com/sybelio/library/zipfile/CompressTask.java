/*
 * Runs a zip compression off the main thread and hands a result string to an optional observer on
 * the main thread. Parameters are the source path, the zip path and an optional password. A
 * non-empty password selects the encrypted route; any other call with two or more parameters
 * writes a plain zip.
 */
package com.sybelio.library.zipfile;

import android.os.AsyncTask;

import com.sybelio.utils.Utils;

public class CompressTask extends AsyncTask<String, Void, String> {

	public CompressTask(CompressObserver observer) {
		this.mObserver = observer;
	}

	private CompressObserver mObserver;

	@Override
	protected String doInBackground(String... params) {
		if (params == null || params.length == 0) {
			return null;
		}

		// At least the source and zip paths are needed; with fewer, the observer receives null.
		if (params.length == 1) {
			return null;
		}

		if (params.length == 3) {
			if (!Utils.isStringEmpty(params[2])) {
				try {
					if (!CompressToolManager.compressFileWithSecret(params[0], params[1], params[2])) {
						return "压缩失败";
					}
				} catch (Exception e) {
					e.printStackTrace();
					if (mObserver != null) {
						mObserver.compressResult("压缩失败" + e.getMessage());
					}
				}
			} else {
				CompressToolManager.zipFile(params[0], params[1]);
			}
		} else {
			CompressToolManager.zipFile(params[0], params[1]);
		}

		return params[1];
	}

	@Override
	protected void onPostExecute(String result) {
		if (null != mObserver) {
			mObserver.compressResult(result);
		}
	}

	public interface CompressObserver {
		public void compressResult(String result);
	}
}
