/*
 * Encodes a PCM file to AAC by calling TranscodeUtil.fdkPcmToAac on a new thread, then reports
 * through the listener. The listener gets true with an empty message on success. It gets false
 * with an empty message when the call returns false, or false with the exception message when it
 * throws. The merge manager uses this as its soft-decoding path, setting paths and listener on the
 * shared instance before startAsync.
 */
package com.sybelio.mix.library.video;

import android.util.Log;

import com.sybelio.audio.transcode.TranscodeUtil;

public class CommonlibmadPcmToAac {

	private static CommonlibmadPcmToAac commonAudioCodec;
	private String mAuidoFilePath;
	private String mOutputPath;
	private Thread mThreadRunnable;
	private OnCompleteListener onCompleteListener;

	public static CommonlibmadPcmToAac getInstance() {
		if (commonAudioCodec == null) {
			commonAudioCodec = new CommonlibmadPcmToAac();
		}
		return commonAudioCodec;
	}

	public void setIOFilePath(String filePath, String outputPath) {
		mAuidoFilePath = filePath;
		mOutputPath = outputPath;
	}

	/**
	 * Each call starts another thread without stopping or waiting for an earlier one.
	 */
	public void startAsync() {
		mThreadRunnable = new Thread(new DecodeRunnable());
		mThreadRunnable.start();
	}

	private class DecodeRunnable implements Runnable {

		@Override
		public void run() {
			showLog("begin-------:" + System.currentTimeMillis());
			encodeToAAC();
		}
	}

	public void encodeToAAC() {
		try {
			// The three numeric arguments are fixed at 44100, 32768 and 2, so every call uses the
			// same encoder settings whatever the input file holds.
			boolean status = TranscodeUtil.fdkPcmToAac(mAuidoFilePath, mOutputPath, 44100, 32 * 1024, 2);
			if (status) {
				if (onCompleteListener != null)
					onCompleteListener.completedStatus(true, "");
			} else {
				if (onCompleteListener != null)
					onCompleteListener.completedStatus(false, "");
			}
		} catch (Exception e) {
			e.printStackTrace();
			if (onCompleteListener != null) {
				onCompleteListener.completedStatus(false, e.getMessage());
			}
		}
	}

	public interface OnCompleteListener {
		void completedStatus(boolean status, String message);
	}

	public void setOnCompleteListener(OnCompleteListener l) {
		onCompleteListener = l;
	}

	private void showLog(String log) {
		Log.e("AudioCodec", log);
	}

	public void release() {

	}
}
