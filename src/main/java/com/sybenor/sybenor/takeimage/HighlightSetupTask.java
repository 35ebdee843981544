/*
 * Reads the crop view's image matrix on the calling thread, then posts HighlightPostTask to the UI
 * handler, which calls setupHighlight with that matrix.
 */
package com.sybenor.sybenor.takeimage;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;

import hugo.weaving.DebugLog;

class HighlightSetupTask implements Runnable {

	@DebugLog
	@Override
	public void run() {
		this.imageMatrix = activity.cropImageView.getImageMatrix();
		activity.handler.post(new HighlightPostTask(this));
	}

	final CropImageActivity activity;

	Matrix imageMatrix;

	public HighlightSetupTask(CropImageActivity activity) {
		this.activity = activity;
	}

	/**
	 * Replaces any existing highlights with one covering the whole source bitmap, so the initial
	 * crop is the full image; for example, 800x600 gives the rectangle 0,0,800,600.
	 */
	final void setupHighlight() {
		activity.cropImageView.clearHighlights();
		HighlightView hv = new HighlightView(activity.cropImageView);
		final int width = activity.sourceBitmap.getWidth();
		final int height = activity.sourceBitmap.getHeight();
		Rect imageRect = new Rect(0, 0, width, height);
		RectF cropRect = new RectF(0, 0, width, height);
		hv.setup(imageMatrix, imageRect, cropRect, activity.circleCrop, false);
		activity.cropImageView.addHighlight(hv);
	}
}
