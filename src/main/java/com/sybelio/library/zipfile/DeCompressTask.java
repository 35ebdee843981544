/*
 * Extracts a zip, which may be password-protected, off the main thread. It then reports the output
 * folder path, or a failure message, to an optional observer on the main thread.
 */
package com.sybelio.library.zipfile;

import android.os.AsyncTask;

import com.sybelio.utils.Utils;

public class DeCompressTask extends AsyncTask<String, Void, String> {

	public DeCompressTask(DeCompressObserver observer) {
		this.mObserver = observer;
	}

	private DeCompressObserver mObserver;

	@Override
	protected String doInBackground(String... params) {
		// Fewer than two parameters (the zip path and the output path) give a null result.
		if (params == null || params.length == 0) {
			return null;
		}

		if (params.length == 1) {
			return null;
		}

		String secret = "";
		// A password is taken only when exactly three parameters are given.
		if (params.length == 3 && !Utils.isStringEmpty(params[2])) {
			secret = params[2];
		}

		String zipFileString = params[0];
		String outPathString = params[1];
		try {
			CompressToolManager.deCompressFileWithSecret(zipFileString, outPathString, secret);
		} catch (Exception e) {
			e.printStackTrace();
			// Failure is reported once, on the main thread, through onPostExecute.
			return "解压失败" + e.getMessage();
		}

		return params[1];
	}

	@Override
	protected void onPostExecute(String result) {
		if (null != mObserver) {
			mObserver.deCompressResult(result);
		}
	}

	public interface DeCompressObserver {
		public void deCompressResult(String result);
	}
}
