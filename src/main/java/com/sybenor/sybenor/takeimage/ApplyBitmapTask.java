/*
 * Runs on the activity's handler to put a freshly decoded bitmap into the crop view, then counts
 * down the latch that the background FaceDetectionTask is blocked on.
 */
package com.sybenor.sybenor.takeimage;

import android.graphics.Bitmap;

import hugo.weaving.DebugLog;

import java.util.concurrent.CountDownLatch;

class ApplyBitmapTask implements Runnable {

    @DebugLog
    @Override
    public void run() {
        // Skips the swap when decoding gave null or returned the current bitmap, so the shown
        // bitmap is never recycled while still in use.
        if (bitmap != task.activity.sourceBitmap && bitmap != null) {
            task.activity.cropImageView.setImageBitmapResetBase(bitmap,
                    true);
            task.activity.sourceBitmap.recycle();
            task.activity.sourceBitmap = bitmap;
        }

        if (task.activity.cropImageView.getScale() == 1F) {
            task.activity.cropImageView.centerImage(true, true);
        }

        latch.countDown();
    }

    final FaceDetectionTask task;

    final Bitmap bitmap;

    final CountDownLatch latch;

    public ApplyBitmapTask(FaceDetectionTask task, Bitmap bitmap,
                           CountDownLatch latch) {
        this.task = task;
        this.bitmap = bitmap;
        this.latch = latch;
    }
}
