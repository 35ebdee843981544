/*
 * Decodes an MP3 file to PCM by calling TranscodeUtil.mp3ToPcm on a new thread. The listener gets
 * composeSuccess when the call returns true. It gets composeFail with an empty message when the
 * call returns false, or with the exception message when it throws. Paths and listener must be set
 * on the shared instance before startAsync.
 */
package com.sybelio.mix.library.video;

import android.util.Log;

import com.sybelio.audio.transcode.TranscodeUtil;

public class CommonlibmadMp3ToPcm {

	private static CommonlibmadMp3ToPcm commonAudioCodec;
	private String mAuidoFilePath;
	private String mOutputPath;
	private Thread mThreadRunnable;
	private OnCompleteListener onCompleteListener;

	public static CommonlibmadMp3ToPcm getInstance() {
		if (commonAudioCodec == null) {
			commonAudioCodec = new CommonlibmadMp3ToPcm();
		}
		return commonAudioCodec;
	}

	public void setIOFilePath(String filePath, String outputPath) {
		mAuidoFilePath = filePath;
		mOutputPath = outputPath;
	}

	/**
	 * Each call starts another thread; an earlier thread is neither stopped nor awaited.
	 */
	public void startAsync() {
		mThreadRunnable = new Thread(new DecodeRunnable());
		mThreadRunnable.start();
	}

	private class DecodeRunnable implements Runnable {

		@Override
		public void run() {
			srcAudioFormatToPCM();
		}
	}

	/**
	 * Can also be called directly, in which case it blocks the caller until decoding ends.
	 */
	public void srcAudioFormatToPCM() {
		try {
			boolean status = TranscodeUtil.mp3ToPcm(mAuidoFilePath, mOutputPath);
			if (status) {
				if (onCompleteListener != null) {
					onCompleteListener.composeSuccess();
				}
			} else {
				if (onCompleteListener != null) {
					onCompleteListener.composeFail("");
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			if (onCompleteListener != null) {
				onCompleteListener.composeFail(e.getMessage());
			}
		}
	}

	public void releaseMediaDec() {

	}

	public interface OnCompleteListener {
		// 合成成功
		void composeSuccess();

		// 合成失败
		void composeFail(String errorInfo);
	}

	public void setOnCompleteListener(OnCompleteListener l) {
		onCompleteListener = l;
	}

	private void showLog(String log) {
		Log.e("AudioCodec", log);

	}

}
