/*
 * Background runnable that hands the cropped bitmap to the activity's saveCroppedBitmap, which
 * writes it and finishes the activity.
 */
package com.sybenor.sybenor.takeimage;

import android.graphics.Bitmap;

import hugo.weaving.DebugLog;

class SaveTask implements Runnable {

	@DebugLog
	@Override
	public void run() {
		activity.saveCroppedBitmap(bitmap);

	}

	final CropImageActivity activity;
	final Bitmap bitmap;

	public SaveTask(CropImageActivity activity, Bitmap bitmap) {
		this.activity = activity;
		this.bitmap = bitmap;
	}
}
