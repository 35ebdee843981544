/*
 * Background step that picks the bitmap to show, posts it to the UI thread through ApplyBitmapTask
 * and blocks on the latch until that has run. Only then does it start highlight setup.
 */
package com.sybenor.sybenor.takeimage;

import android.graphics.Bitmap;

import hugo.weaving.DebugLog;

import java.util.concurrent.CountDownLatch;

class FaceDetectionTask implements Runnable {

	@DebugLog
	@Override
	public void run() {
		final CountDownLatch latch = new CountDownLatch(1);
		// Without an imageSource, the already decoded sourceBitmap is reused, so ApplyBitmapTask
		// skips its swap.
		final Bitmap b = (activity.imageSource == null) ? activity.sourceBitmap
				: activity.imageSource
				.decodeBitmap(-1, 1024 * 1024);

		// 申请多一点时间在处理Bitmap的时候
		activity.handler.postDelayed(new ApplyBitmapTask(this, b, latch), 100);

		try {
			latch.await();
		} catch (InterruptedException e) {
			throw new RuntimeException(e);
		}

		activity.highlightSetupTask.run();
	}

	final CropImageActivity activity;

	public FaceDetectionTask(CropImageActivity activity) {
		this.activity = activity;
	}
}
